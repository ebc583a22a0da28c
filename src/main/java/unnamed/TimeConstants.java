package unnamed;

/**
 * Various constants for time operations.
 */
public interface TimeConstants {
    /** How many seconds an hour has. */
    public static final int SECONDS_PER_HOUR = 3600;

    /** How many seconds a day has. */
    public static final int SECONDS_PER_DAY = 86400;

    /** How many seconds a minute has. */
    public static final int SECONDS_PER_MINUTE = 60;

    /** The constant 1. */
    public static final int ONE = 1;
}
