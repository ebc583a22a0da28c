/*
 * Holds one static method that does nothing.
 */
package unnamed;

public final class Placeholder {

    public static void noop() {
    }
}
