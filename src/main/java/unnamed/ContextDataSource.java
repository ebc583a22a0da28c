/*
 * Delegates each DataSource call to a DefaultDataSource built over the given base source. The
 * DefaultDataSource reads file, asset, content and raw-resource URIs itself and passes all other
 * URIs to baseSource. A listener given at construction is registered the same way as one added
 * later through addTransferListener.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;

/** Reads files, assets, content and raw resources from the context, and anything else through the given source. */
public final class ContextDataSource implements DataSource {
    private final DefaultDataSource source;

    public ContextDataSource(Context context, @Nullable TransferEventListener<? super DataSource> listener, DataSource baseSource) {
        source = new DefaultDataSource(context, baseSource);
        // A null listener is simply not registered.
        if (listener != null) {
            source.addTransferListener(listener);
        }
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        source.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return source.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    @Nullable
    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
