package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** Builds HTTP data sources that send the given user agent and report to the given listener. */
final class UserAgentSourceFactory implements DataSource.Factory {
    private final DefaultHttpDataSource.Factory factory;

    UserAgentSourceFactory(String userAgent, TransferEventListener<? super DataSource> listener) {
        factory = new DefaultHttpDataSource.Factory().setUserAgent(userAgent).setTransferListener(listener);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
