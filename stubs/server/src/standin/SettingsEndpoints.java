package standin;

// Stands in for the backend's city list, its H5 pages and the app package downloads (see
// stubs/server/README.md); data from the "settings" key of seed.json.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

final class SettingsEndpoints {
    /** The NetworkBean reply of StandInServer. */
    interface Envelope {
        void send(HttpExchange ex, String code, String msg, Object data) throws IOException;
    }

    private final JsonObject seed;

    SettingsEndpoints(JsonObject settingsSeed) {
        seed = settingsSeed;
    }

    /** Signed API calls: the city list, grouped under its index letters in letter order. */
    boolean route(HttpExchange ex, String path, Envelope envelope) throws IOException {
        if (!path.equals("/h5/agent/getIndexAreas")) return false;
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonElement c : seed.getAsJsonArray("cities")) {
            String letter = c.getAsJsonObject().get("letter").getAsString();
            groups.computeIfAbsent(letter, k -> new JsonArray()).add(c);
        }
        JsonArray areas = new JsonArray();
        groups.forEach((letter, cities) -> {
            JsonObject group = new JsonObject();
            group.addProperty("letter", letter);
            group.add("data", cities);
            areas.add(group);
        });
        envelope.send(ex, "200", "成功", areas);
        return true;
    }

    /** Plain GETs that carry no sign: the H5 pages and the app packages (bytes made from the seed). */
    boolean serve(HttpExchange ex, String path) throws IOException {
        JsonObject pages = seed.getAsJsonObject("pages");
        JsonObject packages = seed.getAsJsonObject("packages");
        if (pages.has(path)) {
            reply(ex, pages.get(path).getAsString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        } else if (packages.has(path)) {
            JsonObject p = packages.getAsJsonObject(path);
            byte[] body = new byte[p.get("size").getAsInt()];
            byte[] text = p.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < body.length; i++) body[i] = text[i % text.length];
            reply(ex, body, "application/vnd.android.package-archive");
        } else {
            return false;
        }
        return true;
    }

    /** The app version of the update server, its package address made absolute on this server. */
    JsonObject appVersion(HttpExchange ex, JsonObject version) {
        JsonObject v = version.deepCopy();
        String url = v.get("download_url").getAsString();
        if (url.startsWith("/")) {
            v.addProperty("download_url", "http://" + ex.getRequestHeaders().getFirst("Host") + url);
        }
        return v;
    }

    private static void reply(HttpExchange ex, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
