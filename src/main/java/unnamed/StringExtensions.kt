@file:JvmName("StringExtensions")

package unnamed

/*
 * The Kotlin forms of StringExtensionKt's checks that the Kotlin files call as extensions
 * (`title.isBlankOrNull()`, `id.equalsIgnoreCaseNonNull(value)`). Null or whitespace-only is
 * blank; two strings are equal ignoring case only when neither is null.
 */

fun String?.isBlankOrNull(): Boolean = this == null || this.trim().isEmpty()

fun String?.equalsIgnoreCaseNonNull(other: String?): Boolean =
    this != null && other != null && this.equals(other, ignoreCase = true)

/*
 * The Kotlin forms of the rest of StringExtensionKt's checks that the Kotlin files call as
 * extensions on a nullable text (`message.isEmptyText()`, `movieId.hasText()`,
 * `text.htmlToSpanned()`); each gives the same result as the static of the same purpose there.
 */

/** Not null and at least one character; whitespace counts. */
fun String?.isNotEmpty(): Boolean = this != null && this.length > 0

/** Null or no characters; whitespace counts as text. */
fun String?.isEmpty(): Boolean = this == null || this.length == 0

/** Null, or nothing left after trimming whitespace. */
fun String?.isBlank(): Boolean = this == null || this.trim().isEmpty()

/** The name the view helpers use for [isNotEmpty]. */
fun String?.hasText(): Boolean = isNotEmpty()

/** The name the view helpers use for [isEmpty]. */
fun String?.isEmptyText(): Boolean = isEmpty()

/** The text trimmed of whitespace; null gives "". */
fun String?.trimOrEmpty(): String = this?.trim() ?: ""

/** The text itself unless it is blank, which gives "" (a non-blank text is not trimmed). */
fun String?.orEmptyString(): String = if (isBlankOrNull()) "" else this ?: ""

/** The text, or the supplier's value when it is null or empty; a null from the supplier gives "". */
fun String?.orElseCompute(defaultValue: () -> String?): String =
    if (isEmpty()) defaultValue() ?: "" else this!!

/** Despite the name, true when [part] occurs anywhere in the text; null or empty on either side gives false. */
fun String?.startsWithNonBlank(part: String?): Boolean =
    !isEmpty() && !part.isEmpty() && this!!.contains(part!!)

/** The text read as HTML (null reads as no text). */
fun String?.htmlToSpanned(): android.text.Spanned = android.text.Html.fromHtml(this, 0)

/** [orElseCompute] in the plain-call form (`orElseCompute(op) { "" }`). */
@JvmName("orElseComputeOf")
fun orElseCompute(text: String?, defaultValue: () -> String?): String = text.orElseCompute(defaultValue)

/** Only letters, digits and spaces kept; null or empty gives "". */
fun String?.toAlphanumericWithSpaces(): String =
    if (isEmpty()) "" else this!!.replace(Regex("[^a-zA-Z0-9 ]"), "")
