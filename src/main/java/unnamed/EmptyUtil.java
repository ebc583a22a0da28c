/*
 * A final class with no declared fields or methods, carrying no behavior.
 */
package unnamed;

public final class EmptyUtil {

};
