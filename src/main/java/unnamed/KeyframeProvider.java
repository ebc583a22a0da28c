package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Provider of keyframes and of the matching {@link AnimatableValue}.
 */
public interface KeyframeProvider<K, A> {

    List<Keyframe<K>> getKeys();

    boolean hasRange();

    AnimatableValue<K, A> getTimeline();
}
