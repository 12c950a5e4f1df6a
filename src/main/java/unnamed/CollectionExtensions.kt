package unnamed

// The emptiness checks and the match of the view models' lists that may be null (the string
// forms are in StringExtensions).

/** Whether the list is neither null nor empty. */
fun Collection<*>?.isNotEmpty(): Boolean = this != null && !this.isEmpty()

/** Whether the list is null or empty. */
fun Collection<*>?.isEmpty(): Boolean = this == null || this.size == 0

/** Whether any element matches [predicate]. */
fun <T> Iterable<T>.anyMatch(predicate: (T) -> Boolean): Boolean = any(predicate)
