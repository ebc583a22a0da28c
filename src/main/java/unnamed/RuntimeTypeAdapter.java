/*
 * A gson adapter that reads values with the declared type's adapter and, when writing, switches to
 * the adapter for the value's actual class if that class differs from the declared type, so a
 * subclass's own fields are written as well.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/** Reads an element with its declared type's adapter; writes it with the adapter of its runtime class. */
final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        // A null value, or one whose class equals the declared type, keeps the delegate; a
        // declared Number that holds an Integer is written with Integer's adapter.
        if (value != null && value.getClass() != type) {
            chosen = (TypeAdapter<T>) context.getAdapter(value.getClass());
        }
        chosen.write(out, value);
    }
}
