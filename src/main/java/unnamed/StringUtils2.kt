package unnamed

/** Text helpers of the customer model. */
object StringUtils2 {

    /** The text without leading and trailing whitespace; null gives "". */
    @JvmStatic
    fun trim(text: CharSequence?): CharSequence = text?.trim() ?: ""
}
