@file:JvmName("StringExtensions")

package unnamed

/*
 * The Kotlin forms of StringExtensionKt's checks that the Kotlin files call as extensions
 * (`title.isBlankOrNull()`, `id.equalsIgnoreCaseNonNull(value)`). Null or whitespace-only is
 * blank; two strings are equal ignoring case only when neither is null.
 */

fun String?.isBlankOrNull(): Boolean = this == null || this.trim().isEmpty()

/** [isBlankOrNull] in the plain-call form (`isBlankOrNull(text)`). */
@JvmName("isBlankOrNullOf")
fun isBlankOrNull(text: String?): Boolean = text.isBlankOrNull()

fun String?.equalsIgnoreCaseNonNull(other: String?): Boolean =
    this != null && other != null && this.equals(other, ignoreCase = true)

/*
 * The Kotlin forms of the rest of StringExtensionKt's checks that the Kotlin files call as
 * extensions on a nullable text (`message.isEmptyText()`, `movieId.hasText()`,
 * `text.htmlToSpanned()`); each gives the same result as the static of the same purpose there.
 */

/** Not null and at least one character; whitespace counts. */
fun String?.isNotEmpty(): Boolean = this != null && this.length > 0

/** [isNotEmpty] under the name the reward and movie pages use. */
fun String?.isNotNullOrEmpty(): Boolean = isNotEmpty()

/** The text's first character (as the reward page shows a kept number); null or empty gives "". */
fun String?.firstCharacter(): String = if (isEmpty()) "" else this!!.substring(0, 1)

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
fun String?.htmlToSpanned(): android.text.Spanned = android.text.Html.fromHtml(this ?: "", 0)

/** [orElseCompute] in the plain-call form (`orElseCompute(op) { "" }`). */
@JvmName("orElseComputeOf")
fun orElseCompute(text: String?, defaultValue: () -> String?): String = text.orElseCompute(defaultValue)

/** Only letters, digits and spaces kept; null or empty gives "". */
fun String?.toAlphanumericWithSpaces(): String =
    if (isEmpty()) "" else this!!.replace(Regex("[^a-zA-Z0-9 ]"), "")

/** Equal after trimming both sides, ignoring case; a null on either side is never equal. */
fun String?.equalsTrimmed(other: String?): Boolean =
    this != null && other != null && this.trim().equals(other.trim(), ignoreCase = true)

/** [equalsTrimmed] in the plain-call form (`equalsTrimmed(a, b)`). */
@JvmName("equalsTrimmedOf")
fun equalsTrimmed(text: String?, other: String?): Boolean = text.equalsTrimmed(other)

/**
 * The link moved to https when [domain] occurs in it (the link lowercased): every "http:" becomes
 * "https:", and a protocol-relative "//" link gets "https:" in front; other links come back as
 * they are, null as "".
 */
fun String?.upgradeToHttps(domain: String): String {
    if (this != null) {
        val lower = this.lowercase(java.util.Locale.US)
        if (lower.startsWithNonBlank(domain)) {
            if (lower.startsWith("http:")) return this.replace("http:", "https:")
            if (lower.startsWith("//")) return "https:$this"
        }
    }
    return this ?: ""
}

/** [upgradeToHttps] with each domain in turn; the first result that is "https:" wins. */
fun String?.upgradeToHttpsAny(domains: ArrayList<String>): String {
    for (domain in domains) {
        val upgraded = upgradeToHttps(domain)
        if (upgraded.isEmpty() || upgraded.startsWith("https:")) return upgraded
    }
    return this ?: ""
}

/** The text with its %-escapes decoded as UTF-8; a malformed escape (or no text) throws. */
fun String?.urlDecode(): String = java.net.URLDecoder.decode(this, "UTF-8")

/** The parts between the delimiters; a blank text or delimiter gives an empty list. */
fun String?.splitToArrayList(delimiter: String): ArrayList<String> {
    val parts = ArrayList<String>()
    if (!isBlankOrNull() && !delimiter.isBlankOrNull()) parts.addAll(this!!.split(delimiter))
    return parts
}

/** The link with the affiliate id added as query parameter "a". */
fun String.withAffiliateId(affiliateId: String): String =
    android.net.Uri.parse(this).buildUpon().appendQueryParameter("a", affiliateId).build().toString()

/** True when the text reads as a number, and for null; false for "" or other text. */
fun String?.isDouble(): Boolean =
    this == null || try { java.lang.Double.parseDouble(this); true } catch (e: NumberFormatException) { false }

/** [isDouble] in the plain-call form (`isDouble(text)`). */
@JvmName("isDoubleOf")
fun isDouble(text: String?): Boolean = text.isDouble()

/** The name the inbox code uses for [isEmpty]. */
fun String?.isNullOrEmptyValue(): Boolean = isEmpty()

/** Despite the name, true when [part] occurs anywhere in the text, both lowercased in Locale.US. */
fun String?.startsWithIgnoreCase(part: String?): Boolean =
    this != null && this.lowercase(java.util.Locale.US).startsWithNonBlank(part?.lowercase(java.util.Locale.US))

/**
 * The items joined with the delimiter, each trimmed (a null item takes its slot as ""); no items
 * or no delimiter gives "".
 */
fun List<String?>?.joinWithDelimiter(delimiter: String?): String {
    if (this.isNullOrEmpty() || delimiter.isEmpty()) return ""
    return joinToString(delimiter!!) { it?.trim() ?: "" }
}
