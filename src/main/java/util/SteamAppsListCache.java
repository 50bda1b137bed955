/*
 * Fetches a Steam app's details JSON, caches each app's name and DLC list by id, and resolves an
 * app's DLC ids to names through that cache, so successful lookups are never refetched.
 */
package util;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

public class SteamAppsListCache {
	/**
	 * Read once when the class loads; the app id fills the %s, and a template without one fetches
	 * the same document for every id.
	 */
	private static final String URL = System.getProperty("steam.appdetails", "https://store.steampowered.com/api/appdetails?appids=%s");
	private final Map<Integer, Game> games = new LinkedHashMap<>();

	public record Game(String getName, JsonNode dlc) {}

	public Game getGame(int appId) throws IOException {
		if (!games.containsKey(appId)) {
			JsonNode answer = new ObjectMapper().readTree(new URL(String.format(URL, appId))).path("" + appId);
			// A missing or false success flag throws before caching, so failed ids are retried on
			// the next call.
			if (!answer.path("success").asBoolean()) {
				throw new IOException("No app " + appId);
			}
			games.put(appId, new Game(answer.at("/data/name").asText(), answer.at("/data/dlc")));
		}
		return games.get(appId);
	}

	public Map<Number, String> getDlcMap(String appId) throws IOException {
		Map<Number, String> dlcs = new LinkedHashMap<>();
		for (JsonNode id : getGame(Integer.parseInt(appId)).dlc()) {
			dlcs.put(id.asInt(), getGame(id.asInt()).getName());
		}
		return dlcs;
	}
}
