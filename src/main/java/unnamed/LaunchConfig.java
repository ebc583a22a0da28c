package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A tile of the daily tools page: its title, icon and colours, and the activity that it starts
 * or the action that it runs instead.
 */
public final class LaunchConfig {
    private final int iconRes;
    private final int foregroundColorRes;
    private final Class<?> activityClass;
    private final Function0<?> options;

    public LaunchConfig(String title, int iconRes, int backgroundColorRes, int foregroundColorRes,
                        int accentColorRes, Class<?> activityClass, Function0<?> options) {
        this.iconRes = iconRes;
        this.foregroundColorRes = foregroundColorRes;
        this.activityClass = activityClass;
        this.options = options;
    }

    /** Bit 64 of the mask means the action was left out. */
    public LaunchConfig(String title, int iconRes, int backgroundColorRes, int foregroundColorRes,
                        int accentColorRes, Class<?> activityClass, Function0<?> options, int mask,
                        DefaultConstructorMarker marker) {
        this(title, iconRes, backgroundColorRes, foregroundColorRes, accentColorRes, activityClass,
                (mask & 64) != 0 ? null : options);
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getForegroundColorRes() {
        return foregroundColorRes;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public Function0<?> getOptions() {
        return options;
    }
}
