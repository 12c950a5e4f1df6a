/*
 * Immutable holder of the gift card page's content. tagLine, buyUrl and carouselItems only read
 * subTitle, cardBuyUrl and images back under other names, so equality and copy depend on the
 * constructor values alone.
 */
package unnamed

/**
 * The gift card page: title, tag line, the buy link and the carousel images (image url to link
 * url), with the offer and the extra links when the server sends them.
 */
data class GiftCardDetails(
    val title: String,
    val subTitle: String,
    val cardBuyUrl: String,
    val images: List<Pair<String, String>>,
    val offerTitle: String = "",
    val offerDescription: String = "",
    val links: List<Pair<String, String>> = emptyList(),
    val callbackList: List<String> = emptyList()
) {
    val tagLine: String get() = subTitle
    val buyUrl: String get() = cardBuyUrl
    val carouselItems: List<Pair<String, String>> get() = images
}
