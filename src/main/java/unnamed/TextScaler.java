package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

import com.prisarel.lomyzcqpkz.R;
import androidx.annotation.NonNull;

/** Sizes a text view at its base size (kept in its R.id.base_text_size tag, in sp) times a scale. */
public final class TextScaler {
    @NonNull
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final void applyScale(@NonNull TextView textView, float scale) {
            float base = (Float) textView.getTag(R.id.base_text_size);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, base * scale);
        }
    }
}
