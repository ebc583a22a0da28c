/*
 * Paints one animated fill for a Lottie layer. setContents gathers the path providers that follow
 * this content. draw merges their paths under the parent matrix and paints them with the current
 * color, opacity, optional color filter, blur and dash pattern. The constructor builds keyframe
 * animations from the fill and from the layer's blur and dash effects, listens to each one, and
 * adds them to the layer. Any value change then reaches onValueChanged, which invalidates the
 * drawable. addValueCallback lets callers override those properties, and getBounds rebuilds the
 * same path to report padded bounds.
 */
package unnamed;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.DrawingContent;
import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ShapeFillContent
        implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElementContent {
    /**
     * draw and getBounds both reset and refill this one path, so each call overwrites what the
     * other built.
     */
    public final Path path = new Path();
    /**
     * The paint is reused across frames, so a mask filter or color filter set on it stays until it
     * is replaced.
     */
    public final Paint paint = new LPaint(Paint.ANTI_ALIAS_FLAG);

    public final RenderLayer layer;
    public final List<PathProvider> contents = new ArrayList<>();
    public final boolean hidden;
    public final String name;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    public final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    /**
     * Stays null until a COLOR_FILTER callback is given.
     */
    @Nullable public BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    @Nullable public BaseKeyframeAnimation<Float, Float> blurRadiusAnimation;
    @Nullable public DashPatternContent dashPattern;
    /**
     * The blur radius last applied, so draw makes a new mask filter only when the radius changes.
     */
    public float blurRadius;

    public ShapeFillContent(LottieDrawable drawable, RenderLayer layer, ShapeFill fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.drawable = drawable;
        // Without a layer blur effect this stays null, though a BLUR_RADIUS callback can create it
        // later.
        if (layer.getBlurEffect() != null) {
            blurRadiusAnimation = layer.getBlurEffect().getBlurriness().createAnimation();
            blurRadiusAnimation.addUpdateListener(this);
            layer.addAnimation(blurRadiusAnimation);
        }

        if (layer.getDashPattern() != null) {
            dashPattern = new DashPatternContent(this, layer, layer.getDashPattern());
        }

        // When either color or opacity is missing, both animations stay null and the constructor
        // returns early, without setting the fill type.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            colorAnimation = null;
            opacityAnimation = null;
            return;
        }

        path.setFillType(fill.getFillType());

        colorAnimation = fill.getColor().createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);

        opacityAnimation = fill.getOpacity().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        L.beginSection("");

        // Reads the current color as a primitive int from the color animation.
        paint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
        // Scale the parent alpha by the opacity percentage.
        int alpha =
                (int)
                        (parentAlpha
                                / 255f
                                * opacityAnimation.getValue()
                                / 100f
                                * 255);
        // For example, a parentAlpha of 255 and an opacity of 50 give 255/255*50/100*255 = 127.5,
        // which truncates to 127. The clamp keeps the result within 0..255 for opacities outside
        // 0..100.
        paint.setAlpha(MiscUtils.clamp(alpha, 0, 255));
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        if (blurRadiusAnimation != null) {
            float blurRadius = blurRadiusAnimation.getValue();
            // A radius of zero removes the blur entirely.
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != this.blurRadius) {
                // The layer supplies the filter for this radius. It is skipped when the radius
                // equals the last one applied, which saves creating a filter every frame.
                BlurMaskFilter filter = layer.getBlurMaskFilter(blurRadius);
                paint.setMaskFilter(filter);
            }
            this.blurRadius = blurRadius;
        }

        if (dashPattern != null) {
            dashPattern.applyDashPatternToPaint(paint);
        }

        // Each provider's path is transformed by parentMatrix as it is appended, so the fill is
        // drawn in parent space.
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }

        canvas.drawPath(path, paint);
        L.endSection("");
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Property keys are matched by identity against the AnimatedProperties constants.
        if (property == AnimatedProperties.COLOR) {
            colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == AnimatedProperties.OPACITY) {
            opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == AnimatedProperties.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                // The old filter animation is taken off the layer before being replaced, so the
                // layer stops updating it.
                layer.removeAnimation(colorFilterAnimation);
            }

            // A null callback clears the color filter animation, and draw then stops setting a
            // filter.
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
                colorFilterAnimation.addUpdateListener(this);
                layer.addAnimation(colorFilterAnimation);
            }
        } else if (property == AnimatedProperties.BLUR_RADIUS) {
            if (blurRadiusAnimation == null) {
                // With no blur effect on the layer, a callback-driven animation is created and
                // registered. Otherwise only the callback of the existing one is swapped.
                blurRadiusAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Float>) callback);
                blurRadiusAnimation.addUpdateListener(this);
                layer.addAnimation(blurRadiusAnimation);
            } else {
                blurRadiusAnimation.setValueCallback((LottieValueCallback<Float>) callback);
            }
        } else if (property == AnimatedProperties.DASH_PATTERN && dashPattern != null) {
            dashPattern.setDashPatternCallback((LottieValueCallback) callback);
        } else if (property == AnimatedProperties.DASH_OFFSET && dashPattern != null) {
            dashPattern.setDashOffsetCallback((LottieValueCallback) callback);
        } else if (property == AnimatedProperties.DASH_ARRAY && dashPattern != null) {
            dashPattern.setDashArrayCallback((LottieValueCallback) callback);
        } else if (property == AnimatedProperties.DASH_GAP && dashPattern != null) {
            dashPattern.setDashGapCallback((LottieValueCallback) callback);
        } else if (property == AnimatedProperties.DASH_WIDTH && dashPattern != null) {
            dashPattern.setDashWidthCallback((LottieValueCallback) callback);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransform) {
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).getPath(), parentMatrix);
        }
        // With exact set to false, the bounds come from the path's points, including its control
        // points.
        path.computeBounds(outBounds, false);
        final float padding = 1;
        // One unit of padding on each side: bounds of 10,10,20,20 become 9,9,21,21.
        outBounds.set(
                outBounds.left - padding,
                outBounds.top - padding,
                outBounds.right + padding,
                outBounds.bottom + padding);
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contentsAfter is scanned, and only PathProvider entries are kept, in order. A
        // repeated call appends to the list rather than replacing it.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathProvider) {
                contents.add((PathProvider) content);
            }
        }
    }

    @Override
    public void onValueChanged() {
        // Any animated value change asks the drawable to redraw.
        drawable.invalidateSelf();
    }
}
