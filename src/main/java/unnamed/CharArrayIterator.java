package unnamed;

import kotlin.collections.CharIterator;

import java.util.NoSuchElementException;
import androidx.annotation.NonNull;

public final class CharArrayIterator extends CharIterator {
    @NonNull
    public final char[] array;
    public int position;

    public CharArrayIterator( @NonNull char[] array) {
        super();
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.array.length;
    }

    @Override
    public char nextChar() {
        char value;
        try {
            value = this.array[this.position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            --this.position;
            throw new NoSuchElementException(e.getMessage());
        }

        return value;
    }
}
