/*
 * Declares a final class with no members, only its default constructor.
 */
package unnamed;

public final class EmptyHolder {
}
