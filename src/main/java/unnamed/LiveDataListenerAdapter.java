/*
 * Passes a LiveData of theaters from a finished task to the caller's listener. It rejects null
 * before the call and returns Unit, as a Function1 must.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.LiveData;

import com.brabelio.model.core.Theater;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataListenerAdapter extends Lambda implements Function1 {
   final Function1<LiveData<List<Theater>>, Unit> listener;

   public LiveDataListenerAdapter(Function1<? super LiveData<List<Theater>>, Unit> function) {
      super(1);
      // The cast through raw Function1 drops the wildcard, so invoke can take the exact LiveData
      // type.
      this.listener = (Function1<LiveData<List<Theater>>, Unit>) (Function1) function;
   }

   public final void forwardResult(@NotNull LiveData<List<Theater>> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.listener.invoke(it);
   }

   @Override
   public Object invoke(Object p0) {
      // An argument that is not a LiveData fails here with ClassCastException before the listener
      // runs.
      this.forwardResult((LiveData) p0);
      return Unit.INSTANCE;
   }
}
