/*
 * Track output that discards what it is given: appended bytes are skipped, sample reads consume
 * input and report the count, and metadata and format calls do nothing.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;

public final class DummyTrackOutput implements TrackOutput {
    @Override
    public void appendData(BitReader input, int length) {
        input.skip(length);
    }

    @Override
    public int sampleData(BufferSink input, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
        int bytesAppended = input.read(length);
        // -1 marks end of input and is passed on only when allowEndOfInput is set.
        if (bytesAppended == -1) {
            if (!allowEndOfInput) {
                throw new EOFException();
            }
            return -1;
        }
        return bytesAppended;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoInfo encryptionData) {
    }

    @Override
    public void onFormat(Format format) {
    }
}
