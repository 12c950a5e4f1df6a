/*
 * Describes the home screen's sections as a sealed hierarchy: the shared mutable fields live on
 * the base class and are set after construction, while each variant adds its own constructor
 * values. applyPadding, hasVisibleItems and isDateCheckOnly derive layout and visibility from
 * those shared fields.
 */
package com.brabelio.compose.home

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.HomeSectionItem
import unnamed.PaddingEdge
import unnamed.orDefault

sealed class HomeSection {

    /**
     * These vars live on the base class, so for the object variants below there is one instance,
     * and any value set on it is shared by every use.
     */
    var title = ""
    var subtitle = ""

    var items: List<HomeSectionItem> = emptyList()

    var paddings = listOf<Pair<PaddingEdge, Int>>()
    var tags: List<String> = emptyList()
    var visible: Boolean = true

    @SuppressLint("ModifierFactoryExtensionFunction")
    fun applyPadding(modifier: Modifier): Modifier {
        return with(modifier) {
            val start = paddings.find { it.first == PaddingEdge.Start }?.second.orDefault(0).dp
            val top = paddings.find { it.first == PaddingEdge.Top }?.second.orDefault(0).dp
            val end = paddings.find { it.first == PaddingEdge.End }?.second.orDefault(0).dp
            val bottom = paddings.find { it.first == PaddingEdge.Bottom }?.second.orDefault(0).dp
            padding(start, top, end, bottom)
        }
    }

    // A section without items counts as visible
    fun hasVisibleItems(): Boolean {
        if (items.isEmpty()) return true
        // Returns at the first visible item, so false comes back only when every item reports not
        // visible.
        items.forEach {
            if (it.isVisible()) {
                return true
            }
        }
        return false
    }

    // True when there are no tags or every tag is contained in "date_check"
    fun isDateCheckOnly() = if (tags.isEmpty()) {
        true
    } else {
        var flag = true
        tags.forEach {
            // contains checks for a substring, so "date" and "check" pass but "dates" does not,
            // and one failing tag keeps flag false.
            flag = flag && "date_check".contains(it)
        }
        flag
    }

    object BlankSection : HomeSection()
    object LoadingSection : HomeSection()
    object ErrorSection : HomeSection()
    object BannerSection : HomeSection()
    object PlaceholderSection : HomeSection()
    object RetrySection : HomeSection()

    // The sections the home view model loads itself (HomeUseCaseGroup)
    class Promo(val actionUrl: String = "") : HomeSection()
    class Purchases : HomeSection()
    class Concessions : HomeSection()
    class Offers : HomeSection()
    class Banner : HomeSection()

    class GridSection(
        val columns: Int = 0,
        val overrides: List<MovieGridSection> = listOf(),
    ) : HomeSection()

    class CarouselSection(
        val columns: Int = 0,
        val overrides: List<MovieGridSection> = listOf(),
    ) : HomeSection()

    class MovieGridSection(
        val index: Int = -1,
        val movieId: String = "",
    ) : HomeSection()

    class ChainLogosSection(
        val count: Int = 0,
        val chainLogos: Map<String, String> = mapOf(),
    ) : HomeSection()

    class ActionBannerSection(
        val imageUrl: String = "",
        val actionUrl: String = "",
    ) : HomeSection() {

        /**
         * subtitle comes from the shared base fields and must be set after construction, unlike
         * the two constructor values.
         */
        fun isComplete(): Boolean {
            return subtitle.isNotEmpty() &&
                imageUrl.isNotEmpty() &&
                actionUrl.isNotEmpty()
        }

    }

    class SpacerSection(
        val size: Int = 0,
    ) : HomeSection()

    class ToggleSection(
        val enabled: Boolean = false,
        val index: Int = 0,
    ) : HomeSection()

}
