package unnamed;

/** Parsed data that a TrackOutput can skip over. */
public interface BitReader {
    void skip(int length);
}
