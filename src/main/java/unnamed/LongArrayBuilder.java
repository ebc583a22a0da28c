package unnamed;

public final class LongArrayBuilder extends PrimitiveArrayBuilder<long[]> {

    public LongArrayBuilder(int initCapacity) {
        super(initCapacity);

        values = new long[initCapacity];
    }

    @Override
    public int sizeOf(@NotNullable long[] it) {

        NullCheck.checkParameter(it, "<this>");
        return it.length;
    }


    @NotNullable
    public final long[] copy() {

        return toArray(this.values, new long[totalSize()]);
    }

    @NotNullable
    public final long[] values;

    /**
     * Position advances before the store, so past the array's length the store throws and the
     * position stays advanced.
     */
    public final void add(long value) {

        long[] values = this.values;
        int position = getPosition();
        setPosition(position + 1);

        values[position] = value;
    }
}
