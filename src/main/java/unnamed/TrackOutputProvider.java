package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

/** Hands out the data source for a track of the given type. */
public interface TrackOutputProvider {
    DataSource getTrackOutput(int type);
}
