/*
 * Builds a DashPathEffect for a paint from a base pattern. Optional Lottie value callbacks can
 * override the whole array, every even entry (the dashes), every odd entry (the gaps), the phase
 * and the stroke width. Each setter stores its callback and notifies the listener that a value
 * changed. applyDashPatternToPaint works on a copy, so the stored pattern is left unchanged.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

/** Applies a layer's dash pattern to a paint; value callbacks may replace the pattern, its phase, dash and gap lengths, and the stroke width. */
public final class DashPatternContent {
    private final BaseKeyframeAnimation.AnimationListener listener;
    private final float[] pattern;
    @Nullable private LottieValueCallback<float[]> patternCallback;
    @Nullable private LottieValueCallback<Float> offsetCallback;
    @Nullable private LottieValueCallback<Float> dashCallback;
    @Nullable private LottieValueCallback<Float> gapCallback;
    @Nullable private LottieValueCallback<Float> widthCallback;

    public DashPatternContent(BaseKeyframeAnimation.AnimationListener listener, RenderLayer layer, float[] pattern) {
        this.listener = listener;
        this.pattern = pattern;
    }

    public void applyDashPatternToPaint(Paint paint) {
        float[] intervals = value(patternCallback, pattern).clone();
        for (int i = 0; i < intervals.length; i++) {
            // Even indexes are dashes and odd indexes are gaps, as DashPathEffect reads them; a
            // gap callback returning 4 turns [10, 5, 10, 5] into [10, 4, 10, 4].
            intervals[i] = value(i % 2 == 0 ? dashCallback : gapCallback, intervals[i]);
        }
        // With no offset callback the phase is 0.
        paint.setPathEffect(new DashPathEffect(intervals, value(offsetCallback, 0f)));
        // With no width callback the paint keeps its current stroke width.
        paint.setStrokeWidth(value(widthCallback, paint.getStrokeWidth()));
    }

    public void setDashPatternCallback(@Nullable LottieValueCallback<float[]> callback) {
        patternCallback = callback;
        listener.onValueChanged();
    }

    public void setDashOffsetCallback(@Nullable LottieValueCallback<Float> callback) {
        offsetCallback = callback;
        listener.onValueChanged();
    }

    public void setDashArrayCallback(@Nullable LottieValueCallback<Float> callback) {
        dashCallback = callback;
        listener.onValueChanged();
    }

    public void setDashGapCallback(@Nullable LottieValueCallback<Float> callback) {
        gapCallback = callback;
        listener.onValueChanged();
    }

    public void setDashWidthCallback(@Nullable LottieValueCallback<Float> callback) {
        widthCallback = callback;
        listener.onValueChanged();
    }

    private static <T> T value(@Nullable LottieValueCallback<T> callback, T current) {
        // The callback gets the current value as both its start and end value, with 0 for every
        // frame and progress argument.
        return callback == null ? current : callback.getValueInternal(0f, 0f, current, current, 0f, 0f, 0f);
    }
}
