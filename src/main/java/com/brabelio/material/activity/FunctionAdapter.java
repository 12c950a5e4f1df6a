/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, so each value given to onChanged
 * goes straight to that function and its result is dropped. Equality and hashing both come from
 * the wrapped function.
 */
package com.brabelio.material.activity;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import kotlin.Function;
import androidx.lifecycle.Observer;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter implements Observer, kotlin.jvm.internal.FunctionAdapter {
  public final Function1 function;

  public FunctionAdapter(Function1 function) {
    // A null function is rejected here with Kotlin's standard null-parameter exception.
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final void onChanged(Object p0) {
    this.function.invoke(p0);
  }

  @Override
  @NotNull
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    // Any Observer that also exposes a function delegate matches when the two delegates are equal,
    // compared null-safely; anything else is unequal.
    if (other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter)
      return Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter)other).getFunctionDelegate());
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same delegate that equals compares, so equal adapters always share a hash code.
    return this.getFunctionDelegate().hashCode();
  }
}
