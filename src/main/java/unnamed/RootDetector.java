/*
 * Decides whether the device shows signs of root access and caches that answer for the life of the
 * class. The checks probe file paths, try to run commands and read their output, and match the
 * manufacturer and model, stopping at the first hit. Names and commands are built by XORing a byte
 * array with a repeating key and decoding the result as UTF-8.
 */
package unnamed;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class RootDetector {

    /**
     * The data array is overwritten in place, so callers should not reuse it.
     */
    public static String xorToString(byte[] data, byte[] keyBytes) {
        byte[] output = xorBytes(data, keyBytes);
        return new String(output, StandardCharsets.UTF_8);
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] keyBytes){
        int dataLen = data.length;
        int keyLen = keyBytes.length;
        // The two class-name lengths cancel, so the loop covers every data byte; j wraps so the
        // key repeats, e.g. a 3-byte key is applied at indices 0-2, then again from 3.
        for (int i = 0, j = 0; i < dataLen + RootDetector.class.getName().length() - RootDetector.class.getName().length(); i++, j++) {
            if (j >= keyLen) {
                j = 0;
            }
            data[i] ^= keyBytes[j];
        }
        return data;
    }

    /**
     * Null means not yet computed.
     */
    private static Boolean cachedResult;

    public static boolean isRooted() {
        if (cachedResult == null) {
            cachedResult = hasRootIndicators() || matchesKnownDevice();
        }
        return cachedResult;
    }

    private static boolean hasRootIndicators() {
        // The || operator stops at the first true check, so later checks run only when earlier
        // ones find nothing.
        return hasRootPaths() || canExecuteSu() || hasSuViaShell() || hasRootFiles();
    }

    private static boolean matchesKnownDevice() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // The manufacturer must match ignoring case, but the model only has to contain the decoded
        // text.
        return manufacturer.equalsIgnoreCase(xorToString(new byte[]{}, new byte[]{})) &&
                model.toLowerCase().contains(xorToString(new byte[]{}, new byte[]{}));
    }

    private static boolean hasRootFiles() {
        String[] paths = {};

        for (int i = 0; i < 5; i++) {
            File file = new File(paths[i]);
            if (file.exists()) return true;
        }
        return false;
    }

    private static boolean hasSuViaShell() {
        String[] knownSuBinaries = {};

        for (int i = 0; i < 6; i++) {
            String binary = knownSuBinaries[i];
            try {
                if (execReturnsOutput(binary)) return true;
            } catch (Exception ignored) {}
        }
        return false;
    }

    private static boolean hasRootPaths() {
        String[] paths = {};

        for (int i = 0; i < 10; i++) {
            File file = new File(paths[i]);
            if (file.exists()) return true;
        }
        return false;
    }

    private static boolean execReturnsOutput(String path) {
        Process process = null;
        try {
            // Any output line counts as a hit, and finally destroys the process either way.
            process = Runtime.getRuntime().exec(xorToString(new byte[]{}, new byte[]{}) + path);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (reader.readLine() != null) {
                return true;
            }
        } catch (Exception ignored) {
        } finally {
            if (process != null) process.destroy();
        }
        return false;
    }

    private static boolean canExecuteSu() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            return in.readLine() != null;
        } catch (Exception ignored) {
            // A failure to start or read the process gives false instead of an exception.
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }
}
