package unnamed

/** A test on items of a performance list (showtimes of a format, after a time, ...). */
fun interface PerformancePredicate<T> : (T) -> Boolean
