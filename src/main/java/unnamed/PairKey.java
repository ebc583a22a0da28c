package unnamed;

public final class PairKey {

    public final Object first;
    public final KeyComponent second;

    public PairKey(Object first, KeyComponent second) {
        this.first = first;
        this.second = second;
        valid = true;
    }

    public volatile boolean valid;

    @Override
    public boolean equals(Object other) {
        return other instanceof PairKey
                && first == ((PairKey) other).first
                && second.equals(((PairKey) other).second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() + second.id.hashCode();
    }
}
