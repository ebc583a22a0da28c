package unnamed;

/** A value that converts between S and T (ListedEntity is one). */
public interface Convertible<S, T> {
}
