package unnamed;

import com.google.android.exoplayer2.util.NalUnitUtil;

/** Reads the picture size from an H.264 sequence parameter set, through ExoPlayer's NAL unit parser. */
final class AvcNalParser {
    private AvcNalParser() {
    }

    static ParseResult parseSps(byte[] data, int offset, int limit) {
        NalUnitUtil.SpsData sps = NalUnitUtil.parseSpsNalUnit(data, offset, limit);
        return new ParseResult(sps.width, sps.height, sps.pixelWidthHeightRatio);
    }

    static final class ParseResult {
        final int width;
        final int height;
        final float pixelAspectRatio;

        ParseResult(int width, int height, float pixelAspectRatio) {
            this.width = width;
            this.height = height;
            this.pixelAspectRatio = pixelAspectRatio;
        }
    }
}
