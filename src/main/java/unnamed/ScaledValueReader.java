package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value from an animation's JSON, scaled by the screen density. */
public interface ScaledValueReader<V> {
    V load(JsonReader source, float scale) throws IOException;
}
