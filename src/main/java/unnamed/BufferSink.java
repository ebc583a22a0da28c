package unnamed;

import java.io.IOException;

/** An input that a TrackOutput reads sample bytes from; read returns the bytes read, or -1 at the end. */
public interface BufferSink {
    int read(int length) throws IOException, InterruptedException;
}
