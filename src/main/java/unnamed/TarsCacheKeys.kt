/*
 * Gives each cached content-service answer its own fixed key under the tars. prefix. One app-wide
 * instance lets every reader and writer use the same keys.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The cache keys of the content service's answers (carousels, sponsored fan alerts, "what's
 * next", the promotion, the user's rewards, the at-home list), one key per answer.
 */
@Singleton
class TarsCacheKeys @Inject constructor() {
    /**
     * Two answers sharing a key would overwrite each other, and renaming a key leaves entries
     * stored under the old name unfound.
     */
    fun carouselKey(): String = "tars.carousel"

    fun comingSoonKey(): String = "tars.comingSoon"

    fun featuredKey(): String = "tars.featured"

    fun sponsoredFanAlertKey(): String = "tars.sponsoredFanAlert"

    fun whatsNextKey(): String = "tars.whatsNext"

    fun promotionKey(): String = "tars.promotion"

    fun rewardsKey(): String = "tars.rewards"

    fun atHomeKey(): String = "tars.atHome"
}
