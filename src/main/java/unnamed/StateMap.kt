/*
 * Builds a fixed lookup from keys to their mutable states once, at construction. Callers read and
 * write each keyed value through the state that get returns, while the map itself never changes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Pairs each key with its state (the first key with the first state, and so on; extra entries of
 * the longer list are dropped) and offers the map as one Compose state.
 */
class StateMap<K, V>(keys: List<K>, states: List<MutableState<V>>) {
    private val map: Map<K, MutableState<V>> = LinkedHashMap<K, MutableState<V>>().apply {
        // zip stops at the shorter list, so three keys and two states give two entries. A repeated
        // key keeps the later state, at the first key's position.
        keys.zip(states).forEach { (key, state) -> put(key, state) }
    }

    /**
     * An unknown key gives null.
     */
    operator fun get(key: K): MutableState<V>? = map[key]

    /**
     * Each call wraps the same map in a new state object.
     */
    fun asState(): State<Map<K, MutableState<V>>> = mutableStateOf(map)
}
