package unnamed;

import kotlin.collections.BooleanIterator;
import kotlin.collections.ByteIterator;
import kotlin.collections.CharIterator;
import kotlin.collections.DoubleIterator;
import kotlin.collections.FloatIterator;
import kotlin.collections.IntIterator;
import kotlin.collections.LongIterator;
import kotlin.collections.ShortIterator;
import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Factory methods that wrap a primitive array in the matching cursor type.
 */
public final class BitmapUtils {
  @NonNull2
  public static final LongIterator ofLongs(@NonNull2 long[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull2
  public static final IntIterator ofInts(@NonNull2 int[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull2
  public static final FloatIterator ofFloats(@NonNull2 float[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull2
  public static final CharIterator ofChars(@NonNull2 char[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull2
  public static final DoubleIterator ofDoubles(@NonNull2 double[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull2
  public static final ByteIterator ofBytes(@NonNull2 byte[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull2
  public static final BooleanIterator ofBooleans(@NonNull2 boolean[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull2
  public static final ShortIterator ofShorts(@NonNull2 short[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }
}
