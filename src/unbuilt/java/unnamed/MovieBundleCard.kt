package unnamed

import java.time.LocalDateTime

/**
 * A card promoting a bundle of movies.
 * @param movieIds   List of movie IDs associated with the bundle.
 */
data class MovieBundleCard(
	var campaignName: String = "",
	var movieIds: List<String> = emptyList(),
	var position: CardPosition = CardPosition.Mid,
	var imageUrl: String = "",
	var altText: String = "",
	var actionUrl: String = "",
	var modalTitle: String = "",
	var modalHtml: String = "",
	var buttonText: String = "",
	var activeTimeRange: DateTimeRange =
		DateTimeRange(LocalDateTime.MIN, LocalDateTime.MAX),
)
