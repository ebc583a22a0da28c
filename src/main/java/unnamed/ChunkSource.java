/*
 * Declares what a per-stream chunk source for a Smooth Streaming manifest offers. A caller asks
 * getNextChunk for the next chunk, reports completed loads and errors back, and swaps in a newer
 * manifest with updateManifest. Factory builds one source from the manifest, the track selection
 * and the encryption boxes.
 */
package unnamed;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.extractor.mp4.TrackEncryptionBox;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.ChunkHolder;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;

import java.io.IOException;
import java.util.List;

/** Gives the media chunks of one stream of a manifest, one after another. */
public interface ChunkSource {
    void updateManifest(SsManifest manifest);

    /**
     * The next chunk is put into chunkHolder, not returned; previous is the last chunk already
     * queued.
     */
    void getNextChunk(MediaChunk previous, long playbackPositionUs, long loadPositionUs, ChunkHolder chunkHolder);

    void onChunkLoadCompleted(Chunk chunk);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    boolean onChunkLoadError(Chunk chunk, boolean cancelable, Exception exception);

    void maybeThrowError() throws IOException;

    /**
     * Returns how many queued chunks to keep, given the playback position.
     */
    int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

    /** Builds the chunk source of one stream. */
    interface Factory {
        ChunkSource createChunkSource(LoaderErrorThrower manifestFetcher, SsManifest manifest, int periodIndex,
                ExoTrackSelection trackSelection, TrackEncryptionBox[] encryptionBoxes);
    }
}
