/*
 * Plain holder of public mutable fields for visibility, enabled state, sizes, spacing and colors,
 * plus four int constants 0 to 3; it has no behavior of its own.
 */
package unnamed;

import androidx.annotation.ColorInt;

public class StyleableAttrs {

    public boolean visible;
    public boolean enabled;
    public int paddingValue;
    public int marginValue;
    public int heightValue;
    public int widthValue;
    @ColorInt
    public int[] colorValues;
    public int startValue;
    public int endValue;
    public int topValue;
    public int bottomValue;
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_THREE = 3;
}
