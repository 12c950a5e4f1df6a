/*
 * Holds an optional private IME options string, which is null by default.
 */
package unnamed

import androidx.compose.runtime.Immutable

@Immutable
data class PlatformImeOptions(
    val privateImeOptions: String? = null
)
