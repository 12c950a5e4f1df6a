/*
 * A flow collector that forwards each value unchanged to PurchasesActivity.handleFanAlertUiEvents,
 * passing the activity as its argument too.
 */
package com.brabelio.material.activity

import kotlinx.coroutines.flow.FlowCollector
import unnamed.UiEvent

/** Hands the fan alert card's events to the purchases screen's handler. */
class FanAlertEventsCollector(private val activity: PurchasesActivity) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        activity.handleFanAlertUiEvents(activity, value)
    }
}
