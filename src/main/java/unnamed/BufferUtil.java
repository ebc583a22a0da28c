package unnamed;

import java.util.Arrays;

/** Copies part of a byte array. */
final class BufferUtil {
    private BufferUtil() {
    }

    static byte[] copyRange(byte[] data, int offset, int length) {
        return Arrays.copyOfRange(data, offset, offset + length);
    }
}
