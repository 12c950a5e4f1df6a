package com.brabelio.material.activity;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import kotlin.Function;
import androidx.lifecycle.Observer;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Wraps a Kotlin function so it can be passed where an Observer is expected.
public final class VideoFunctionAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

   /**
    * Rejects a null function through Intrinsics.checkNotNullParameter before storing it.
    */
   public VideoFunctionAdapter(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   @NotNull
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      boolean result;
      // Equality requires the other object to be both an Observer and a FunctionAdapter, then
      // compares only the wrapped functions, so two adapters around one function are equal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Hashes the wrapped function so the hash agrees with equals.
    */
   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
