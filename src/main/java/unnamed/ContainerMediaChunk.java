/*
 * Passes every argument to ExoPlayer's ContainerMediaChunk unchanged except the clip end time.
 * That is fixed at C.TIME_UNSET, so samples are not cut off at the end, while output still starts
 * from seekTimeUs.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/** ExoPlayer's container media chunk, taken from its seek time on, with no end clipping. */
final class ContainerMediaChunk extends com.google.android.exoplayer2.source.chunk.ContainerMediaChunk {
    ContainerMediaChunk(DataSource dataSource, DataSpec dataSpec, Format format, int selectionReason, Object selectionData,
            long startTimeUs, long endTimeUs, long seekTimeUs, long chunkIndex, int chunkCount, long sampleOffsetUs,
            ChunkExtractor extractor) {
        super(dataSource, dataSpec, format, selectionReason, selectionData, startTimeUs, endTimeUs, seekTimeUs,
                C.TIME_UNSET, chunkIndex, chunkCount, sampleOffsetUs, extractor);
    }
}
