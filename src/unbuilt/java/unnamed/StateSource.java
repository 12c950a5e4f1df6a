/*
 * State types that share the StateSource interface. IdleState carries no data, and StateHolder
 * wraps one IdleState, passed at construction and exposed read-only.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface StateSource extends BaseState {
   @StabilityInferred(parameters = 1)
   public static final class IdleState implements StateSource {
      public static final int STABLE = 0;
   }

   @StabilityInferred(parameters = 1)
   public static final class StateHolder implements StateSource {

      public static final int STABLE = 0;
      @NonNull
      public final StateSource.IdleState state;


      /**
       * The reference is kept as given, with no copy.
       */
      public StateHolder(@NonNull StateSource.IdleState state) {
         this.state = state;
      }

      @NonNull
      public final StateSource.IdleState getState() {
         return this.state;
      }
   }
}
