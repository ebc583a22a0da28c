package unnamed;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

/** Leaves out a track whose chunk failed to load, for a minute, when the selection has another. */
final class TrackSelectionHelper {
    private static final long EXCLUSION_MS = 60_000;

    private TrackSelectionHelper() {
    }

    static boolean blacklist(ExoTrackSelection trackSelection, int trackIndex, Exception error) {
        return trackIndex != -1 && trackSelection.excludeTrack(trackIndex, EXCLUSION_MS);
    }
}
