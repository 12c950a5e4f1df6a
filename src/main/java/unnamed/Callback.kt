package unnamed

/** The repository callback (see Callback2) under the name the partner rewards and home screens give it. */
typealias Callback<T> = Callback2<T>
