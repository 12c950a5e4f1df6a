package unnamed

/**
 * The value, or the given default when it is null.
 */
fun <T : Any> T?.orDefault(default: T): T = this ?: default
