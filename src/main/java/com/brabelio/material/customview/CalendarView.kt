/*
 * Shows a horizontal, scrollable strip of dates through a RecyclerView and its adapter, with the
 * view itself acting as the adapter's selection callback. Callers pass dates to setDates, which
 * groups them into a display list, submits it and scrolls to the active date. setActiveDate marks
 * a date and scrolls to it on a later main-thread message. Single taps go to a CalendarListener,
 * and range selections open a dialog.
 */
package com.brabelio.material.customview

import com.brabelio.R

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import unnamed.AppSettings
import unnamed.CalendarViewAdapter as CalendarDateAdapter
import unnamed.CalendarViewBinding
import unnamed.ColorUtils
import unnamed.DateFormatter
import unnamed.DateRangeDialogFragment
import unnamed.SpacingItemDecoration
import unnamed.addIfMissing
import unnamed.isFirstOfMonth
import unnamed.isSameMonth
import unnamed.isToday

class CalendarView : RelativeLayout, CalendarDateAdapter.OnDateSelectedListener {

    private lateinit var binding: CalendarViewBinding
    private var activeDate: LocalDate? = null
    /**
     * Starts true, is updated on every scroll-state change, and is returned by
     * canScrollHorizontally for both directions.
     */
    private var canScroll = true

    private lateinit var calendarViewAdapter: CalendarDateAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private var listener: CalendarListener? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews()
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return canScroll
    }

    /**
     * The view's context must be a FragmentActivity, because the cast below is unchecked. The
     * resource string must accept two formatted dates, both in the "EEE, MMM d" pattern.
     */
    override fun onDatesSelected(preDate: LocalDate, postDate: LocalDate) {
        val title =
            context.resources.getString(R.string.misc__selected_date)
                .format(DateFormatter.INSTANCE.formatLocalDate("EEE, MMM d", preDate),
                    DateFormatter.INSTANCE.formatLocalDate("EEE, MMM d", postDate))

        DateRangeDialogFragment().run {
            setMessage(title)
            show((this@CalendarView.context as FragmentActivity).supportFragmentManager)
        }

    }

    override fun onDateClicked(viewHolder: CalendarDateAdapter.CalendarDateViewHolder) {
        val cardView = viewHolder.itemView as CalendarDateCardView
        cardView.select()

        // Separator cards carry no date. They are still selected, but the listener is not told and
        // no rebind happens.
        val date = cardView.date ?: return

        listener?.onDateSelected(date, cardView.labelText)

        // Rebinds every item so all cards reflect the new selection.
        calendarViewAdapter.notifyDataSetChanged()
    }

    private fun initViews() {
        binding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        calendarViewAdapter = CalendarDateAdapter(this)

        // Registered after layoutManager and calendarViewAdapter are assigned, because the
        // callback reads both.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val last = layoutManager.findLastVisibleItemPosition()
                val first = layoutManager.findFirstVisibleItemPosition()
                // Horizontal scrolling is only reported once the list has come to rest at one of its ends
                canScroll = newState == RecyclerView.SCROLL_STATE_IDLE && first <= 0
                        || newState == RecyclerView.SCROLL_STATE_IDLE && last >= calendarViewAdapter.itemCount - 1
                super.onScrollStateChanged(recyclerView, newState)
            }
        })


        binding.recyclerView.background =
            ResourcesCompat.getDrawable(resources, R.drawable.shape_upcoming_calendar_bg, context.theme)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(8))
        binding.recyclerView.adapter = calendarViewAdapter

    }

    // A null entry is inserted wherever the month changes between two consecutive dates
    private fun buildDisplayList(dates: List<LocalDate>): List<LocalDate?> {
        // counter always equals finalDates.size, so each add(counter, …) is an append. Dates
        // matching isFirstOfMonth are dropped unless they are today or the final element. Example
        // with today Jan 30: [Jan 30, Jan 31, Feb 1, Feb 2] becomes [Jan 30, Jan 31, null, Feb 2].
        val finalDates = mutableListOf<LocalDate?>()
        var counter = 0

        if (dates.isNotEmpty()) {
            dates.indices.forEach { i ->
                if (dates.size > i + 1) {

                    val next = dates[i + 1]
                    val current = dates[i]

                    if (!current.isFirstOfMonth() || current.isToday()) {
                        finalDates.add(counter, current)
                        counter++
                        if (!current.isSameMonth(next)) {
                            finalDates.add(counter, null)
                            counter++
                        }
                    }

                }
            }

            // The last date is appended on its own because the loop only handles elements that
            // have a successor.
            finalDates.add(dates[dates.size - 1])
        }


        return finalDates
    }

    private fun scrollToDate(date: LocalDate) {
        calendarViewAdapter.apply {
            (0 until this.itemCount).forEach { i ->
                if (date == getItem(i)) {

                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    // Scrolls only when the date lies outside the visible range, so a date already
                    // on screen causes no movement.
                    if (i < layoutManager.findFirstVisibleItemPosition() || i > lastVisibleItemPosition
                    )
                        binding.recyclerView.smoothScrollToPosition(i)
                    return
                }
            }
        }
    }

    fun scrollToDateDeferred(
        date: LocalDate,
    ) {
        // Posting delays the lookup until the current main-thread work finishes, which gives a
        // just-submitted list a chance to reach the adapter and be laid out.
        Handler(Looper.getMainLooper()).post{
            scrollToDate(date)
        }
    }

    fun setActiveDate(date: LocalDate) {
        activeDate = date
        calendarViewAdapter.setSelectedDate(date)
        scrollToDateDeferred(date)
    }

    fun setCalendarListener(listener: CalendarListener) {
        this.listener = listener
    }

    fun setDates(dates: List<LocalDate>?) {

        // A null list leaves the current contents unchanged.
        dates ?: return

        // Today and the active date are added if missing, so the deferred scroll below has a
        // matching entry to find.
        dates.addIfMissing(AppSettings.getInstance().today())

        // An active date set earlier through setActiveDate is kept; otherwise it defaults to
        // today.
        if(activeDate == null)
            this.activeDate = AppSettings.getInstance().today()

        if(!activeDate!!.isToday())
            dates.addIfMissing(activeDate!!)

        val finalist = buildDisplayList(dates)

        calendarViewAdapter.submitDates(finalist)

        scrollToDateDeferred(activeDate!!)
        binding.recyclerView.setBackgroundColor(ColorUtils.getColor(context, R.color.md_neutral_white))
    }

    interface CalendarListener {
        fun onDateSelected(date: LocalDate, label: String)
    }
}
