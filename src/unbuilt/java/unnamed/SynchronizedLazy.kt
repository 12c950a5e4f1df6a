/*
 * Holds a thread-safe lazy value that stores the first successful result of its initializer,
 * locking either the given object or itself.
 */
package unnamed

import java.io.Serializable

private class SynchronizedLazy<out T>(initializer: () -> T, lock: Any? = null) : KInitKerLazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UninitializedValue
    private val lock = lock ?: this

    override val value: T
        get() {
            // On the fast path, the volatile read returns an already stored value without taking
            // the lock.
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer frees whatever it captured once it has produced a
                    // value.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes an InitializedLazy that holds the value, which forces initialization
     * first.
     */
    private fun writeReplace(): Any = InitializedLazy(value)
}
