package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** An animation whose value steps from keyframe to keyframe rather than blending between them. */
public abstract class FrameAnimation<K, A> extends AnimatableValue<K, A> {
    public FrameAnimation(List<? extends Keyframe<K>> keyframes) {
        super(keyframes);
    }
}
