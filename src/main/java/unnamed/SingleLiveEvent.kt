package unnamed

/** One-off events from a view model to its screen (see EventStream): emit, post or send. */
open class SingleLiveEvent<T> : EventStream<T>()
