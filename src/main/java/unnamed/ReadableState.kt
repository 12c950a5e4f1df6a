package unnamed

/** A Compose state read by the screens. */
typealias ReadableState<T> = androidx.compose.runtime.State<T>
