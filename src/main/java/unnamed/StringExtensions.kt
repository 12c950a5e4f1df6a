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
