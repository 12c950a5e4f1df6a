/*
 * Collects MovieEvent values from a flow and passes each one, together with the purchases
 * activity, to that activity's handleWhatsNextEvents handler.
 */
package com.brabelio.material.activity

import kotlinx.coroutines.flow.FlowCollector
import unnamed.MovieEvent

/** Hands the "what's next" cards' movie events to the purchases screen's tracker, which opens them. */
class WhatsNextEventsCollector(private val activity: PurchasesActivity) : FlowCollector<MovieEvent> {
    override suspend fun emit(value: MovieEvent) {
        activity.handleWhatsNextEvents.handleEvent(activity, value)
    }
}
