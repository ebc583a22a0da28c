/*
 * Stores one float font scale in a private shared-preferences file and reads it back, returning
 * 1.0 when nothing has been saved.
 */
package unnamed;

import android.content.Context;

/** Keeps the app's font scale between starts. */
public final class FontScalePreferences {
    private static final String FILE = "font_scale";
    private static final String KEY = "scale";

    private FontScalePreferences() {
    }

    public static void saveFontScale(Context context, float scale) {
        // apply writes to disk in the background, and a read straight after in the same process
        // already sees the new value in memory.
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putFloat(KEY, scale).apply();
    }

    public static float loadFontScale(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getFloat(KEY, 1.0f);
    }
}
