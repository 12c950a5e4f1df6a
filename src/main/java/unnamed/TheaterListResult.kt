/*
 * Both values have defaults, so TheaterListResult() is an empty list with no error.
 */
package unnamed

import com.brabelio.model.core.Theater

/**
 * The theaters near a location as the theater list repository delivers them: the list (nearest
 * first), or the error of a failed request (then [hasError] and an empty list).
 */
class TheaterListResult(
    val theaters: List<Theater> = emptyList(),
    val error: ValidationError? = null,
) {
    /**
     * Read from the error alone, never from whether the list is empty.
     */
    val hasError: Boolean
        get() = error != null
}
