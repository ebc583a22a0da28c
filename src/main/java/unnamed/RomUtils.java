/*
 * Detects device and ROM traits from Build fields, system properties and the screen configuration,
 * and checks the overlay app-op for the calling uid. Class initialisation reads two properties
 * once and stores them lowercased; the match methods then compare against them. Every literal
 * compared against is produced at run time by decodeString, which XORs a byte array with a
 * repeating key. The large-screen result is cached in static fields after its first call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RomUtils {

    private final static String presetValue = decodeString(
            new byte[]{},
            new byte[]{}
    );
    private final static String presetLabel = decodeString(
            new byte[]{},
            new byte[]{}
    );
    private final static String presetTag = decodeString(
            new byte[]{},
            new byte[]{}
    );
    private final static String presetMarker = decodeString(
            new byte[]{},
            new byte[]{}
    );
    private final static String presetToken = decodeString(
            new byte[]{},
            new byte[]{}
    );
    private final static String presetKeyword = decodeString(
            new byte[]{},
            new byte[]{}
    );
    private static final String[] boardNames = new String[]{};

    /**
     * Cache for isLargeScreenCached: once romCheckDone is true, romCheckResult holds the computed
     * answer.
     */
    private static boolean romCheckDone;
    private static boolean romCheckResult;
    /**
     * Each is lowercase, or null if the property was not found or initialisation failed before it
     * was assigned.
     */
    private static String romPropertyValue;
    private static String romVersionString;

    static {
        // Any exception from opening, loading or reflecting is printed and swallowed, leaving the
        // remaining values null; finally closes the stream either way.
        romCheckDone = false;
        romCheckResult = false;
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(new File(Environment.getRootDirectory(), decodeString(
                    new byte[]{},
                    new byte[]{}
            )));
            Properties properties = new Properties();
            properties.load(stream);
            // Resolves a static method taking one String, which getRomProperty invokes with a null
            // receiver.
            Method method = Class.forName(decodeString(
                    new byte[]{},
                    new byte[]{}
            )).getDeclaredMethod(
                    decodeString(
                            new byte[]{},
                            new byte[]{}
                    ),
                    String.class
            );
            romPropertyValue = getRomProperty(properties, method, decodeString(
                    new byte[]{},
                    new byte[]{}
            ));
            romVersionString = getRomProperty(properties, method, decodeString(
                    new byte[]{},
                    new byte[]{}
            ));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * False when Build.BOARD is null or no entry equals it exactly.
     */
    private static boolean boardMatches(String[] boardNames) {
        String buildBoard = Build.BOARD;
        if (buildBoard == null) return false;
        for (String boardName : boardNames) {
            if (buildBoard.equals(boardName)) return true;
        }
        return false;
    }

    /**
     * Calling equals on the decoded constant makes a null romPropertyValue yield false instead of
     * throwing; the other isRomKeyMatch methods work the same way.
     */
    public static boolean isRomKeyMatchA() {
        return decodeString(
                new byte[]{},
                new byte[]{}
        ).equals(romPropertyValue);
    }

    public static boolean isRomKeyMatchB() {
        return decodeString(
                new byte[]{},
                new byte[]{}
        ).equals(romPropertyValue);
    }

    /**
     * Granted only when the reflected check returns mode 0.
     */
    public static boolean hasOverlayPermission(Context context) {
        // 24 is the app op code for drawing over other apps
        return checkAppOpAllowed(context, 24);
    }

    /**
     * Parses a property read through a reflected static getter; any failure, including a null or
     * non-numeric value, leaves i at 0, so "3" gives true while "0" or "abc" give false.
     */
    public static boolean isSysPropertyPositive() {
        int i = 0;
        try {
            Class<?> sysProps = Class.forName(decodeString(
                    new byte[]{},
                    new byte[]{}
            ));
            i = Integer.parseInt((String) sysProps.getDeclaredMethod(
                    decodeString(
                            new byte[]{},
                            new byte[]{}
                    ),
                    String.class
            ).invoke(sysProps, decodeString(
                    new byte[]{},
                    new byte[]{}
            )));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i > 0;
    }

    /**
     * Only the brand is lowercased, so the decoded text must itself be lowercase to match.
     */
    public static boolean brandContains() {
        return Build
                .BRAND
                .toLowerCase()
                .contains(decodeString(
                        new byte[]{},
                        new byte[]{}
                ));
    }

    /**
     * True if the board is listed or the version property contains the decoded marker.
     */
    public static boolean isSupportedRom() {
        return boardMatches(boardNames) || hasRomProperty();
    }

    public static boolean isRomKeyMatchC() {
        return decodeString(
                new byte[]{},
                new byte[]{}
        ).equals(romPropertyValue);
    }

    public static boolean isRomKeyMatchD() {
        return decodeString(
                new byte[]{},
                new byte[]{}
        ).equals(romPropertyValue);
    }

    /**
     * Prefers the properties file and falls back to the reflected lookup, ignoring its exceptions;
     * a found value is lowercased and null passes through.
     */
    private static String getRomProperty(Properties properties,Method method, String property) {
        String result = properties.getProperty(property);
        if (result == null) {
            try {
                result = (String) method.invoke(null, property);
            } catch (Exception ignored) {}
        }
        return result != null ? result.toLowerCase() : result;
    }

    public static boolean modelContains() {
        String str = Build.MODEL;
        return str != null && str.toLowerCase().contains(decodeString(
                new byte[]{},
                new byte[]{}
        ));
    }

    /**
     * The size constants are ordered, so after masking the size bits this is true for LARGE and
     * XLARGE only.
     */
    private static boolean isLargeScreen(Context context) {
        return (context
                .getResources()
                .getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Defaults to eligible when the version string is empty, the pattern finds nothing, the match
     * is empty, or it does not split into exactly three parts.
     */
    public static boolean isVersionEligible() {
        boolean isVersionMatching = false;
        if (romVersionString != null && !romVersionString.equals("")) {
            Matcher matcher = Pattern
                    .compile(decodeString(
                            new byte [] {},
                            new byte [] {}
                    ))
                    .matcher(romVersionString);
            if (matcher.find()) {
                String versionPart = matcher.group();
                if (versionPart == null || versionPart.equals("")) {
                    isVersionMatching = true;
                } else {
                    String[] versionParts  = versionPart.split(decodeString(
                            new byte [] {},
                            new byte [] {}
                    ));
                    // Compares the parts against 5, 2, 4 in order: the first decides unless it
                    // equals 5, then the second unless it equals 2, then the third must be at
                    // least 4. For example 5, 2, 3 gives false, while 5, 2, 4 and 5, 3, 0 give
                    // true.
                    if (versionParts.length == 3) {
                        // A non-numeric part makes Integer.valueOf throw NumberFormatException out
                        // of this method.
                        if (Integer.valueOf(versionParts[0]) >= 5) {
                            if (Integer.valueOf(versionParts[0]) <= 5) {
                                if (Integer.valueOf(versionParts[1]) >= 2) {
                                    if (Integer.valueOf(versionParts[1]) <= 2) {
                                        if (Integer.valueOf(versionParts[2]) < 4) {
                                            isVersionMatching = false;
                                        } else {
                                            Integer.valueOf(versionParts[2]);
                                            isVersionMatching = true;
                                        }
                                    } else {
                                        isVersionMatching = true;
                                    }
                                } else {
                                    isVersionMatching = false;
                                }
                            } else {
                                isVersionMatching = true;
                            }
                        } else {
                            isVersionMatching = false;
                        }
                    } else {
                        isVersionMatching = true;
                    }
                }
            } else {
                isVersionMatching = true;
            }
        } else {
            isVersionMatching = true;
        }
        // A matching version alone is not enough; isSupportedRom must also hold.
        return isSupportedRom() && isVersionMatching;
    }

    /**
     * Reflectively calls a method taking the operation, uid and package name on the app-ops
     * service; 0 is the AppOpsManager allowed mode, and any failure gives false.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOpAllowed(Context context, int operation) {
        boolean z = false;
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(decodeString(
                new byte[]{},
                new byte[]{}
        ));
        try {
            // getDeclaredMethod searches only the runtime class itself, not its superclasses.
            int mode = ((Integer) appOps.getClass().getDeclaredMethod(
                    decodeString(
                            new byte[]{},
                            new byte[]{}
                    ),
                    new Class[]{Integer.TYPE, Integer.TYPE, String.class}
            ).invoke(appOps, new Object[]{Integer.valueOf(operation), Integer.valueOf(Binder.getCallingUid()), context.getPackageName()})).intValue();
            if (mode == 0) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isRomKeyMatchE() {
        return decodeString(
                new byte[]{},
                new byte[]{}
        ).equals(romPropertyValue);
    }

    /**
     * XORs bytes in place, wrapping the key index to 0, and returns the same array: five bytes
     * with a two-byte key use key positions 0, 1, 0, 1, 0. A non-empty key is required whenever
     * bytes is non-empty.
     */
    private static byte[] xorBytes(byte[] bytes, byte[] key) {
        int length = bytes.length;
        int keyLength = key.length;
        int k = 0;
        // the class name lengths cancel out, so this runs over all of bytes
        for (int i = 0; i < length + RomUtils.class.getName().length() - RomUtils
                .class
                .getName()
                .length(); i++) {
            if (k >= keyLength) {
                k = 0;
            }
            bytes[i] = (byte) (bytes[i] ^ key[k]);
            k++;
        }
        return bytes;
    }

    /**
     * The first call's Context decides; later calls return the cached value whatever Context they
     * pass.
     */
    public static boolean isLargeScreenCached(Context ctx) {
        if (romCheckDone) return romCheckResult;
        romCheckResult = isLargeScreen(ctx);
        romCheckDone = true;
        return romCheckResult;
    }

    public static boolean isBrandMatch() {
        return Build.BRAND.equals(decodeString(
                new byte[]{},
                new byte[]{}
        ));
    }

    /**
     * Because xorBytes works in place, the caller's str array ends up holding the decoded bytes.
     */
    public static String decodeString(byte[] str, byte[] key) {
        byte[] bytes = xorBytes(str, key);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean modelContainsCheck() {
        String str = Build.MODEL;
        return str != null && str.toLowerCase().contains(decodeString(
                new byte[]{},
                new byte[]{}
        ));
    }

    /**
     * False for a null or empty version string; because the stored value is lowercase, the decoded
     * marker must be lowercase too.
     */
    public static boolean hasRomProperty() {
        return !TextUtils.isEmpty(romVersionString) && romVersionString
                .contains(decodeString(
                        new byte[]{},
                        new byte[]{}
                ));
    }
}
