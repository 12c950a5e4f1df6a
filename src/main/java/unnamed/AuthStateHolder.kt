package unnamed

/**
 * Holds the latest auth state for a screen to observe; a state set off the main thread reaches the
 * observer through the main looper.
 */
open class AuthStateHolder<T> : EventStream<T>()
