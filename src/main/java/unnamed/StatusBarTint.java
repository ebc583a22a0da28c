package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Lets a screen draw under a transparent status bar. */
public final class StatusBarTint {
    public static final Compat compat = new Compat();

    private StatusBarTint() {
    }

    public static final class Compat {
        private Activity activity;
        private boolean enabled;

        private Compat() {
        }

        public Compat attach(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** Makes the status bar transparent, with the screen's content laid out under it. */
        public Compat makeStatusBarTransparent() {
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            enabled = true;
            return this;
        }

        /** Dims the status bar's icons' background so that they stay readable over the content. */
        public Compat addDimOverlay() {
            activity.getWindow().setStatusBarColor(0x33000000);
            return this;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int getStatusBarHeight() {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
        }
    }
}
