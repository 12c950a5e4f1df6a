/*
 * Null, empty or all-whitespace text counts as unset; text with any other character counts as set.
 */
package unnamed

/** Text checks of the join steps: a value is set when it holds more than blanks. */
object TextUtil {
    @JvmStatic
    fun isSet(text: CharSequence?): Boolean = !text.isNullOrBlank()
}
