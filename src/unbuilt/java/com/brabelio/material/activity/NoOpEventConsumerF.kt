/*
 * Takes startup events, null or not, and drops them without side effects.
 */
package com.brabelio.material.activity

import unnamed.StartupEvent
import unnamed.ValueConsumer

object NoOpEventConsumerF : ValueConsumer<StartupEvent> {
    override fun accept(event: StartupEvent?) {
    }
}
