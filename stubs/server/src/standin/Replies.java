package standin;

// Stand-in backend: the reply and parameter helpers every area's endpoints share.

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
}
