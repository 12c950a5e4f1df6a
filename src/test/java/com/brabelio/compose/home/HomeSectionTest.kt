/*
 * Checks the rules HomeSection subclasses apply to padding, visibility, tag filtering and banner
 * completeness. Each test builds one section and assigns a property (paddings, items, tags or
 * subtitle) several times. After each assignment it reads the matching query, so one instance
 * walks through several cases.
 */
package com.brabelio.compose.home

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.HomeSectionItem
import unnamed.PaddingEdge

@RunWith(RobolectricTestRunner::class)
class HomeSectionTest {

    /**
     * A HomeSectionItem whose isVisible always returns the given flag, which is all
     * hasVisibleItems needs.
     */
    private fun item(visible: Boolean) = object : HomeSectionItem {
        override fun isVisible() = visible
    }

    @Test
    fun paddingTakesTheFirstEntryOfAnEdgeAndZeroForAMissingOne() {
        val section = HomeSection.SpacerSection(8)
        section.paddings = listOf(
            PaddingEdge.Top to 4,
            PaddingEdge.Start to 16,
            PaddingEdge.Top to 40,
            PaddingEdge.Bottom to 12,
        )
        // The arguments run start, top, end, bottom. Start is 16. Top is 4 from the first Top
        // entry, and the later 40 is ignored. End is 0 because no End entry exists. Bottom is 12.
        assertEquals(Modifier.padding(16.dp, 4.dp, 0.dp, 12.dp), section.applyPadding(Modifier))
    }

    @Test
    fun sectionIsHiddenOnlyWhenItHasItemsAndNoneIsVisible() {
        val section = HomeSection.GridSection(columns = 2)
        // With no items assigned the section counts as visible; only a non-empty list whose items
        // are all hidden turns it false.
        assertTrue(section.hasVisibleItems())
        section.items = listOf(item(false), item(false))
        assertFalse(section.hasVisibleItems())
        section.items = listOf(item(false), item(true))
        assertTrue(section.hasVisibleItems())
    }

    @Test
    fun dateCheckOnlyAcceptsTagsContainedInDateCheck() {
        val section = HomeSection.ToggleSection(enabled = true)
        assertTrue(section.isDateCheckOnly())
        // Each of these tags is a substring of date_check, so the section stays date-check only;
        // the single outside tag below breaks that.
        section.tags = listOf("date_check", "date", "check")
        assertTrue(section.isDateCheckOnly())
        section.tags = listOf("date_check", "showtimes")
        assertFalse(section.isDateCheckOnly())
    }

    @Test
    fun actionBannerNeedsSubtitleImageAndActionButNoTitle() {
        val banner = HomeSection.ActionBannerSection("https://img.example/a.png", "https://example/offer")
        assertFalse(banner.isComplete())
        banner.subtitle = "Two for one"
        assertTrue(banner.isComplete())
        assertFalse(HomeSection.ActionBannerSection("", "https://example/offer").also { it.subtitle = "x" }.isComplete())
    }
}
