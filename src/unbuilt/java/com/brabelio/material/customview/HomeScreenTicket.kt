/*
 * Shows a customer's orders as a swipeable ViewPager2 carousel, with the current order's movie
 * title above it and a row of dots marking the page. New data comes in through updateOrders, which
 * replaces the held list only when it differs, rebuilds the dots, binds the first order's title
 * and then calls setupPager. setupPager builds a CarouselAdapter from the activity given to
 * setActivity, so setActivity, and setPurchaseReminderDestination if used, must come before
 * updateOrders. Page changes update currentPosition and currentSelectedOrder, and
 * canScrollHorizontally reads both currentPosition and the list size.
 */
package com.brabelio.material.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.brabelio.material.R
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import unnamed.AppLogger
import unnamed.CarouselAdapter
import unnamed.CollectionUtils
import unnamed.HomeScreenTicketBinding
import unnamed.setGone
import unnamed.setVisible

@AndroidEntryPoint
class HomeScreenTicket : FrameLayout {
    private val binding = HomeScreenTicketBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept as one list that updateOrders clears and refills in place; the page callback and
     * canScrollHorizontally read it directly.
     */
    private var orders: MutableList<Order> = mutableListOf()
    private var currentPosition = 0
    /**
     * Must be assigned before the title is tapped, because the title click listener calls it
     * without a check.
     */
    lateinit var purchaseCardClickListener: PurchaseCardClickListener
    /**
     * Held weakly so the view does not keep the activity alive; setupPager returns without doing
     * anything if the activity is gone or is not a FragmentActivity.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var purchaseReminderDestination: String? = null
    var currentSelectedOrder: Order? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns early on an empty list or a missing activity, so in those cases the pager keeps
     * whatever adapter it already had.
     */
    fun setupPager() {
        if (orders.isEmpty()) return
        val activity = activityRef?.get() as? FragmentActivity ?: return

        val carouselAdapter = CarouselAdapter(activity)

        binding.viewPager.apply {
            adapter = carouselAdapter
            carouselAdapter.submitData(orders, purchaseReminderDestination)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPx: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPx)
                    // The adapter is looked up from the pager on every scroll event, so the offset
                    // goes to whatever adapter is currently set.
                    getCarouselAdapter()?.onPageScrolled(position, positionOffset)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Positions past the last index are skipped, leaving currentPosition, the
                    // selected order, the title and the indicators as they were.
                    if (position <= orders.lastIndex) {
                        currentPosition = position
                        currentSelectedOrder = orders[position]
                        currentSelectedOrder?.performance?.movie?.let {
                            bindMovieTitle(it)
                        }
                        selectPageIndicator(position)
                    }
                }
            })
        }
    }

    /**
     * Returns null when the pager holds no CarouselAdapter.
     */
    fun releaseCarousel(): Unit? = getCarouselAdapter()?.releaseCarousel()

    private fun getCarouselAdapter(): CarouselAdapter? = binding.viewPager.adapter as? CarouselAdapter

    interface PurchaseCardClickListener {
        fun onOrderClicked(order: Order)
        fun onMovieClicked(movie: Movie)
    }

    /**
     * Two orders count as equal when id, item count and status all match, so a change in any other
     * field is not seen as a difference. For example, the same id with 2 items and a new status
     * makes the lists differ.
     */
    fun ordersDiffer(listA: List<Order>, listB: List<Order>): Boolean {
        return !CollectionUtils.equalsWith(listA, listB) { a, b ->
            (a.id == b.id) && a.items.size == b.items.size && a.status == b.status
        }
    }

    private fun bindMovieTitle(movie: Movie) {
        binding.titleView.text = movie.title
        binding.titleView.setOnClickListener {
            purchaseCardClickListener.onMovieClicked(movie)
        }
    }

    private fun addPageIndicators(size: Int) {
        // Once dots exist this returns at once; updateOrders calls removeAllViews first so that
        // the rebuild can happen.
        if (binding.indicatorLayout.childCount > 0) return
        val selectedDrawable = R.drawable.shape_home_screen_indicator_dot_selected
        val inactiveDrawable = R.drawable.shape_home_screen_indicator_dot_inactive

        val indicatorSize = resources.getDimensionPixelSize(com.brabelio.common.R.dimen.suggestionsPageIndicatorSize)
        val margin = resources.getDimensionPixelSize(com.brabelio.common.R.dimen.indicatorMargins)

        // A single params object is shared by every dot.
        val params = LinearLayout.LayoutParams(indicatorSize, indicatorSize).apply {
            rightMargin = margin
            leftMargin = margin
        }

        for (i in 0 until size) {
            val pageIndicator = View(context).apply {
                // The first dot starts out selected, to match updateOrders choosing the first
                // order.
                val drawable = if (i == 0) selectedDrawable else inactiveDrawable
                background = ContextCompat.getDrawable(context, drawable)
                layoutParams = params
            }
            binding.indicatorLayout.addView(pageIndicator, i)
        }
    }

    private fun selectPageIndicator(position: Int) {
        for (i in 0 until binding.indicatorLayout.childCount) {
            val selectedDrawable = R.drawable.shape_home_screen_indicator_dot_selected
            val inactiveDrawable = R.drawable.shape_home_screen_indicator_dot_inactive
            // A position with no matching dot leaves every dot inactive.
            val drawable = if (i == position) selectedDrawable else inactiveDrawable
            binding.indicatorLayout.getChildAt(i).background =
                ContextCompat.getDrawable(context, drawable)
        }
    }

    fun updateOrders(latestOrders: List<Order>): Boolean {
        if (ordersDiffer(orders, latestOrders)) {
            AppLogger.logger.d("HomeScreenTicketLog", "Detecting orders changed, refreshing")
            orders.clear()
            orders.addAll(latestOrders)

            if (orders.isNotEmpty()) {
                // The first order is selected again after each refresh, whichever page was being
                // shown before.
                currentSelectedOrder = orders.first()
                if (orders.size > 1) {
                    binding.indicatorLayout.run {
                        setVisible()
                        removeAllViews()
                        addPageIndicators(orders.size)
                    }
                } else {
                    binding.indicatorLayout.run {
                        setGone()
                    }
                }
                currentSelectedOrder?.performance?.movie?.let {
                    bindMovieTitle(it)
                }
            } else {
                currentSelectedOrder = null
            }

            setupPager()
            return true
        } else {
            AppLogger.logger.d("HomeScreenTicketLog", "Orders have not changed")
            return false
        }
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        // With 3 orders, position 0 allows only rightward scrolling (direction > 0), and position
        // 2 allows only leftward. With a single order neither direction is allowed.
        return (currentPosition > 0 && direction < 0) || (currentPosition < orders.size - 1 && direction > 0)
    }

    fun setActivity(activity: Activity) {
        this.activityRef = WeakReference(activity)
    }

    /**
     * Handed to the adapter in submitData, so the value only takes effect on a later setupPager
     * call.
     */
    fun setPurchaseReminderDestination(dest: String) {
        purchaseReminderDestination = dest
    }
}
