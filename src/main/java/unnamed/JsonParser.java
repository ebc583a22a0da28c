package unnamed;

import com.google.gson.JsonElement;

/** Parses JSON values from its reader. */
public final class JsonParser {
    public final JSONReader reader;

    public JsonParser(JSONReader reader) {
        this.reader = reader;
    }

    public JSONReader getReader() {
        return reader;
    }

    /** The next value as parsed JSON, or null for a JSON null. */
    public Object parse() {
        JsonElement value = com.google.gson.JsonParser.parseReader(reader.reader);
        return value.isJsonNull() ? null : value;
    }
}
