/*
 * Wraps a MutableStateFlow: value reads and writes the flow's current value, and flow exposes it
 * read-only, so observers cannot set it. Setting a value equal to the current one emits nothing,
 * because StateFlow conflates equal values.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A value that a screen observes and the code that owns it sets: reading value gives the latest,
 * setting it tells the observers of flow.
 */
class MutableValue<T>(initial: T) {
    private val state = MutableStateFlow(initial)

    var value: T
        get() = state.value
        set(value) {
            state.value = value
        }

    val flow: StateFlow<T>
        get() = state
}

/** The load state of a screen section, held as a MutableValue. */
typealias MutableUiState<T> = MutableValue<T>
