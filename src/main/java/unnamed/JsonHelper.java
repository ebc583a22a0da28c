package unnamed;

import com.google.gson.Gson;

/** Turns objects into JSON and back, with gson. */
public final class JsonHelper {
    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    /** The object that the JSON holds, or null for empty JSON. */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
