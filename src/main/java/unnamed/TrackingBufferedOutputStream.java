package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class TrackingBufferedOutputStream extends BufferedOutputStream {
    public boolean closed;

    public TrackingBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public TrackingBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    @Override public void close() throws IOException {
        closed = true;
        Throwable throwable = null;
        try {
            flush();
        } catch (Throwable th) {
            throwable = th;
        }
        try {
            out.close();
        } catch (Throwable th) {
            if (throwable == null) {
                throwable = th;
            }
        }
        if (throwable != null) {
            Util.sneakyThrow(throwable);
        }
    }

    public void reset(OutputStream new_out) {
        Assertions.checkState(closed);
        out = new_out;
        count = 0;
        closed = false;
    }
}
