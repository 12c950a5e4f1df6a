/*
 * Serializable, mutable tab data pairing an id, slug and title with featured video banners;
 * lastUpdated stays null until assigned.
 */
package unnamed

import java.io.Serializable
import java.time.LocalDateTime

data class TrailersTabModel(
    var id: Long = 0L,
    var slug: String = "",
    var title: String = "",
    var videos: List<FeaturedBanner> = emptyList(),
    var lastUpdated: LocalDateTime? = null,
) : Serializable
