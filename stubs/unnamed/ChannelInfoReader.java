/*
 * Scans backwards for the end-of-central-directory record to get the directory's offset, checks
 * the 24-byte footer just before it, then walks the length-prefixed id and value pairs; any read,
 * parse or runtime failure gives null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Replacement for the channel-packaging library's reader (not served here): finds the JSON channel
 * entry (id 0x71777777) in an APK's signing block, which sits just before the zip central directory.
 */
final class ChannelInfoReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int END_OF_CENTRAL_DIRECTORY = 0x06054b50;

    private ChannelInfoReader() {
    }

    /** Returns the APK's channel, or null when the file holds none. */
    static ChannelInfo read(java.io.File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirectory = centralDirectoryOffset(file);
            if (centralDirectory < 32) {
                return null;
            }
            ByteBuffer footer = readAt(file, centralDirectory - 24, 24);
            long blockSize = footer.getLong();
            if (footer.getLong() != 0x20676953204b5041L || footer.getLong() != 0x3234206b636f6c42L) {
                return null;
            }
            ByteBuffer pairs = readAt(file, centralDirectory - blockSize, (int) blockSize - 24);
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                int id = pairs.getInt();
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    return new ChannelInfo(new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null));
                }
            }
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
        return null;
    }

    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        for (long position = length - 22; position >= Math.max(0, length - 22 - 0xffff); position--) {
            ByteBuffer record = readAt(file, position, 22);
            if (record.getInt(0) == END_OF_CENTRAL_DIRECTORY) {
                return record.getInt(16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer readAt(RandomAccessFile file, long position, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(position);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
