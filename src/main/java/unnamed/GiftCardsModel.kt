/*
 * Mutable holder for a gift card screen's titles, offer text, purchase and callback URLs, carousel
 * images and links, all defaulting empty.
 */
package unnamed

data class GiftCardsModel(
    var screenTitle: String = "",
    var tagLine: String = "",
    var buyUrl: String = "",
    var offerTitle: String = "",
    var offerDescription: String = "",
    var callbackUrls: List<String> = mutableListOf(),
    var carouselImages: List<Pair<String, String>> = emptyList(),
    var links: List<Pair<String, String>> = mutableListOf()
)
