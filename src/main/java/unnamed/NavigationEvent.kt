/*
 * Sealed, so a when over the events the view model emits must handle all four kinds; Redirect,
 * Navigate and ShowToast carry their data by value, while Done is one shared object with none.
 */
package unnamed

/**
 * Where the join form goes next (CreateAccountViewModel's navigationEvents): to sign-in with the
 * header and source page it was opened with (Redirect), to a page (Navigate, its address), a
 * message to show (ShowToast, a string resource), or done (the account is made).
 */
sealed class NavigationEvent {
    data class Redirect(val header: Int, val sourceId: NavigationHelper.SourcePage?) : NavigationEvent()

    data class Navigate(val url: String) : NavigationEvent()

    data class ShowToast(val message: Int) : NavigationEvent()

    object Done : NavigationEvent()
}

/** The view models' one-shot event stream under the join form's name. */
typealias NavigationEventChannel<T> = EventStream<T>
