/*
 * A singleton, so every class that injects it shares the same UiEventHandler, and events sent by
 * the cards reach the screen that listens.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/** The movie events of the "what's next" cards under a ticket, which the purchases screen acts on. */
@Singleton
class WhatsNextEvents @Inject constructor() {
    private val events = UiEventHandler<MovieEvent>()

    fun events(): UiEventHandler<MovieEvent> = events
}
