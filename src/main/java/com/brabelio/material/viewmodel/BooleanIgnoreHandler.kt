/*
 * Boolean callback that accepts a flag and discards it.
 */
package com.brabelio.material.viewmodel

internal object BooleanIgnoreHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onFlagChanged(p1)
    }

    private fun onFlagChanged(flag: Boolean) {}
}
