package unnamed;

/** Gives the name of the file that holds a configured item: the configured name itself. */
final class ConfigParser {
    private ConfigParser() {
    }

    static String parse(String name) {
        return name;
    }
}
