/*
 * Wraps each kind of primitive array in Kotlin's matching primitive iterator, so Java callers can
 * step through it with nextLong, nextInt and the like without boxing. Every method first checks
 * its argument through Kotlin's Intrinsics and then delegates to the Kotlin runtime's array
 * iterator. An empty array gives an iterator with no elements.
 */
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
import androidx.annotation.NonNull;

/**
 * Factory methods that wrap a primitive array in the matching primitive iterator type.
 */
public final class ArrayIterators {
  @NonNull
  public static final LongIterator ofLongs(@NonNull long[] array) {
    // Throws a NullPointerException naming "array" at once, so a null argument fails here and not
    // later during iteration.
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull
  public static final IntIterator ofInts(@NonNull int[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull
  public static final FloatIterator ofFloats(@NonNull float[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull
  public static final CharIterator ofChars(@NonNull char[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull
  public static final DoubleIterator ofDoubles(@NonNull double[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull
  public static final ByteIterator ofBytes(@NonNull byte[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull
  public static final BooleanIterator ofBooleans(@NonNull boolean[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }

  @NonNull
  public static final ShortIterator ofShorts(@NonNull short[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    return ArrayIteratorsKt.iterator(array);
  }
}
