package unnamed;

import com.google.android.exoplayer2.upstream.TransferListener;

/** A transfer listener for the data sources of type S that ContextDataSourceFactory builds. */
public interface TransferEventListener<S> extends TransferListener {
}
