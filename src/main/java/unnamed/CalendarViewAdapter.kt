/*
 * Feeds a RecyclerView with dates, where a null entry becomes a pipe view between its two
 * neighbours and any other entry becomes a date card. Callers set the list with submitDates and
 * the highlight with setSelectedDate. getItemViewType picks header 0, footer 2, pipe 3 or card 1,
 * onCreateViewHolder builds cards and pipes, and onBindViewHolder wires their clicks to the
 * listener.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.material.customview.CalendarDateCardView
import com.brabelio.material.customview.CalendarPipeView
import java.time.LocalDate

/**
 * Adapter for a horizontal date strip where null items stand for pipe views between two dates;
 * header and footer slots come from HeaderFooterListAdapter.
 */
class CalendarViewAdapter( val listener: OnDateSelectedListener ) : HeaderFooterListAdapter<LocalDate>() {

    /**
     * Receives taps: a pipe reports the dates on either side of it, and a card reports its own
     * holder.
     */
    interface OnDateSelectedListener {
        fun onDatesSelected(previousDate: LocalDate, nextDate: LocalDate)
        fun onDateClicked(calendarDateViewHolder: CalendarDateViewHolder)
    }

    /**
     * Date to highlight; while it is null, binding falls back to the current date from
     * AppSettings.
     */
    private var selectedDate: LocalDate? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Only the card (1) and pipe (3) types get a holder here; any other type throws.
        when (viewType) {
            // date card
            1 -> {
                val cardView = CalendarDateCardView(parent.context)
                return CalendarDateViewHolder(cardView)
            }
            // pipe between two dates
            3 -> {
                val pipeView = CalendarPipeView(parent.context)
                return CalendarPipeViewHolder(pipeView)
            }
            else -> throw RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly")
        }

    }

    /**
     * Stores the date without notifying, so the highlight shows on the next bind.
     */
    fun setSelectedDate(d: LocalDate) {
        this.selectedDate = d
    }

    fun submitDates(dates: List<LocalDate?>) {
        // Replaces the items and redraws the whole list; null entries become pipes.
        setItems(dates)
        notifyDataSetChanged()
    }



    override fun getItemViewType(position: Int): Int {
        // case header
        if(position == 0 && hasHeader() && getHeader() != null) {
            return 0
        }
        // case footer
        if(getDataCount() + (if( hasHeader() ) 1 else 0) == position && this.hasFooter() && getFooter() != null) {
            return 2
        }
        // case placeholder
        if(this.getItem(position) == null) {
            return 3
        }
        // case neither
        return 1
    }

    override fun animateView(view: View) {
        // Fades the view from invisible to opaque over 350 ms, starting slowly.
        val anim = AlphaAnimation(0.0f, 1.0f);
        anim.duration = 350;
        anim.interpolator = AccelerateInterpolator()
        view.startAnimation(anim);
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder?, position: Int) {

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder?, position: Int) {

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if( getDataCount() < position ) {
            return
        }


        val date: LocalDate? = getItem(position)

        // case is pipe view
        if(date == null) {
            val cardView = (holder as CalendarPipeViewHolder).itemView as CalendarPipeView

            // The click uses the position from this bind, so a pipe at 3 reports the dates at 2
            // and 4, and only when both lie inside the data.
            cardView.setOnClickListener{ _->
                val initPos = position - 1
                val endPos = position + 1

                if( initPos >= 0 && endPos < getDataCount()) {
                    // A null neighbour is replaced by the current date.
                    val initDate: LocalDate = getItems()?.get(initPos) ?: AppSettings.getInstance().currentDate
                    val endDate: LocalDate = getItems()?.get(endPos) ?: AppSettings.getInstance().currentDate

                    listener.onDatesSelected(initDate, endDate)
                }
            }

        } else {

            val calendarViewHolder = holder as CalendarDateViewHolder
            // The tag lets code that holds only the view get back its holder.
            calendarViewHolder.itemView.tag = calendarViewHolder

            val now: LocalDate = AppSettings.getInstance().currentDate

            val selectedDate: LocalDate = this!!.selectedDate ?: now

            // A card is highlighted when its day of the year equals the selected date's.
            val hasSelectedDate: Boolean = selectedDate!!.dayOfYear == date!!.dayOfYear

            val cardView = calendarViewHolder.itemView as CalendarDateCardView

            cardView.bind(date, hasSelectedDate)
            cardView.setOnClickListener{ _->

                if( cardView.getDate() != null ) {
                    listener.onDateClicked(calendarViewHolder)
                }
            }
        }
    }

    inner class CalendarPipeViewHolder(val pipeView: CalendarPipeView) :
        RecyclerView.ViewHolder(pipeView)

    inner class CalendarDateViewHolder(dateCardView: View) :
        RecyclerView.ViewHolder(dateCardView) {
        var date: LocalDate = AppSettings.getInstance().currentDate
    }
}
