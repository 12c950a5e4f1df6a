/*
 * Second Boolean callback that likewise accepts a flag and does nothing.
 */
package com.brabelio.material.viewmodel

internal object BooleanIgnoreHandlerAlt : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onFlagUpdated(p1)
    }

    private fun onFlagUpdated(flag: Boolean) {}
}
