package unnamed;

import android.app.Activity;

/** One screen whose text follows the app's font scale. */
public final class FontScaleTarget {
    private final Activity activity;
    private final FontScaleListener listener;

    /** Told when a screen's font scale changes. */
    public interface FontScaleListener {
        void onFontScaleChanged(Activity activity, float scale);
    }

    public FontScaleTarget(Activity activity, FontScaleListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Sizes the screen's text at the scale, when it is not so already. */
    public void updateScale(float scale) {
        if (activity.getResources().getConfiguration().fontScale == scale) {
            return;
        }
        FontScaleManager.applyFontScale(activity, scale);
        if (listener != null) {
            listener.onFontScaleChanged(activity, scale);
        }
    }

    /** A screen coming back catches up with a scale set while it was away. */
    public void onResume() {
        updateScale(FontScaleManager.currentScale);
    }
}
