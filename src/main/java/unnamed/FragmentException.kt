package unnamed

import androidx.fragment.app.Fragment

/**
 * A runtime exception tied to a fragment.
 *
 * @constructor Creates a new instance of [FragmentException].
 * @property fragment The fragment the exception concerns.
 * @param message The detail message.
 */
abstract class FragmentException(
    val fragment: Fragment,
    message: String? = null,
) : RuntimeException(message)
