/*
 * Static string helpers: null-tolerant checks and comparisons, ASCII case changes, full-width and
 * half-width conversion, and reversal. Resource lookups go through the application returned by
 * Utils.getApp and fall back to the resource id's text when a resource is missing. The getters
 * chain getStringById to getFormattedString to formatSafe, which formats only when arguments are
 * given.
 */
package unnamed;

import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

import java.util.IllegalFormatException;

public final class StringUtils {

    /**
     * Throws, so the class is used only through its static methods.
     */
    public StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Maps a space to U+3000 and each ASCII char from '!' to '~' up by 65248, so 'A' (0x41)
     * becomes U+FF21; other chars are kept, and null or empty input gives "".
     */
    public static String toFullWidth(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char[] source = s.toCharArray();
        for (int i = 0, len = source.length; i < len; ++i) {
            char c = source[i];
            if (c == ' ') {
                source[i] = '\u3000';
            } else if (' ' <= c && c <= '~') {
                source[i] = (char) (c + 65248);
            } else {
                source[i] = c;
            }
        }
        return new String(source);
    }

    public static String decapitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        if (!Character.isUpperCase(s.charAt(0))) {
            return s;
        }
        char[] chars = s.toCharArray();
        // Adds 32 to the first char, turning 'A' (65) into 'a' (97).
        chars[0] += 32;
        return String.valueOf(chars[0]) + s.substring(1);
    }

    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String[] getStringArray2(@ArrayRes int id) {
        try {
            return Utils
                    .getApp()
                    .getResources()
                    .getStringArray(id);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // Falls back to a one-element array holding the id's decimal text.
            return new String[]{String.valueOf(id)};
        }
    }

    public static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        if (!Character.isLowerCase(s.charAt(0))) {
            return s;
        }
        char[] chars = s.toCharArray();
        // Subtracts 32, turning 'a' (97) into 'A' (65).
        chars[0] -= 32;
        return "" + chars[0] + s.substring(1);
    }

    public static String nullToEmpty(String s)  {
        return s == null ? "" : s;
    }

    /**
     * Inverse of toFullWidth: U+3000 becomes a space and U+FF01 to U+FF5E drop by 65248, so U+FF21
     * becomes 'A'.
     */
    public static String toHalfWidth(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char[] source = s.toCharArray();
        for (int i = 0, len = source.length; i < len; ++i) {
            char c = source[i];
            if (c == '\u3000') {
                source[i] = ' ';
            } else if ('\uFF01' <= c && c <= '\uFF5E') {
                source[i] = (char) (c - 65248);
            } else {
                source[i] = c;
            }
        }
        return new String(source);
    }

    public static String getFormattedString(@StringRes int id, Object... o) {
        try {
            return formatSafe(
                    Utils
                            .getApp()
                            .getString(
                                    id
                            ), o);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            return String.valueOf(id);
        }
    }

    public static String formatSafe(@Nullable String format, Object... args) {
        String result = format;
        // Formats only when there is a format and at least one argument; a bad pattern is printed
        // and the text is returned unformatted.
        if (format != null && args != null && args.length > 0) {
            try {
                result = String.format(format, args);
            } catch (IllegalFormatException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static String getStringById(@StringRes int id) {
        // The lone null is taken as the varargs array itself, so formatSafe returns the resource
        // text unformatted.
        return getFormattedString(id, null);
    }

    public static String reverse(String str) {
        if (str == null) {
            return "";
        }
        int len = str.length();
        // Swaps mirrored pairs up to the middle: for length 5, mid is 2, so 0 swaps with 4 and 1
        // with 3, while 2 stays in place.
        if (len <= 1) return str;
        int mid = len >> 1;
        char[] chars = str.toCharArray();
        char c;
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = c;
        }
        return new String(chars);
    }

    public static boolean equalsIgnoreCase(String str0, String str1) {
        // Two nulls are equal; a null and a non-null are not.
        return str0 == null ? str1 == null : str0.equalsIgnoreCase(str1);
    }

    public static int length2(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    public static boolean equals(CharSequence cs0, CharSequence cs1) {
        // Checks identity, then nulls, then length, then String.equals for two Strings, and
        // otherwise compares char by char.
        if (cs0 == cs1) {
            return true;
        }
        if (cs0 == null || cs1 == null) {
            return false;
        }
        int len = cs0.length();
        if (len != cs1.length()) {
            return false;
        }
        if (cs0 instanceof String && cs1 instanceof String) {
            return cs0.equals(cs1);
        }
        for (int i = 0; i < len; ++i) {
            if (cs0.charAt(i) != cs1.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSpace(String s) {
        // Null and empty input count as space; any non-whitespace char gives false.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
