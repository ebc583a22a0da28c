package unnamed;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Animation without keyframes: its value always comes from the value callback, fed with the fixed default value.
 */
public class ValueCallbackAnimation<K, A> extends AnimatableValue<K, A> {
    public final LottieFrameInfo<A> valueSlot = new LottieFrameInfo<>();
    public final A defaultValue;

    public ValueCallbackAnimation(LottieValueCallback<A> value) {
        this(value, null);
    }

    public ValueCallbackAnimation(LottieValueCallback<A> value, @Nullable A defaultValue) {
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(value);
        this.defaultValue = defaultValue;
    }

    @Override
    public void onValueChanged() {
        if (valueCallback != null) {
            super.onValueChanged();
        }
    }

    /**
     * Stores the progress as given.
     */
    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
        return getCurrentValue();
    }

    @Override @SuppressWarnings("unchecked")
    public A getCurrentValue() {
        return valueCallback.getValueInternal(0.0F, 0.0F, defaultValue, defaultValue,
                getProgress(), getProgress(), getProgress());
    }
}
