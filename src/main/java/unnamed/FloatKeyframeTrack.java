/*
 * A float animation value built from a keyframe list or from the initial value 0.0F; getTimeline
 * wraps the inherited values in a new IdentityValue.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class FloatKeyframeTrack extends AbstractValueList<Float, Float> {
   public FloatKeyframeTrack() {
      super(0.0F);
   }

   public FloatKeyframeTrack(List<Keyframe<Float>> keyframes) {
      super(keyframes);
   }

   @Override
   public AnimatableValue<Float, Float> getTimeline() {
      return new IdentityValue(this.values);
   }
}
