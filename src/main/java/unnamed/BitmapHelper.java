/*
 * Passes calls straight through to the blankj ImageUtils and ScreenUtils helpers and to
 * DensityUtils, through one shared instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;

/** The bitmap and screen measures that FlashButton draws its shine with. */
public final class BitmapHelper {
    public static final BitmapHelper INSTANCE = new BitmapHelper();

    private BitmapHelper() {
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        return ImageUtils.drawable2Bitmap(drawable);
    }

    public int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * The conversion is left to DensityUtils.dp; the result is in pixels, as a float.
     */
    public float dpToPx(float dp) {
        return DensityUtils.dp(dp);
    }

    public Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return ImageUtils.scale(bitmap, width, height);
    }
}
