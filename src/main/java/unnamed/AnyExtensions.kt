package unnamed

/** Values of the screen variables (ids from intents and links) as text. */
object AnyExtensions {

    /** The value's text, or an empty string for null. */
    @JvmStatic
    fun toStringOrEmpty(value: Any?): String = value?.toString() ?: ""
}
