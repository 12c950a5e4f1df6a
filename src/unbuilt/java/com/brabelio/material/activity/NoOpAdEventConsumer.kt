/*
 * Accepts any ad event, null included, and discards it with no effect.
 */
package com.brabelio.material.activity

import unnamed.AdEvent
import unnamed.ValueConsumer

object NoOpAdEventConsumer : ValueConsumer<AdEvent> {
    override fun accept(p0: AdEvent?) {
    }
}
