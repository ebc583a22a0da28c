package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** A float animated linearly from each keyframe's start value to its end value. */
public final class IdentityValue extends AnimatableValue<Float, Float> {
    public IdentityValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.endValue == null) {
            return keyframe.startValue;
        }
        return keyframe.startValue + (keyframe.endValue - keyframe.startValue) * keyframeProgress;
    }
}
