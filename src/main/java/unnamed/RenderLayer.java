package unnamed;

import android.graphics.BlurMaskFilter;

import androidx.annotation.Nullable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.BlurEffect;

/** The animation layer that a shape fill draws on: its animations, blur and dash pattern. */
public interface RenderLayer {
    @Nullable
    BlurEffect getBlurEffect();

    BlurMaskFilter getBlurMaskFilter(float radius);

    /** The dash pattern's on and off lengths, or null when the layer has none. */
    @Nullable
    float[] getDashPattern();

    void addAnimation(BaseKeyframeAnimation<?, ?> animation);

    void removeAnimation(BaseKeyframeAnimation<?, ?> animation);
}
