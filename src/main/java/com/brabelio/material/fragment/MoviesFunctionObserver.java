/*
 * Adapts a one-argument Kotlin function to a LiveData Observer by passing each value to it. It
 * exposes the function as its delegate so that equals and hashCode compare wrappers by the
 * function they hold.
 */
package com.brabelio.material.fragment;

import kotlin.jvm.functions.Function1;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

/**
 * Observer that forwards each value to a Kotlin function; equality follows the wrapped function.
 */
public final class MoviesFunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public MoviesFunctionObserver(Function1 function) {
        super();
        // Rejecting null here lets onChanged, getFunctionDelegate and hashCode use the function
        // without checks.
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
        // Any Observer that is also a FunctionAdapter is compared by its delegate, even one of
        // another class. Null and all other objects give false.
        if (other instanceof Observer && other instanceof FunctionAdapter)
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        else
            return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, matching equals.
        return this.getFunctionDelegate().hashCode();
    }

}
