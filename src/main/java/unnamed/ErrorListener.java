/*
 * Listener whose callbacks default to no-ops; onComplete just calls onError.
 */
package unnamed;

public interface ErrorListener {
   default void onError(String message, Exception cause) {
   }

   @Deprecated
   default void onComplete() {
      this.onError("", null);
   }
}
