/*
 * Treats each command-line argument as an AppID, prints the game's name and its DLC map from one
 * shared cache, and reports non-numeric arguments on standard error.
 */
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import util.SteamAppsListCache;

public class GetListOfDlc {
	private static final SteamAppsListCache cache = new SteamAppsListCache();
	
	public static void main(String[] args) {
		Arrays.stream(args).forEach(appId -> {
			// Make sure that the appid consists only of digits and is not a random string
			Pattern intPattern = Pattern.compile("^\\d+$");
			if (intPattern.matcher(appId).matches()) {
				try {
					Map<Number, String> collect = cache.getDlcMap(appId);

					StringBuilder sb = new StringBuilder();
					// A digit-only ID beyond int range, such as 9999999999, passes the pattern but
					// makes parseInt throw, which is caught below.
					sb.append("DLCs for ")
							.append(cache.getGame(Integer.parseInt(appId)).getName())
							.append(" (AppID ")
							.append(appId)
							.append("):\n\n");
					collect.forEach((k, v) -> {
						sb.append(k)
								.append("=")
								.append(v)
								.append("\n");
					});
					sb.append("\n==========================\n\n");
					
					System.out.println(sb.toString());
				} catch (IOException | NumberFormatException e) {
					// A failure only skips this ID; the remaining arguments still run.
					e.printStackTrace();
				}
			} else {
				System.err.println(appId + " is not a valid AppID, skipping ...");
			}
		});
    }
}
