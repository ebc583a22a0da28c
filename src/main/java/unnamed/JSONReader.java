package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Reads JSON tokens through gson's reader: token 4 is a string, 2 an integer literal, 0 anything else. */
public final class JSONReader {
    final JsonReader reader;

    public JSONReader(JsonReader reader) {
        this.reader = reader;
    }

    public int getToken() {
        try {
            JsonToken token = reader.peek();
            return token == JsonToken.STRING ? 4 : token == JsonToken.NUMBER ? 2 : 0;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String stringValue() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String numberText() {
        return stringValue();
    }

    /** Moves past the value just read; gson's reader passes the separator (such as a comma, 16) itself. */
    public void nextToken(int expected) {
    }
}
