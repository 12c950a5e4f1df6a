/*
 * A thin wrapper that writes the shared form flag; collectors of FanAlertEvents.state see each
 * change.
 */
package unnamed

import javax.inject.Inject

/** Opens and closes the fan alert sign-up form that the screens share. */
class FanAlertForm @Inject constructor(private val fanAlertEvents: FanAlertEvents) {
    fun open() = fanAlertEvents.setFormShowing(true)

    fun close() = fanAlertEvents.setFormShowing(false)
}
