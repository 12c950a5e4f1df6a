/*
 * One app-wide instance holds three event channels and a boolean StateFlow. Producers and
 * collectors reach the same objects through these accessors, so an event one screen emits reaches
 * every collector. events(), uiEvents() and flow all return the same handler. The form flag is
 * written only through setFormShowing, which FanAlertForm calls. It is read through state, which
 * gives each new collector the latest value.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The fan alert (sign up to hear when a movie opens) as the screens share it: the events of its
 * card and form, the info dialog's events, the events for the analytics, and whether its form is
 * showing. One for the app, so every screen that shows the card sees the same.
 */
@Singleton
class FanAlertEvents @Inject constructor() {
    private val uiEvents = UiEventHandler<UiEvent>()
    private val infoEvents = UiEventHandler<UiEvent>()
    private val trackingEvents = UiEventHandler<Any>()
    /**
     * Starts false, so no form shows until open() runs.
     */
    private val formShowing = MutableStateFlow(false)

    /** The card's and form's events. */
    fun events(): UiEventHandler<UiEvent> = uiEvents

    /** The same events, under the names the view models read. */
    fun uiEvents(): UiEventHandler<UiEvent> = uiEvents

    val flow: UiEventHandler<UiEvent>
        get() = uiEvents

    /** The info dialog's events. */
    fun infoEvents(): UiEventHandler<UiEvent> = infoEvents

    /** What the analytics count: alerts turned on or off, sign-ups completed. */
    fun trackingEvents(): UiEventHandler<Any> = trackingEvents

    /** Whether the sign-up form is showing. */
    val state: StateFlow<Boolean>
        get() = formShowing

    fun setFormShowing(showing: Boolean) {
        formShowing.value = showing
    }
}
