/*
 * A flow collector that ignores each event's content; every emission, whatever it carries, opens
 * the activity's info dialog.
 */
package com.brabelio.material.activity

import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiEvent

/** Shows the fan alert's info dialog on the purchases screen when the card asks for it. */
class FanAlertInfoCollector(private val activity: PurchasesActivity) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        activity.fanAlertInfoDialog.show(activity)
    }
}
