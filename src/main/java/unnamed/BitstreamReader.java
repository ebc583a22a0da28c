package unnamed;

/** Reads bytes in order from an array, as AvcConfig parses a configuration record. */
public final class BitstreamReader {
    public final byte[] data;
    private int position;

    public BitstreamReader(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int bytePosition() {
        return position;
    }
}
