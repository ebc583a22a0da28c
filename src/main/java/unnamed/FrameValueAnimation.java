/*
 * Steps text from keyframe to keyframe, with no blending between values.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Animated text: each keyframe's text holds until the keyframe ends. */
public final class FrameValueAnimation extends FrameAnimation<DocumentData, DocumentData> {
    public FrameValueAnimation(List<Keyframe<DocumentData>> keyframes) {
        super(keyframes);
    }

    @Override
    public DocumentData getValue(Keyframe<DocumentData> keyframe, float keyframeProgress) {
        // The end value is used only at a progress of exactly 1 and only when it exists, so a
        // progress of 0.99 still returns the start text.
        return keyframeProgress != 1f || keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
    }
}
