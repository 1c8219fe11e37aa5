package standin;

// Stand-in backend: the reply, parameter and picture-address helpers every area's endpoints share.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Replies {
    private Replies() {
    }

    /** The field as a string, or null when o or the field is missing or JSON null. */
    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    static long num(JsonObject o, String name, long fallback) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsLong() : fallback;
    }

    static Object[] ok(Object data) {
        return new Object[]{"200", "成功", data};
    }

    static Object[] fail(String msg) {
        return new Object[]{"400", msg, null};
    }

    /** A seed's picture path ("cos/...") as an address on the server; an empty or absent one stays. */
    static String absolute(StandInServer server, String path) {
        return path == null || path.isEmpty() ? path : server.baseUrl() + path.replaceFirst("^/", "");
    }

    static JsonArray absolute(StandInServer server, JsonArray paths) {
        JsonArray a = new JsonArray();
        for (JsonElement p : paths) a.add(absolute(server, p.getAsString()));
        return a;
    }
}
