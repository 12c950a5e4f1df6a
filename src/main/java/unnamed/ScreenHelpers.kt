/*
 * Small shared helpers for reading links, parsing numbers and amounts, naming the device, and
 * checking collections, text and fragments. All of them are pure except deviceInfo, which reads
 * Build constants, and isDisplayed, which reads fragment state. The nullable receivers all return
 * a value instead of throwing. For example, joinWithDelimiterTrimmed(",", false) on [" a ", null,
 * "b"] gives "a,b", and with keepBlank it gives "a,,b".
 */
package unnamed

import android.net.Uri
import android.os.Build

/** The link's query parameter [name], or "" when the link has none. */
fun Uri.queryParam(name: String): String = getQueryParameter(name) ?: ""

/** The number this text holds, or [default] when it holds none. */
fun String?.toLongOrDefault(default: Long): Long = this?.trim()?.toLongOrNull() ?: default

/**
 * An amount as the payment clients take it: only its digits and decimal point ("$1,234.50" gives
 * "1234.50"); "0" when nothing is left.
 */
fun normalizeAmount(amount: String?): String {
    // Every '.' is kept, so "1.2.3" stays "1.2.3". Signs are dropped, so "-5" gives "5".
    val digits = amount.orEmpty().filter { it.isDigit() || it == '.' }
    // A null amount, or one with no digits such as "abc", ends here as "0".
    return digits.ifEmpty { "0" }
}

/** The device as the purchase and session requests name it: maker, model and Android version. */
fun deviceInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"

/** True when there is no collection or it holds nothing. */
fun Collection<*>?.hasNoItems(): Boolean = this == null || isEmpty()

/**
 * The items, each trimmed, joined with [delimiter]; blank items are left out unless [keepBlank].
 */
fun List<String?>?.joinWithDelimiterTrimmed(delimiter: String, keepBlank: Boolean): String =
    this.orEmpty()
        .map { it?.trim().orEmpty() }
        .filter { keepBlank || it.isNotEmpty() }
        .joinToString(delimiter)

/** This text, or [default] when it is missing or blank. */
fun String?.orDefaultIfBlank(default: String): String = if (isNullOrBlank()) default else this

/** True when both texts are there and equal, ignoring case (an error code against a known one). */
fun String?.sameAs(other: String?): Boolean = this != null && other != null && equals(other, ignoreCase = true)

/** True while the fragment is there, added to its screen and shown. */
val androidx.fragment.app.Fragment?.isDisplayed: Boolean
    get() = this != null && isAdded && isVisible
