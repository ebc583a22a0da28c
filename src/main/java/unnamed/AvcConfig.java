/*
 * Parses an AVC decoder configuration record (the avcC layout of ISO/IEC 14496-15) from a
 * BitstreamReader into an immutable AvcConfig. parse first reads the NAL length size. It then
 * reads every SPS and PPS through readNalUnit, one 16-bit length-prefixed unit at a time, and
 * takes the dimensions and aspect ratio from the first SPS via AvcNalParser. Reads past the end of
 * the data surface as ConfigParseException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
   /**
    * Sequence parameter sets first, then picture parameter sets, each in stream order.
    */
   public final List<byte[]> nalUnits;
   public final int nalUnitLengthSize;
   public final int width;
   public final int height;
   public final float pixelAspectRatio;

   public AvcConfig(List<byte[]> initializationData, int nalUnitLengthSize, int width, int height, float pixelAspectRatio) {
      this.nalUnits = initializationData;
      this.nalUnitLengthSize = nalUnitLengthSize;
      this.width = width;
      this.height = height;
      this.pixelAspectRatio = pixelAspectRatio;
   }

   public static AvcConfig parse(BitstreamReader bitstream) throws ConfigParseException {
      try {
         // Skips the version, profile, compatibility and level bytes that precede the length-size
         // field.
         bitstream.skipBytes(4);
         // The low two bits hold the length size minus one, giving 1, 2 or 4; a result of 3 is
         // rejected, and because it is not an index error it escapes the catch below.
         int nalUnitLengthFieldLength = (bitstream.readUnsignedByte() & 3) + 1;
         if (nalUnitLengthFieldLength == 3) {
            throw new IllegalStateException();
         } else {
            List<byte[]> parameterSets = new ArrayList<>();
            int numSequenceParameterSets = bitstream.readUnsignedByte() & 31;

            int ppsCount;
            for (ppsCount = 0; ppsCount < numSequenceParameterSets; ppsCount++) {
               parameterSets.add(readNalUnit(bitstream));
            }

            ppsCount = bitstream.readUnsignedByte();

            for (int i = 0; i < ppsCount; i++) {
               parameterSets.add(readNalUnit(bitstream));
            }

            // These stay -1, -1 and 1.0 when the record carries no SPS.
            int width = -1;
            int height = -1;
            float pixelWidthHeightRatio = 1.0F;
            if (numSequenceParameterSets > 0) {
               byte[] spsData = parameterSets.get(0);
               AvcNalParser.ParseResult spsParse = AvcNalParser.parseSps(
                  parameterSets.get(0), 0, spsData.length
               );
               width = spsParse.width;
               height = spsParse.height;
               pixelWidthHeightRatio = spsParse.pixelAspectRatio;
            }

            return new AvcConfig(parameterSets, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio);
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         throw new ConfigParseException("Error parsing AVC config", e);
      }
   }

   public static byte[] readNalUnit(BitstreamReader bitstream) {
      // Big-endian length, e.g. bytes 0x01 0x02 give 258; the copy starts right after these two
      // bytes, and skipBytes leaves the reader at the next unit.
      int length = (bitstream.readUnsignedByte() << 8) | bitstream.readUnsignedByte();
      int offset = bitstream.bytePosition();
      bitstream.skipBytes(length);
      return BufferUtil.copyRange(bitstream.data, offset, length);
   }
}
