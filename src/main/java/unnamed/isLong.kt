package unnamed

// The Kotlin forms of StringExtensionKt's helpers that Kotlin callers call as top-level functions.

/** Whether the text is a whole number that fits a Long (null counts as one). */
fun isLong(text: String?): Boolean = StringExtensionKt.isLong(text)

/** The SHA-256 digest of the text as hex; empty for null or empty text. */
fun sha256Hex(text: String?): String = StringExtensionKt.sha256Hex(text).orEmpty()

/** The text with everything but letters and digits removed. */
fun sanitizeAlphanumeric(text: String?): String = StringExtensionKt.sanitizeAlphanumeric(text)

/** The text (trimmed) as an Int, or the default when it is missing or not a number. */
fun parseIntOrDefault(text: String?, default: Int): Int = text?.trim()?.toIntOrNull() ?: default
