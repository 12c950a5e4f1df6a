package unnamed

/**
 * What a sign-in started from a screen needs: the screen size (sent with the order history that
 * follows), whether to load the orders, the page it was started from and whether to show progress.
 */
data class SignInRequest(
    val displayWidth: Int,
    val displayHeight: Int,
    val loadOrders: Boolean,
    val sourcePage: NavigationHelper.SourcePage?,
    val showProgress: Boolean
)
