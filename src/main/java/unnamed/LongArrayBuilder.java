/*
 * Collects long values into an array allocated once at the given capacity, and uses the
 * PrimitiveArrayBuilder base to track the write position and size the copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LongArrayBuilder extends PrimitiveArrayBuilder<long[]> {

    public LongArrayBuilder(int initCapacity) {
        super(initCapacity);

        values = new long[initCapacity];
    }

    @Override
    public int sizeOf(@NotNull long[] it) {

        // Rejects a null array before reading its length.
        Intrinsics.checkNotNullParameter(it, "<this>");
        return it.length;
    }


    @NotNull
    public final long[] copy() {

        // The destination array is sized by totalSize() from the base class.
        return toArray(this.values, new long[totalSize()]);
    }

    @NotNull
    public final long[] values;

    /**
     * Writes at the current position and does not grow the array, so callers must add at most
     * initCapacity values.
     */
    public final void add(long value) {

        long[] values = this.values;
        int position = getPosition();
        setPosition(position + 1);

        values[position] = value;
    }
}
