/*
 * Loading, Success and Error are plain classes with identity equality, so two Loading values never
 * compare equal.
 */
package unnamed

/** Progress of submitting a review; "EXIT" as the error closes the screen. */
sealed class SubmitState {
    class Loading : SubmitState()
    class Success(val reviewId: String) : SubmitState()
    class Error(val message: String) : SubmitState()
}
