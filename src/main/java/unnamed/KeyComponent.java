package unnamed;

/** The second half of a PairKey; its id feeds the key's hash. */
public final class KeyComponent {
    public final Object id;

    public KeyComponent(Object id) {
        this.id = id;
    }
}
