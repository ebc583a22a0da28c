package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ScaledIntegerDecoder implements ScaledValueReader<Integer> {
    public static final ScaledIntegerDecoder INSTANCE = new ScaledIntegerDecoder();
    @Override
    public Integer load(JsonReader source, float scale) throws IOException {
        return Math.round(NumberReader.readFloat(source) * scale);
    }
}
