/*
 * A final subclass of BaseTarget that adds nothing to what it inherits.
 */
package unnamed;

public final class PlaceholderViewTarget extends BaseTarget {
}
