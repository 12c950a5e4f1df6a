/*
 * Adapts a function to LiveData's Observer interface and invokes it on each change. Two adapters
 * compare equal and hash alike whenever their wrapped function delegates are equal, whatever the
 * wrapper instance is.
 */
package com.brabelio.material.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class TheaterDetailsObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) = function(t)
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
