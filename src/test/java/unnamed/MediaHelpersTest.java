/*
 * Robolectric tests of two media helpers: one parses an AVC decoder configuration record into its
 * parameter sets, frame size and NAL length size, and one is a Glide DataFetcher that opens a
 * content-resolver Uri as a ParcelFileDescriptor.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MediaHelpersTest {

    @Test
    public void avcConfigReadsEachParameterSetByItsLength() throws Exception {
        byte[] pps = {0x68, (byte) 0xCE, 0x38, (byte) 0x80};
        // The header follows the AVC configuration format: version 1 and three profile and level
        // bytes come first; 0xFF has low two bits 3, so NAL lengths take 3 + 1 = 4 bytes; 0xE1 has
        // low five bits 1, so one SPS follows. Each parameter set comes after a two-byte
        // big-endian length.
        byte[] record = {1, 0x42, (byte) 0xC0, 0x1E, (byte) 0xFF,
                (byte) 0xE1, 0, 9, 0x67, 0x42, (byte) 0xC0, 0x1E, (byte) 0xDA, 0x01, 0x40, 0x16, (byte) 0xE4, // one 9-byte SPS: 1280x720
                1, 0, 4, 0x68, (byte) 0xCE, 0x38, (byte) 0x80}; // one 4-byte PPS

        AvcConfig config = AvcConfig.parse(new BitstreamReader(record));
        assertEquals(2, config.nalUnits.size());
        // nalUnits keeps the sets in record order with the SPS first, so index 1 must hold the
        // PPS, copied out by its length of 4.
        assertArrayEquals(pps, config.nalUnits.get(1));
        assertEquals(4, config.nalUnitLengthSize);
        assertEquals(1280, config.width);
        assertEquals(720, config.height);
    }

    @Test
    public void fileDescriptorFetcherOpensAFileForReading() throws Exception {
        File file = File.createTempFile("fetch", ".bin");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ParcelFileDescriptor[] loaded = new ParcelFileDescriptor[1];
        new ParcelFileDescriptorFetcher(RuntimeEnvironment.getApplication().getContentResolver(), Uri.fromFile(file))
                .loadData(Priority.NORMAL, new DataFetcher.DataCallback<ParcelFileDescriptor>() {
                    @Override
                    public void onDataReady(ParcelFileDescriptor data) {
                        loaded[0] = data;
                    }

                    @Override
                    public void onLoadFailed(Exception e) {
                        throw new AssertionError(e);
                    }
                });
        // loaded is checked as soon as loadData returns, so the test needs the callback to run
        // before that return; a failure surfaces through onLoadFailed as an AssertionError.
        assertNotNull(loaded[0]);
        // 3 is the number of bytes written to the temp file.
        assertEquals(3, loaded[0].getStatSize());
    }
}
