/*
 * Base RecyclerView adapter that lays a primary list and a secondary list out as one sequence of
 * rows, with extra single rows whose presence is counted as 0-or-1 slots. getItemCount sums both
 * lists and every slot. getItemViewType maps a position to a row type by comparing it with offsets
 * built from the same slots, and bindItem turns the position back into an index for the matching
 * abstract bind hook. Each setter changes lists or flags and then calls notifyDataSetChanged, so
 * all three computations read the same state.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.model.core.Movie
import com.brabelio.model.core.MobileSponsorship

abstract class BaseCarouselAdapter<T> : ItemSpacingAdapter() {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_CAROUSEL = 2
        const val TYPE_LOADING = 3
        const val TYPE_MOVIE = 4
        const val TYPE_MODAL = 5
        const val TYPE_FOOTER = 6
        const val GHOSTING_ROW_ID = "ID_GHOSTING_ROW"
    }

    var items: List<T>? = null
        private set
    private var _secondaryItems: List<T>? = null
    abstract fun bindCarousel(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun bindListItem(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun bindModal(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun bindFooter(holder: RecyclerView.ViewHolder)
    abstract fun bindHeader(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun bindLoading(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun bindMovie(holder: RecyclerView.ViewHolder, position: Int)
    private var _details: MobileSponsorship? = null
    var isLoading = false
    private var _isDetailsLoaded = false
    val isDetailsLoaded: Boolean
        get() = _isDetailsLoaded
    private var supportsMore = false
    var carouselComponent: FooterComposable? = null
    var modalComponent: FooterComposable? = null
    /**
     * Recomputed only in setSecondaryItems. It is true when there are at least 6 secondary rows
     * and isSupportsMore returns true, and it then adds one carousel row after the sixth secondary
     * row.
     */
    private var hasMoreItems = false

    /**
     * Set to 1 by setHeaderView and back to 0 by clearHeader; it adds the last row, which
     * getItemViewType reports as TYPE_MODAL.
     */
    private val modalSlot: Int
        get() = if (animationLocked) 1 else 0
    /**
     * Written only when a TYPE_CAROUSEL row is bound, so it stays -1 until then.
     */
    var selectedPosition = -1

    /**
     * Set to 1 once setLoadingView turns on animationEnabled; every offset counts it as the row at
     * position 0.
     */
    private val headerSlot: Int
        get() = if (animationEnabled) 1 else 0
    val detailsSlot: Int
        get() = if (isDetailsLoaded) 1 else 0


    fun setItemList(itemList: List<T>) {
        updateItems(itemList, true)
    }

    /**
     * With notify false only the reference changes and onItemsChanged is not called; the caller
     * must notify the adapter itself.
     */
    fun updateItems(items: List<T>?, notify: Boolean) {
        this.items = items
        if (notify) {
            notifyDataSetChanged()
        }
    }

    fun setHeaderView(headingView: View?) {
        if (headingView == null) return
        animationLocked = true
        leadingView = headingView
        notifyDataSetChanged()
    }

    open fun onItemsChanged() {}
    fun setComponents(carouselComponent: FooterComposable, modalComponent: FooterComposable) {
        this.modalComponent = modalComponent
        this.carouselComponent = carouselComponent
        notifyDataSetChanged()
    }

    override fun bindItem(position: Int, holder: RecyclerView.ViewHolder) {
        val primaryCount = if (items != null) items!!.size else 0
        val secondaryCount = if (secondaryItems != null) secondaryItems!!.size else 0
        when (getItemViewType(position)) {
            TYPE_HEADER -> bindHeader(holder, 0)
            // With header and details rows present, position 2 gives primary index 0.
            TYPE_ITEM -> bindListItem(holder, position - detailsSlot - headerSlot)
            TYPE_CAROUSEL -> {
                // This is not a zero-based item index. With headerSlot=1, primaryCount=2,
                // detailsSlot=1 and 9 secondary rows, the hook receives 1+2+1+6=10.
                selectedPosition = headerSlot + primaryCount + detailsSlot + if (secondaryCount >= 6) 6 else secondaryCount
                bindCarousel(holder, selectedPosition)
            }

            TYPE_LOADING -> bindLoading(holder, headerSlot)
            TYPE_MOVIE -> {
                // Trace with headerSlot=1, primaryCount=2, detailsSlot=1, and both the footer and
                // more rows active: position 4 binds 0. Position 7 binds 2, past the footer at 6,
                // and position 12 binds 6, past the carousel at 11.
                var movieOffset = headerSlot + primaryCount + detailsSlot
                // Skips the footer row that sits up to 2 past the primary block when carouselComponent
                // is set.
                if (carouselComponent != null && position > movieOffset + minOf(secondaryCount, 2)) movieOffset++
                val adjustedIndex =
                    if (hasMoreItems && position > movieOffset + 5) movieOffset + 1 else movieOffset
                bindMovie(holder, position - adjustedIndex)
            }

            // Passes the sum of the lists and slots, leaving out carouselSlot and modalSlot,
            // rather than the row's own position.
            TYPE_MODAL -> bindModal(
                holder,
                primaryCount + secondaryCount + headerSlot + hasMoreSlot + detailsSlot
            )

            TYPE_FOOTER -> bindFooter(holder)
        }
    }

    fun setLoadingView(trailingView: View?) {
        if (trailingView == null) return
        animationEnabled = true
        this.trailingView = trailingView
        notifyDataSetChanged()
    }

    /**
     * Null is ignored, and onItemsChanged fires only if secondary rows already exist.
     */
    fun setDetails(details: MobileSponsorship?) {
        if (details == null) return
        _isDetailsLoaded = true
        _details = details
        if (CollectionUtils.isNotEmpty(secondaryItems)) {
            onItemsChanged()
        }
        notifyDataSetChanged()
    }

    /**
     * Has no effect until setDetails has stored details; after that it can hide the details row
     * and keep the stored value.
     */
    fun setDetailsLoaded(detailsLoaded: Boolean) {
        if (details != null) {
            _isDetailsLoaded = detailsLoaded
        }
    }

    open fun setSecondaryItems(secondaryItems: List<T>?) {
        _secondaryItems = secondaryItems
        // Skipped while isLoading is true or before details arrive; setDetails makes the call
        // later if rows exist by then.
        if (isDetailsLoaded && !isLoading) {
            onItemsChanged()
        }
        // For example, 6 rows with isSupportsMore true give true, and 5 rows give false.
        hasMoreItems =
            _secondaryItems != null && _secondaryItems!!.size >= 6 && isSupportsMore()
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun showGhosting(doubleRow: Boolean) {
        // Does nothing once any secondary list, even an empty one, has been set.
        if (secondaryItems != null) return
        // Placeholder rows shown until the real list arrives
        val movie = Movie()
        movie.id = GHOSTING_ROW_ID
        // Every placeholder is the same Movie instance, and the cast assumes T accepts Movie; 6
        // rows already reach the hasMoreItems threshold.
        val items: MutableList<Movie> = ArrayList()
        val count = if (doubleRow) 12 else 6
        for (i in 0 until count) {
            items.add(movie)
        }
        setSecondaryItems(items as List<T>)
    }

    override fun getItemCount(): Int {
        val primaryCount = if (items != null && items != null) items!!.size else 0
        val secondaryCount = if (secondaryItems != null) secondaryItems!!.size else 0
        val itemCount = primaryCount + secondaryCount
        // Data rows plus one per active slot. For example, primaryCount=3, secondaryCount=8, with
        // header, details, carousel and hasMore active gives 15.
        return itemCount + (headerSlot + modalSlot + detailsSlot + carouselSlot + hasMoreSlot)
    }

    /**
     * Derived from position alone: position 0 gives 3, and a row's id changes when rows shift
     * above it.
     */
    override fun getItemId(position: Int): Long {
        return (position + 3).toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val primaryCount = if (items != null) items!!.size else 0
        val secondaryCount = if (secondaryItems != null) secondaryItems!!.size else 0
        // Checks run in this order and the first match wins.
        if (position == 0 && animationEnabled && trailingViewAlt != null) return TYPE_HEADER
        if (secondaryCount + primaryCount + headerSlot + hasMoreSlot + detailsSlot + carouselSlot == position && animationLocked && leadingViewAlt != null) {
            return TYPE_MODAL
        }
        // The details row reports TYPE_LOADING and comes right after the header once details are
        // stored and marked loaded.
        if (headerSlot == position && isDetailsLoaded && details != null) return TYPE_LOADING
        // With headerSlot=1, primaryCount=2, detailsSlot=1 and at least 2 secondary rows, the footer
        // is at 6, and the carousel is at 11 when carouselSlot is 1.
        if (headerSlot + primaryCount + detailsSlot + minOf(secondaryCount, 2) == position && carouselComponent != null) {
            return TYPE_FOOTER
        } else if (headerSlot + primaryCount + detailsSlot + carouselSlot + 6 == position && hasMoreItems && isSupportsMore()) return TYPE_CAROUSEL
        val primaryEnd = headerSlot + detailsSlot + primaryCount
        // Any position not matched above falls through to TYPE_MOVIE, which includes every
        // position when items is empty.
        return if (headerSlot + detailsSlot <= position && position < primaryEnd && CollectionUtils.isNotEmpty(
                items
            )
        ) {
            TYPE_ITEM
        } else {
            TYPE_MOVIE
        }
    }

    fun clearHeader() {
        animationLocked = false
        leadingView = null
        notifyDataSetChanged()
    }

    /**
     * Set to 1 once setComponents stores a carouselComponent; it moves the carousel and modal rows
     * down one position.
     */
    val carouselSlot: Int
        get() = if (carouselComponent != null) 1 else 0
    val hasMoreSlot: Int
        get() = if (hasMoreItems) 1 else 0
    val details: MobileSponsorship?
        get() = _details
    val selectedIndex: Int
        get() = selectedPosition
    val secondaryItems: List<T>?
        get() = _secondaryItems

    open fun isSupportsMore(): Boolean {
        return supportsMore
    }
}
