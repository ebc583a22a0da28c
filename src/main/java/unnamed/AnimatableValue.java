/*
 * Holds keyframes and a progress value. getCurrentValue picks the keyframe that contains the
 * progress, turns the progress into a fraction from 0 to 1 within that keyframe and asks the
 * subclass's getValue for the result. setProgress and setValueCallback call onValueChanged so
 * subclasses can react; setProgress skips that call when the value is unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/** A value animated over keyframes: the keyframe under the current progress gives the value, unless a callback does. */
public abstract class AnimatableValue<K, A> {
    protected final List<? extends Keyframe<K>> keyframes;
    protected float progress;
    @Nullable
    protected LottieValueCallback<A> valueCallback;

    public AnimatableValue(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void setValueCallback(@Nullable LottieValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
        onValueChanged();
    }

    /** Called when the value may have changed; subclasses react to it. */
    public void onValueChanged() {
    }

    public void setProgress(float progress) {
        if (progress != this.progress) {
            this.progress = progress;
            onValueChanged();
        }
    }

    public float getProgress() {
        return progress;
    }

    public float getEndProgress() {
        // An empty list reports 1, the end of the whole animation.
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

    public A getCurrentValue() {
        // Throws on an empty list; a later match overrides an earlier one, so the last keyframe
        // that contains progress wins, and the first keyframe is used when none does.
        Keyframe<K> current = keyframes.get(0);
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                current = keyframe;
            }
        }
        float span = current.getEndProgress() - current.getStartProgress();
        // A zero-length keyframe yields 0; for example start 0.2, end 0.6 and progress 0.5 give
        // 0.3 / 0.4 = 0.75.
        float keyframeProgress = span <= 0f ? 0f : (progress - current.getStartProgress()) / span;
        return getValue(current, Math.max(0f, Math.min(1f, keyframeProgress)));
    }
}
