package unnamed;

import java.io.IOException;

/** A media configuration record that could not be parsed. */
public final class ConfigParseException extends IOException {
    public ConfigParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
