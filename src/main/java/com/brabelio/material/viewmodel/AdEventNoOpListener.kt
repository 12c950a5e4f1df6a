/*
 * Function object that accepts any AdEvent, including null, and ignores it.
 */
package com.brabelio.material.viewmodel

import unnamed.AdEvent

object AdEventNoOpListener : (AdEvent?) -> Unit {
    override fun invoke(adEvent: AdEvent?) { /* no-op */ }
}
