package unnamed;

import com.airbnb.lottie.LottieProperty;

/** The animated properties that a shape fill takes value callbacks for; each is matched by identity. */
public final class AnimatedProperties {
    public static final Integer COLOR = LottieProperty.COLOR;
    public static final Integer OPACITY = LottieProperty.OPACITY;
    public static final Object COLOR_FILTER = LottieProperty.COLOR_FILTER;
    public static final Float BLUR_RADIUS = LottieProperty.BLUR_RADIUS;
    /** The whole pattern (float[]). */
    public static final Object DASH_PATTERN = new Object();
    /** The pattern's phase (Float). */
    public static final Object DASH_OFFSET = new Object();
    /** The length of each dash (Float). */
    public static final Object DASH_ARRAY = new Object();
    /** The length of each gap (Float). */
    public static final Object DASH_GAP = new Object();
    /** The stroke width (Float). */
    public static final Object DASH_WIDTH = new Object();

    private AnimatedProperties() {
    }
}
