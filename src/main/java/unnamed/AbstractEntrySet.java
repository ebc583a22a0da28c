/*
 * Adapts a Kotlin mutable set to serve as a map's entry view. contains and remove accept any
 * Object and return false for anything that is not a Map.Entry. Entries are passed on to
 * containsEntry, which subclasses implement, and to removeEntry, which by default uses the
 * superclass removal.
 */
package unnamed;

import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import androidx.annotation.NonNull;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends AbstractMutableSet<E> {

    @Override
    public final boolean contains(Object o) {
        // The cast is unchecked, so the key and value types are not verified before
        // containsChecked receives the entry.
        return
                o instanceof Map.Entry &&
                        containsChecked(
                                (E) (Map.Entry<K, V>) o
                        );
    }

    public boolean removeEntry(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }

    public abstract boolean containsEntry(
            @NonNull Map.Entry<? extends K, ? extends V> entry
    );

    public final boolean containsChecked(
            @NonNull E element
    ) {
        Intrinsics
                .checkNotNullParameter(
                        element,
                        "element"
                );
        return containsEntry(element);
    }

    @Override
    public final boolean remove(Object entry) {
        if (entry instanceof Map.Entry){
            return removeEntry(
                    (Map.Entry<K, V>) entry
            );
        }
        return false;
    }
}
