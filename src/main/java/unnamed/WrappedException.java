package unnamed;

/**
 * Adds no state; each constructor forwards its arguments to RuntimeException.
 */
public class WrappedException extends RuntimeException {
    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
