/*
 * Answers TouchConfiguration queries from Android's ViewConfiguration. The two timeouts come from
 * static platform values, while slop and fling velocity are density-scaled and read from the
 * instance held here.
 */
package unnamed;

import android.view.ViewConfiguration;

@StabilityInferred(parameters = 0)
public final class AndroidTouchConfig implements TouchConfiguration {
   public static final int stability = 8;
   @NeverNull
   public final ViewConfiguration viewConfiguration;

   public AndroidTouchConfig(@NeverNull ViewConfiguration viewConfiguration) {
      this.viewConfiguration = viewConfiguration;
   }

   @Override
   public long doubleTapTimeoutMillis() {
      return ViewConfiguration.getDoubleTapTimeout();
   }

   @Override
   public long doubleTapMinTimeMillis() {
      // A fixed 40 ms, not taken from ViewConfiguration.
      return 40L;
   }

   @Override
   public long longPressTimeoutMillis() {
      return ViewConfiguration.getLongPressTimeout();
   }

   @Override
   public float maximumFlingVelocity() {
      // The value is in pixels per second for this instance's display density.
      return viewConfiguration.getScaledMaximumFlingVelocity();
   }

   @Override
   public float touchSlop() {
      return viewConfiguration.getScaledTouchSlop();
   }
}
