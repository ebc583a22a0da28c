package unnamed;

/** Base of the primitive array builders (LongArrayBuilder): the count of values added so far and the copy out. */
public abstract class PrimitiveArrayBuilder<T> {
    private int position;

    protected PrimitiveArrayBuilder(int initCapacity) {
    }

    public abstract int sizeOf(T array);

    protected final int getPosition() {
        return position;
    }

    protected final void setPosition(int position) {
        this.position = position;
    }

    protected final int totalSize() {
        return position;
    }

    protected final T toArray(T values, T result) {
        System.arraycopy(values, 0, result, 0, position);
        return result;
    }
}
