package unnamed;

/** Turns a configured name into the name of the file that holds it. */
final class ConfigParser {
    private ConfigParser() {
    }

    static String parse(String name) {
        return name.trim();
    }
}
