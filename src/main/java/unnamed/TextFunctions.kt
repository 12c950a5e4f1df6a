package unnamed

/*
 * The text checks and encodings in the plain-call form that the web purchase's request builder
 * uses (isEmpty(text), urlEncode(text), value.getString()), beside their extension forms.
 */

/** True for null, or a value whose text form is empty. */
fun isEmpty(value: Any?): Boolean = value == null || value.toString().isEmpty()

/** True for a value whose text form has at least one character. */
fun isNotEmpty(value: Any?): Boolean = !isEmpty(value)

/** [value] URL-encoded as UTF-8; null encodes as empty text. */
fun urlEncode(value: String?): String = value?.urlEncode().orEmpty()

/** The value's text form, empty for null. */
fun Any?.getString(): String = this?.toString().orEmpty()
