package unnamed

// The plain-call forms of StringExtensionKt's emptiness checks, for Kotlin callers that pass the
// text as an argument (the extension forms are in StringExtensions).

/** Whether the text is neither null nor empty. */
fun isNotEmpty(text: String?): Boolean = StringExtensionKt.isNotEmpty(text)

/** Whether the text is null or empty. */
fun isEmpty(text: String?): Boolean = StringExtensionKt.isEmpty(text)
