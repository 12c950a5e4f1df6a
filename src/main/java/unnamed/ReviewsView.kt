package unnamed

import androidx.lifecycle.LifecycleOwner

/** The reviews screen as its view model sees it. */
interface ReviewsView {
    /** The owner that favourites are observed with. */
    val lifecycleOwner: LifecycleOwner

    /** Closes the screen when no movie can be found for it. */
    fun close()
}
