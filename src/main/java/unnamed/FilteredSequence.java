package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;

/**
 * A sequence that returns the values of the underlying [sequence],
 * skipping the leading values for which the specified predicate holds.
 */
public final class FilteredSequence<T> implements Sequence<T> {

    @NotNull
    public final Sequence<T> sequence;

    @NotNull
    public final Function1<T, Boolean> predicate;

    /**
     * Creates a sequence that drops the leading elements of the given sequence
     * that match the provided [predicate].
     */
    public FilteredSequence(
            @NotNull Sequence<? extends T> sequence,
            @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    /**
     * Returns an [Iterator] that skips the leading elements matching the predicate
     * and then yields every remaining element.
     */
    @Override
    @NotNull
    public Iterator<T> iterator() {
        final class SkippingIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> sourceIterator = sequence.iterator();
            public int state = -1;

            @Nullable
            public T nextItem;

            @Override
            public boolean hasNext() {
                if (state == -1) { // -1 before dropping; 0 for passing items through; 1 for holding nextItem
                    calculateNext();
                }
                return state == 1 || sourceIterator.hasNext();
            }

            @Override
            public T next() {
                if (state == -1) { // leading items not dropped yet
                    calculateNext();
                }
                if (state == 1) { // return the held value and pass the remaining items through
                    T result = nextItem;
                    nextItem = null;
                    state = 0;
                    return result;
                }
                return sourceIterator.next();
            }

            public final void calculateNext() {
                boolean found = false;
                while (sourceIterator.hasNext()) {
                    final T item = sourceIterator.next();
                    if (!predicate.invoke(item)) {
                        nextItem = item;
                        found = true;
                        break;
                    }
                }
                state = found ? 1 : 0;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SkippingIterator();
    }
}
