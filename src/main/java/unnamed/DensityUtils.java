package unnamed;

import android.content.res.Resources;

public final class DensityUtils {
    private DensityUtils() {
    }

    /** Density-independent pixels in the screen's pixels. */
    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
