package unnamed;

import java.io.IOException;

public class ScaledIntegerDecoder implements ScaledValueReader<Integer> {
    public static final ScaledIntegerDecoder INSTANCE = new ScaledIntegerDecoder();
    @Override
    public Integer load(ValueSource source, float scale) throws IOException {
        return Math.round(NumberReader.readFloat(source) * scale);
    }
}
