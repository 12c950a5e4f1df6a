package unnamed

/**
 * Passes the steps of an account operation (AuthCodeSwitch) to the screen that observes them: the
 * same event stream the view models hold (their AuthStateHolder is one), so a step emitted off the
 * main thread reaches the observer through the main looper.
 */
typealias EventRelay<T> = EventStream<T>
