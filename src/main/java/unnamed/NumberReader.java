package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads a number from an animation's JSON: a plain number, or the first number of an array. */
final class NumberReader {
    private NumberReader() {
    }

    static float readFloat(JsonReader source) throws IOException {
        if (source.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return (float) source.nextDouble();
        }
        source.beginArray();
        float value = (float) source.nextDouble();
        while (source.hasNext()) {
            source.skipValue();
        }
        source.endArray();
        return value;
    }
}
