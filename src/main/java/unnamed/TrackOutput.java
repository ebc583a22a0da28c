package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

/** Receives one track's format, sample data and sample metadata from an extractor. */
public interface TrackOutput {
    void appendData(BitReader input, int length);

    int sampleData(BufferSink input, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfo encryptionData);

    void onFormat(Format format);

    /** How a sample is encrypted. */
    final class CryptoInfo {
    }
}
