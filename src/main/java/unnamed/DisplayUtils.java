/*
 * Converts dip to screen pixels with the context's display density, rounding half up for positive
 * values.
 */
package unnamed;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
