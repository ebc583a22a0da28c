package unnamed;

/** The log level that the about screen names. */
public final class LogLevel {
    public static final LogLevel INSTANCE = new LogLevel();

    private LogLevel() {
    }
}
