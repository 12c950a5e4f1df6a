/*
 * Holds a ViewPager2's pages as two parallel lists, fragments and titles, which stay the same
 * length because every add goes to both. The screen creates the fragments, not the adapter:
 * createFragment returns the stored instance. Item ids come from each instance's identity hash, so
 * containsItem finds a page only while that same instance is in the list. addFragment does not
 * notify the pager; setFragments and notifyChanged do.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a tabbed screen (movies, purchases, search results, debug tabs): each page is a
 * fragment with its tab title, in tab order. The screens add the pages, then look them up by
 * position or find a fragment's position.
 */
open class MoviesPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /** Adds a page at the end; the screen notifies the pager once all pages are in. */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /** Replaces all pages with these, in list order, and tells the pager. */
    fun setFragments(pages: List<Pair<Fragment, String>>) {
        fragments.clear()
        titles.clear()
        for ((fragment, title) in pages) addFragment(fragment, title)
        notifyDataSetChanged()
    }

    fun getFragment(position: Int): Fragment = fragments[position]

    /** The page's position, or -1 when the fragment is not one of the pages (or is null). */
    fun getItemPosition(fragment: Fragment?): Int = fragments.indexOf(fragment)

    fun getPageTitle(position: Int): String = titles[position]

    fun getFragmentCount(): Int = fragments.size

    /**
     * getFragmentCount, getPageCount and itemCount all give the list's size, the same value as
     * getItemCount.
     */
    fun getPageCount(): Int = fragments.size

    fun itemCount(): Int = fragments.size

    fun notifyChanged() = notifyDataSetChanged()

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    /**
     * The id is tied to the fragment instance, so replacing a page with a new fragment gives it a
     * new id and the pager builds that page again.
     */
    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun containsItem(itemId: Long): Boolean =
        fragments.any { System.identityHashCode(it).toLong() == itemId }
}
