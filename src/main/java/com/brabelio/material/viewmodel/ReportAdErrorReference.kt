/*
 * Adapts a (code, delay) call into sendDelayedMessage on the held LaunchAdViewModel.
 */
package com.brabelio.material.viewmodel

class ReportAdErrorReference(private val receiver: LaunchAdViewModel) : (Int, Long) -> Unit {
    override fun invoke(code:Int, delay:Long) {
        receiver.sendDelayedMessage(code, delay)
    }
}
