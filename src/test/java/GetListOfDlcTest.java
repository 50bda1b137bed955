/*
 * Runs main with mixed arguments and expects DLC output only for app 440.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetListOfDlcTest {
	@Test
	public void printsDlcsAndGoesOnPastBadArguments() {
		// Must be set before SteamAppsListCache first loads; this template has no %s, so every id
		// reads the same stub.
		System.setProperty("steam.appdetails", "file:stubs/appdetails.json");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		GetListOfDlc.main(new String[] { "x", "1", "99999999999", "440" });
		assertEquals("DLCs for Team Fortress 2 (AppID 440):\n\n629330=Music\n1136190=Art\n\n==========================\n\n\n", out.toString());
	}
}
