/*
 * Immutable carrier of an interpolator, an error, and untyped start and end values, stored as
 * passed without copying.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ResultTuple {
   public final Interpolator interpolator;
   public final Throwable error;
   public final Object startValue;
   public final Object endValue;

   public ResultTuple(Interpolator interpolator, Throwable error, Object startValue, Object endValue) {
      this.interpolator = interpolator;
      this.error = error;
      this.startValue = startValue;
      this.endValue = endValue;
   }
}
