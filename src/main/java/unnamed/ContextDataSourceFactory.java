package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import android.content.Context;

/**
 * A {@link DataSource.Factory} that produces {@link ContextDataSource}s.
 */
public final class ContextDataSourceFactory implements DataSource.Factory {

    public final Context context;
    public final TransferEventListener<? super DataSource> listener;
    public final DataSource.Factory dataSourceFactory;

    /**
     * @param context        A context.
     * @param userAgent      The user agent passed to the wrapped data source factory.
     */
    public ContextDataSourceFactory(Context context, String userAgent) {
        this(context, userAgent, null);
    }

    /**
     * @param context    A context.
     * @param userAgent  The user agent passed to the wrapped data source factory.
     * @param listener   An optional listener.
     */
    public ContextDataSourceFactory(Context context, String userAgent,
                                    TransferEventListener<? super DataSource> listener) {
        this(context, listener, new UserAgentSourceFactory(userAgent, listener));
    }

    /**
     * @param context           A context.
     * @param listener          An optional listener.
     * @param dataSourceFactory A {@link DataSource.Factory} used to create the wrapped data sources.
     */
    public ContextDataSourceFactory(Context context, TransferEventListener<? super DataSource> listener,
                                    DataSource.Factory dataSourceFactory) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public ContextDataSource createDataSource() {
        return new ContextDataSource(context, listener, dataSourceFactory.createDataSource());
    }
}
