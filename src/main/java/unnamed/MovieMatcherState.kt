/*
 * Each event carries one string; they are plain classes, so two events with equal strings are not
 * equal.
 */
package unnamed

/**
 * The events of the movie matcher game: where to go next (the view model's `nav*` names) or what
 * went wrong (its `error*` names).
 */
sealed class MovieMatcherState {
    class Navigate(val destination: String) : MovieMatcherState()
    class Error(val error: String) : MovieMatcherState()
}
