package unnamed

/** The value when it is a String (a value read back from a Bundle), else null. */
fun Any?.asStringOrNull(): String? = this as? String
