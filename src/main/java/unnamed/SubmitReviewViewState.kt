/*
 * Maps the view model's SubmitState to what the review screen draws: Loading stays Loading,
 * Success becomes Done(true) and loses its reviewId, and Error keeps its message in Failed, "EXIT"
 * included.
 */
package unnamed

/** Where the review the user submits stands: being sent, done, or failed with a message. */
sealed class SubmitReviewViewState {
    /**
     * One shared instance, so every Loading compares equal.
     */
    object Loading : SubmitReviewViewState()

    /** Sent; [success] tells whether the review was taken (null counts as not taken). */
    data class Done(val success: Boolean?) : SubmitReviewViewState()

    /** Not sent: the server's [message], "" for none, or "EXIT" to close the screen. */
    data class Failed(val message: String) : SubmitReviewViewState()

    companion object {
        /** What the screen shows for the view model's [state]: a server error stays a failure. */
        fun from(state: SubmitState): SubmitReviewViewState = when (state) {
            is SubmitState.Loading -> Loading
            is SubmitState.Success -> Done(true)
            is SubmitState.Error -> Failed(state.message)
        }
    }
}
