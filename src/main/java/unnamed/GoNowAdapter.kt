/*
 * Flattens the header view and the theater groups into one row list that drives the RecyclerView.
 * Every setter stores its input and calls rebuild, which remakes the whole list and notifies a
 * full data change. Each row becomes one of three view types, and binding fills names, offers,
 * times and posters and routes taps to the listener. The header is not inflated but moved into a
 * frame holder, so the caller keeps owning that view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.util.Hashtable

/**
 * The Go Now list: the screen's header first, then for each theater (one group of performances)
 * a theater row and a row per showtime, in the order given. A theater with an offer in the offer
 * table (keyed by theater id) shows the offer's label on its row. Taps go to [listener]: the
 * theater row opens the theater, a showtime starts its purchase, the movie's poster or title
 * opens the movie at that theater.
 */
class GoNowAdapter(
    private val featureFlags: FeatureFlags,
    private val listener: Listener,
    private val imageDownloader: ImageDownloader,
    private val analyticsTracker: AnalyticsTracker,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the screen; each tap below calls one of these with the row's performance,
     * movie, theater or offer id.
     */
    interface Listener {
        fun onPerformanceClick(performance: Performance)
        fun onMovieClick(movie: Movie)
        fun onTheaterClick(performance: Performance)
        fun onMovieAtTheaterClick(movie: Movie, theater: Theater)
        fun onOfferClick(offerId: String)
    }

    /** One row: the header, a theater (by its first performance) or a showtime. */
    private sealed class Row {
        object Header : Row()
        /**
         * Its performance's theater names the row and goes to onTheaterClick on a tap.
         */
        class TheaterRow(val first: Performance) : Row()
        class ShowtimeRow(val performance: Performance) : Row()
    }

    private var headerView: View? = null
    private var groups: List<List<Performance>> = emptyList()
    private var offers: Map<String, Offer> = emptyMap()
    /**
     * The flattened rows are always rebuilt from headerView, groups and offers and are never
     * edited on their own.
     */
    private var rows: List<Row> = emptyList()

    fun setHeaderView(view: View) {
        headerView = view
        rebuild()
    }

    /** Drops the showtimes and offers; the header stays. */
    fun reset() {
        groups = emptyList()
        offers = emptyMap()
        rebuild()
    }

    /** The showtimes by theater; null or empty leaves only the header. */
    fun setPerformances(performances: List<List<Performance>>?) {
        // Empty groups are dropped because rebuild takes each group's first element, which would
        // throw on an empty list.
        groups = performances.orEmpty().filter { it.isNotEmpty() }
        rebuild()
    }

    /** The same as setPerformances, for a list refreshed as a whole. */
    fun setItems(performances: List<List<Performance>>) = setPerformances(performances)

    fun setOffers(offers: Hashtable<String, Offer>) {
        // The table is copied, so later changes to the caller's Hashtable show only after another
        // setOffers.
        this.offers = HashMap(offers)
        rebuild()
    }

    /**
     * For example, with a header and groups [[a, b], [c]] the rows are Header, Theater(a),
     * Showtime(a), Showtime(b), Theater(c), Showtime(c): six in all.
     */
    private fun rebuild() {
        val list = ArrayList<Row>()
        if (headerView != null) list.add(Row.Header)
        for (group in groups) {
            list.add(Row.TheaterRow(group.first()))
            group.forEach { list.add(Row.ShowtimeRow(it)) }
        }
        rows = list
        // Positions shift with every rebuild, so the whole list is redrawn rather than single
        // rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        Row.Header -> TYPE_HEADER
        is Row.TheaterRow -> TYPE_THEATER
        is Row.ShowtimeRow -> TYPE_SHOWTIME
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The header holder is an empty full-width frame; the header view itself is put in
            // when the holder is bound.
            TYPE_HEADER -> HeaderHolder(FrameLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            TYPE_THEATER -> TheaterHolder(inflater.inflate(R.layout.row_go_now_theater, parent, false))
            else -> ShowtimeHolder(inflater.inflate(R.layout.row_go_now_showtime, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            Row.Header -> (holder as HeaderHolder).bind(headerView)
            is Row.TheaterRow -> bindTheater(holder as TheaterHolder, row.first)
            is Row.ShowtimeRow -> bindShowtime(holder as ShowtimeHolder, row.performance)
        }
    }

    private fun bindTheater(holder: TheaterHolder, first: Performance) {
        holder.name.text = first.theater.name
        holder.itemView.setOnClickListener { listener.onTheaterClick(first) }
        // Offers are matched by the theater's id. With no match the label is hidden, so a recycled
        // row shows no earlier theater's offer.
        val offer = offers[first.theater.id]
        if (offer == null) {
            holder.offer.visibility = View.GONE
        } else {
            holder.offer.text = offer.label.ifBlank { offer.title }
            holder.offer.visibility = View.VISIBLE
            holder.offer.setOnClickListener { listener.onOfferClick(offer.id) }
        }
    }

    private fun bindShowtime(holder: ShowtimeHolder, performance: Performance) {
        val movie = performance.movie
        holder.title.text = movie.title
        // "h:mm a" is a 12-hour time with its AM/PM marker, such as 7:30 PM.
        holder.time.text = DateFormatter.INSTANCE.formatLocalTime("h:mm a", performance.showTime)
        // A sold-out showtime can't be bought; it is shown greyed and takes no tap.
        holder.time.isEnabled = !performance.isSoldOut
        // The listener is cleared for a sold-out showtime because holders are reused and would
        // otherwise keep an earlier row's purchase tap.
        holder.time.setOnClickListener(if (performance.isSoldOut) null else View.OnClickListener { listener.onPerformanceClick(performance) })
        imageDownloader.loadInto(movie.posterUrl, holder.poster)
        val openMovie = View.OnClickListener { listener.onMovieAtTheaterClick(movie, performance.theater) }
        holder.poster.setOnClickListener(openMovie)
        holder.title.setOnClickListener(openMovie)
    }

    private class HeaderHolder(private val frame: FrameLayout) : RecyclerView.ViewHolder(frame) {
        fun bind(header: View?) {
            // A view can have only one parent, so the header is taken out of any other parent
            // first; when it already sits in this frame, nothing changes.
            if (header == null || header.parent === frame) return
            (header.parent as? ViewGroup)?.removeView(header)
            frame.removeAllViews()
            frame.addView(header)
        }
    }

    private class TheaterHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! asserts that both views exist in row_go_now_theater, so a layout without them
         * fails when the holder is created.
         */
        val name: TextView = view.findViewById(R.id.goNowTheaterName)!!
        val offer: TextView = view.findViewById(R.id.goNowTheaterOffer)!!
    }

    private class ShowtimeHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.goNowPoster)!!
        val title: TextView = view.findViewById(R.id.goNowMovieTitle)!!
        val time: TextView = view.findViewById(R.id.goNowShowtime)!!
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_THEATER = 1
        const val TYPE_SHOWTIME = 2
    }
}
