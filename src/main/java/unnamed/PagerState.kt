/*
 * Two extensions for tabbed pagers: one restores the saved page, and the other makes the tab strip
 * scroll from the start.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Opens the pager on the page that was showing before the screen was recreated: the tab index the
 * screens save under "tab_index" (ActivityBehavior.saveInstanceState). Without a saved state, or
 * with an index the pager does not have, the page stays as it is.
 */
fun ViewPager2.restorePageState(savedInstanceState: Bundle?) {
    // containsKey is checked first because getInt gives 0 for a missing key, which would move the
    // pager to its first page.
    if (savedInstanceState == null || !savedInstanceState.containsKey("tab_index")) return
    val index = savedInstanceState.getInt("tab_index")
    val count = adapter?.itemCount ?: 0
    // With 3 pages, a saved 2 opens the third page. A saved 3, or a pager with no adapter yet
    // (count 0), changes nothing. The false argument jumps without the scroll animation.
    if (index in 0 until count) {
        setCurrentItem(index, false)
    }
}

/**
 * Lays the tabs out for a pager with more tabs than fit the screen's width: they scroll, from the
 * start edge.
 */
fun TabLayout.configureTabs(context: Context) {
    tabMode = TabLayout.MODE_SCROLLABLE
    tabGravity = TabLayout.GRAVITY_START
}
