/*
 * An exception that records whether its cancellation was explicit; by default it was not.
 */
package unnamed

import androidx.annotation.RestrictTo

open class ExplicitCancellationException @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) @JvmOverloads constructor(
    message: String?,
    val isExplicitCancelation: Boolean = false
) : BaseException(message)
