/*
 * Hands out a fresh DataSource from the one stored factory on every call, ignoring the requested
 * track type.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

public final class FixedTrackOutputProvider implements TrackOutputProvider {
    public final DataSource.Factory factory;

    public FixedTrackOutputProvider(DataSource.Factory factory) {
        this.factory = factory;
    }

    @Override
    public DataSource getTrackOutput(int type) {
        return this.factory.createDataSource();
    }
}
