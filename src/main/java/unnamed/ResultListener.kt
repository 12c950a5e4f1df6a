package unnamed

/** Receives the result of a data request (null when there is none). */
fun interface ResultListener<T> {
    fun onResult(result: T?)
}
