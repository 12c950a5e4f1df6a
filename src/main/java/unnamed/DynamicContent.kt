package unnamed

/**
 * A piece of content the marketing side switches on and off remotely: the studio banner of the
 * home (MarketingRepo.loadStudioBanner), its image and the text that describes the image.
 */
data class DynamicContent(
    val isEnabled: Boolean = false,
    val imageUrl: String = "",
    val description: String = "",
)
