/*
 * Holds the pairs in one Compose state built at construction; nothing here changes it afterwards.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Pairs keys with states by position (the first key with the first state, and so on) and serves
 * the pairs as one map state, so a screen reads every keyed state through one value. Keys beyond
 * the last state, or states beyond the last key, are left out.
 */
class StateMapHolder<K, V>(keys: List<K>, states: List<V>) {

    /**
     * toMap keeps the last value of a repeated key: keys [a, a] with states [1, 2] give {a=2}.
     */
    private val map = mutableStateOf(keys.zip(states).toMap())

    fun asState(): State<Map<K, V>> = map
}
