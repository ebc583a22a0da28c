package unnamed;

public final class NumberCacheConstants {
    /** The constant -2. */
    public static final long NEGATIVE_TWO = -2;

    /** The constant -1. */
    public static final long NEGATIVE_ONE = -1;

    /** The constant 127. */
    public static final int INT_CACHE_HIGH = 127;

    /** One more than {@link #INT_CACHE_HIGH}. */
    public static final int INT_CACHE_SIZE = INT_CACHE_HIGH + 1;

    /** The constant 7. */
    public static final int SEVEN = 7;
}
