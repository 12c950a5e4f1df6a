/*
 * JvmName makes Java see these as static methods of FieldChecks taking the string as their first
 * argument; the first two only delegate to the validators.
 */
@file:JvmName("FieldChecks")

package unnamed

/*
 * The extension forms of the field checks that the fan alert form calls on its inputs
 * (`email.isValidEmail()`, `postalCode.isValidZip()`, `answer.trimmedEquals("true")`,
 * `text.ifNotBlank { ... }`); each gives the result of the validator of the same purpose.
 */

/** An address as EmailValidator accepts it; null is not valid. */
fun String?.isValidEmail(): Boolean = EmailValidator.isValidEmail(this)

/** A US zip code as ZipCodeValidator accepts it (five digits, optionally -four); null is not valid. */
fun String?.isValidZip(): Boolean = ZipCodeValidator.isValid(this)

/** True when the text, trimmed of whitespace, equals [other]; null equals nothing. */
fun String?.trimmedEquals(other: String?): Boolean = this != null && other != null && this.trim() == other

/** Runs [block] with the text when it is neither null nor blank. */
inline fun String?.ifNotBlank(block: (String) -> Unit) {
    // Whitespace-only text counts as blank and skips block, while text such as " a " reaches block
    // untrimmed.
    if (this != null && this.isNotBlank()) block(this)
}
