/*
 * Hands a loaded list of theaters to the caller's listener after a null check, answering Unit as a
 * Function1 must.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.brabelio.model.core.Theater;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadListenerAdapter extends Lambda implements Function1 {
   final Function1<List<Theater>, Unit> listener;

   public LoadListenerAdapter(Function1<? super List<Theater>, Unit> function) {
      super(1);
      this.listener = (Function1<List<Theater>, Unit>) (Function1) function;
   }

   public final void forwardResult(@NotNull List<Theater> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.listener.invoke(it);
   }

   @Override
   public Object invoke(Object p0) {
      // An argument that is not a List fails here with ClassCastException before the listener
      // runs.
      this.forwardResult((List) p0);
      return Unit.INSTANCE;
   }
}
