package unnamed

/**
 * What the launch screen's view model tells the splash screen: the config is loaded (Ready), the
 * launch ad is to be shown through its controller (Ad), or the app moves on to the home screen,
 * with the deep link it was opened with, if any (Launch).
 */
sealed class UiEvent {
    object Ready : UiEvent()

    data class Ad(val controller: MovieAdController) : UiEvent()

    data class Launch(val deepLinkUrl: String? = null, val deepLinkType: String? = null) : UiEvent()
}
