package unnamed

/** The one-off events the home screen's view model sends its screen. */
sealed interface HomeEvent
