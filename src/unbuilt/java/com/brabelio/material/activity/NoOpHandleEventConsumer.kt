/*
 * Accepts any handle event, null included, and ignores it with no effect.
 */
package com.brabelio.material.activity

import unnamed.HandleEvent
import unnamed.ValueConsumer

object NoOpHandleEventConsumer : ValueConsumer<HandleEvent> {
    override fun accept(p0: HandleEvent?) {
    }
}
