/*
 * Two bare subclasses with no data, so a state is told apart only by its type.
 */
package unnamed

/** Whether the reviews screen's movie and reviews loaded. */
sealed class ReviewsState {
    class Loaded : ReviewsState()
    class Error : ReviewsState()
}
