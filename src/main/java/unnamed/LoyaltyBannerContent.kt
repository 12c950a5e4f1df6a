package unnamed

/**
 * The loyalty (TARS) banner's remote content: whether to show it, its background colour (a
 * colour string such as "#1A1A1A", empty for the app's own), its image and logo addresses, and
 * its texts (title, subtitle, and the switcher's expanded and collapsed lines), and where a tap
 * on it leads (redirectUrl, empty for the landing page). The empty
 * default is shown until content arrives.
 */
data class LoyaltyBannerContent(
    val showBanner: Boolean = false,
    val backgroundColor: String = "",
    val imageUrl: String = "",
    val logoUrl: String = "",
    val title: String = "",
    val subtitle: String = "",
    val expandedText: String = "",
    val collapsedText: String = "",
    val redirectUrl: String = "",
)
