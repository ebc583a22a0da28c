/*
 * Supplies media chunks for one stream element of a SmoothStreaming manifest to a chunk-based
 * player. The constructor builds one fragmented-MP4 extractor per selected track. getNextChunk
 * picks a chunk index from the previous chunk or the load position, lets the track selection
 * choose a format, and wraps that format's request URI in a ContainerMediaChunk. updateManifest
 * swaps in a refreshed manifest and grows segmentOffset, so chunk indices stay continuous as a
 * live window slides. Falling behind that window stores a BehindLiveWindowException in fatalError,
 * which stops further chunks and is rethrown by maybeThrowError.
 */
package unnamed;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.extractor.mp4.TrackEncryptionBox;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.source.chunk.ChunkHolder;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import java.util.Collections;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.io.IOException;
import java.util.List;

public class DashChunkSource implements ChunkSource {
    public final DataSource dataSource;
    /**
     * Set only by getNextChunk when the needed chunk has left the live window; once set, no more
     * chunks are produced and the queue is no longer trimmed.
     */
    public IOException fatalError;
    public final LoaderErrorThrower manifestFetcher;
    public SsManifest manifest;
    public final int periodIndex;
    /**
     * One extractor per track selection index, in the same order as the selection, so
     * getSelectedIndex picks the matching extractor.
     */
    public final BundledChunkExtractor[] representationHolders;
    /**
     * Number of chunks dropped from the front of the window over all manifest refreshes; local
     * index plus offset gives the global index stored in chunks, and subtracting it converts back.
     */
    public int segmentOffset;
    public final ExoTrackSelection trackSelection;

    public static final class Factory implements ChunkSource.Factory {
        public final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory factory) {
            this.dataSourceFactory = factory;
        }

        @Override
        public ChunkSource createChunkSource(LoaderErrorThrower manifestFetcher, SsManifest manifest, int periodIndex, ExoTrackSelection trackSelection, TrackEncryptionBox[] extractors) {
            // Each chunk source gets its own DataSource from the factory.
            DataSource dataSource = this.dataSourceFactory.createDataSource();
            return new DashChunkSource(manifestFetcher, manifest, periodIndex, trackSelection, dataSource, extractors);
        }
    }

    public static MediaChunk createChunk(Format format, DataSource dataSource, Uri uri, String key, int chunkIndex, long startTimeUs, long endTimeUs, long seekTimeUs, int selectionReason, Object selectionData, BundledChunkExtractor representationHolder) {
        // The DataSpec starts at position 0 with length -1, which asks for the whole resource, and
        // uses key as its cache key.
        return new ContainerMediaChunk(dataSource, new DataSpec(uri, 0L, -1L, key), format, selectionReason, selectionData, startTimeUs, endTimeUs, seekTimeUs, chunkIndex, 1, startTimeUs, representationHolder);
    }

    @Override
    public void updateManifest(SsManifest manifest) {
        // Works out how many old chunks fell out of the window. Example: old chunks of 2 s cover
        // 0–20 s (10 chunks); if the new manifest starts at 12 s, getChunkIndex gives 6, so offset
        // grows by 6 and new index 0 equals old index 6.
        SsManifest.StreamElement streamElement = this.manifest.streamElements[this.periodIndex];
        int chunkCount = streamElement.chunkCount;
        SsManifest.StreamElement streamElement2 = manifest.streamElements[this.periodIndex];
        // With either window empty there is no overlap to measure, so all old chunks count as
        // gone.
        if (chunkCount == 0 || streamElement2.chunkCount == 0) {
            this.segmentOffset += chunkCount;
        } else {
            int lastChunkIndex = chunkCount - 1;
            long oldEndTimeUs = streamElement.getStartTimeUs(lastChunkIndex) + streamElement.getChunkDurationUs(lastChunkIndex);
            long newStartTimeUs = streamElement2.getStartTimeUs(0);
            if (oldEndTimeUs > newStartTimeUs) {
                this.segmentOffset += streamElement.getChunkIndex(newStartTimeUs);
            } else {
                this.segmentOffset += chunkCount;
            }
        }
        this.manifest = manifest;
    }

    @Override
    public final void getNextChunk(MediaChunk previous, long playbackPositionUs, long loadPositionUs, ChunkHolder chunkHolder) {
        // After a fatal error neither a chunk nor endOfStream is set; the error surfaces through
        // maybeThrowError.
        if (this.fatalError != null) {
            return;
        }
        SsManifest.StreamElement streamElement = this.manifest.streamElements[this.periodIndex];
        if (streamElement.chunkCount == 0) {
            // An on-demand stream with no chunks has ended; a live one waits for a refresh.
            chunkHolder.endOfStream = !this.manifest.isLive;
            return;
        }
        int nextChunkIndex;
        if (previous == null) {
            nextChunkIndex = streamElement.getChunkIndex(loadPositionUs);
        } else {
            // Converts the previous chunk's global next index to a local one. Example: next index
            // 8 with offset 10 gives -2, meaning that chunk is no longer in the window.
            nextChunkIndex = (int) (previous.getNextChunkIndex() - this.segmentOffset);
            if (nextChunkIndex < 0) {
                this.fatalError = new BehindLiveWindowException();
                return;
            }
        }
        // Past the last chunk: on-demand playback ends, while live playback waits for a refresh to
        // add chunks.
        if (nextChunkIndex >= streamElement.chunkCount) {
            chunkHolder.endOfStream = !this.manifest.isLive;
            return;
        }
        // The buffered duration is load position minus playback position; no queue or chunk
        // iterators are given to the selection.
        this.trackSelection.updateSelectedTrack(playbackPositionUs, loadPositionUs - playbackPositionUs, getRemainingDurationUs(playbackPositionUs), Collections.emptyList(), new MediaChunkIterator[0]);
        long startTimeUs = streamElement.getStartTimeUs(nextChunkIndex);
        long endTimeUs = startTimeUs + streamElement.getChunkDurationUs(nextChunkIndex);
        // Only the first chunk after a start or seek gets a seek time; later chunks get
        // Long.MIN_VALUE + 1, the unset-time value.
        long seekTimeUs = previous == null ? loadPositionUs : -9223372036854775807L;
        int selectedIndex = this.trackSelection.getSelectedIndex();
        // The chunk stores the global index, so the next call can subtract segmentOffset again.
        chunkHolder.chunk = createChunk(this.trackSelection.getSelectedFormat(), this.dataSource, streamElement.buildRequestUri(this.trackSelection.getIndexInTrackGroup(selectedIndex), nextChunkIndex), null, nextChunkIndex + this.segmentOffset, startTimeUs, endTimeUs, seekTimeUs, this.trackSelection.getSelectionReason(), this.trackSelection.getSelectionData(), this.representationHolders[selectedIndex]);
    }

    @Override
    public void onChunkLoadCompleted(Chunk loadable) {
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        SsManifest.StreamElement streamElement = this.manifest.streamElements[this.periodIndex];
        int chunkIndex = streamElement.getChunkIndex(positionUs);
        long startTimeUs = streamElement.getStartTimeUs(chunkIndex);
        // Only when the position lies strictly inside a chunk that is not the last does the next
        // chunk start become the upper candidate; otherwise both candidates are the chunk start.
        // Example: chunks at 0, 2 and 4 s with position 3 s give 2 s and 4 s.
        long nextStartTimeUs = (!(startTimeUs < positionUs) || chunkIndex >= streamElement.chunkCount + (-1)) ? startTimeUs : streamElement.getStartTimeUs(chunkIndex + 1);
        return seekParameters.resolveSeekPositionUs(positionUs, startTimeUs, nextStartTimeUs);
    }

    @Override
    public boolean onChunkLoadError(Chunk loadable, boolean cancelable, Exception exception) {
        // Errors on chunks that cannot be cancelled are left unhandled.
        if (!cancelable) {
            return false;
        }
        ExoTrackSelection trackSelection = this.trackSelection;
        // Passes the selection and the index of the failed chunk's format to
        // TrackSelectionHelper.blacklist and returns its answer.
        return TrackSelectionHelper.blacklist(trackSelection, trackSelection.indexOf(loadable.trackFormat), exception);
    }

    public final long getRemainingDurationUs(long playbackPositionUs) {
        // On-demand content reports Long.MIN_VALUE + 1, the unset-time value.
        if (!this.manifest.isLive) {
            return -9223372036854775807L;
        }
        SsManifest.StreamElement streamElement = this.manifest.streamElements[this.periodIndex];
        int lastChunkIndex = streamElement.chunkCount - 1;
        // End of the last chunk minus playback position; e.g. a last chunk ending at 60 s with
        // playback at 45 s gives 15 s.
        return (streamElement.getStartTimeUs(lastChunkIndex) + streamElement.getChunkDurationUs(lastChunkIndex)) - playbackPositionUs;
    }

    public DashChunkSource(LoaderErrorThrower manifestFetcher, SsManifest manifest, int periodIndex, ExoTrackSelection trackSelection, DataSource dataSource, TrackEncryptionBox[] extractors) {
        int flags;
        this.manifestFetcher = manifestFetcher;
        this.manifest = manifest;
        this.periodIndex = periodIndex;
        this.trackSelection = trackSelection;
        this.dataSource = dataSource;
        SsManifest.StreamElement streamElement = manifest.streamElements[periodIndex];
        this.representationHolders = new BundledChunkExtractor[trackSelection.length()];
        int i = 0;
        while (i < this.representationHolders.length) {
            int indexInTrackGroup = trackSelection.getIndexInTrackGroup(i);
            Format format = streamElement.formats[indexInTrackGroup];
            if (streamElement.type == 2) {
                flags = 4;
            } else {
                flags = 0;
            }
            // Each track carries the element's timescale, the whole manifest duration and the
            // encryption boxes passed in as extractors.
            Track trackChunk = new Track(indexInTrackGroup, streamElement.type, streamElement.timescale, -9223372036854775807L, manifest.durationUs, format, 0, extractors, flags, null, null);
            this.representationHolders[i] = new BundledChunkExtractor(new FragmentedMp4Extractor(3, null, trackChunk, null), streamElement.type, format);
            i++;
        }
    }

    @Override
    public void maybeThrowError() throws IOException {
        // A stored fatal error is thrown ahead of any manifest loading error.
        IOException error = this.fatalError;
        if (error != null) {
            throw error;
        }
        this.manifestFetcher.maybeThrowError();
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        // With a fatal error or fewer than two tracks to switch between, the whole queue is kept;
        // otherwise the selection decides how many queued chunks to keep.
        return (this.fatalError != null || this.trackSelection.length() < 2) ? queue.size() : this.trackSelection.evaluateQueueSize(playbackPositionUs, queue);
    }
}
