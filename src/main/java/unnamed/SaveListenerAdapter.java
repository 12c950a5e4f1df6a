/*
 * Wraps a Boolean listener so that a save task's result, Unit or null, is reported to it as true.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveListenerAdapter extends Lambda implements Function1 {
   final Function1<Boolean, Unit> listener;

   public SaveListenerAdapter(Function1<? super Boolean, Unit> function) {
      super(1);
      this.listener = (Function1<Boolean, Unit>) function;
   }

   public final void forwardResult(@Nullable Unit unit) {
      this.listener.invoke(true);
   }

   @Override
   public Object invoke(Object p0) {
      // A null argument passes this cast, so a task that returned null still reaches the listener
      // with true.
      this.forwardResult((Unit)p0);
      return Unit.INSTANCE;
   }
}
