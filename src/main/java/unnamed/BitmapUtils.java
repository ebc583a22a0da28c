package unnamed;

/**
 * Factory methods that wrap a primitive array in the matching cursor type.
 */
public final class BitmapUtils {
  @NonNull2
  public static final LongCursor ofLongs(@NonNull2 long[] array) {
    Preconditions.checkNotNullParameter(array, "array");
    return new LongArrayCursor(array);
  }

  @NonNull2
  public static final IntCursor ofInts(@NonNull2 int[] array) {
    Preconditions.checkNotNullParameter(array, "array");
    return new IntArrayCursor(array);
  }

  @NonNull2
  public static final FloatCursor ofFloats(@NonNull2 float[] array) {
    Preconditions.checkNotNullParameter(array, "array");
    return new FloatArrayCursor(array);
  }

  @NonNull2
  public static final CharCursor ofChars(@NonNull2 char[] array) {
    Preconditions.checkNotNullParameter(array, "array");
    return new CharArrayCursor(array);
  }

  @NonNull2
  public static final DoubleCursor ofDoubles(@NonNull2 double[] array) {
    Preconditions.checkNotNullParameter(array, "array");
    return new DoubleArrayCursor(array);
  }

  @NonNull2
  public static final ByteCursor ofBytes(@NonNull2 byte[] array) {
    Preconditions.checkNotNullParameter(array, "array");
    return new ByteArrayCursor(array);
  }

  @NonNull2
  public static final BooleanCursor ofBooleans(@NonNull2 boolean[] array) {
    Preconditions.checkNotNullParameter(array, "array");
    return new BooleanArrayCursor(array);
  }

  @NonNull2
  public static final ShortCursor ofShorts(@NonNull2 short[] array) {
    Preconditions.checkNotNullParameter(array, "array");
    return new ShortArrayCursor(array);
  }
}
