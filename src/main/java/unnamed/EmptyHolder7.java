/*
 * Holds no state; its only member is a public no-argument constructor.
 */
package unnamed;

public final class EmptyHolder7 {
  public EmptyHolder7() {}
}
