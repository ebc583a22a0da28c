package unnamed;

/** The token that a ListedEntity converts to. */
public final class Token {
}
