/*
 * Binds a theater's movies for one day into a list between a header row and a footer row. Each
 * movie row draws its showtimes from the stored results model. Each bind gathers the movie's
 * performances across its format variants, formats the times on the handler thread and adds
 * buttons on the main thread. Taps go to the click and details listeners, and sold-out, restricted
 * and past showtimes are kept away from purchase.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.google.android.material.button.MaterialButton
import java.time.format.DateTimeFormatter
import java.util.Hashtable
import java.util.Locale

/**
 * The showtimes of a theater for the chosen day: the page's header (calendar, banner) above one
 * row per movie (poster, title, info line, an offer's mark) with a button for each showtime and
 * one for more times (the seat map of its showtimes), and an error row below when the day has none. Showtimes are laid out on the handler's thread and
 * shown on the main thread.
 */
class TheaterDetailsAdapter(
    private val featureFlags: FeatureFlags,
    private val values: ValueConfigs,
    private val performanceHelper: PerformanceHelper,
    private val clickListener: ShowtimesClickListener,
    private val detailsListener: TheaterDetailsListener,
    private val movieHelper: MovieHelper,
    private val theaterHelper: TheaterHelper,
    private val movieSort: MovieSorter,
    private val handlerThread: HandlerThreadWrapper,
    private val imageDownloader: ImageDownloader,
) : HeaderFooterListAdapter<Movie>() {

    /**
     * While this is null, every movie row gets no showtimes and no more-times button.
     */
    private var results: PerformanceListResultsModel? = null
    /**
     * Replaced as a whole by setOffers; only its keys, the movie ids, are read here.
     */
    private var offers: Hashtable<String, Offer> = Hashtable()
    /**
     * Times use US form: a performance at 19:05 shows as 7:05 PM.
     */
    private val timeFormat = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

    /**
     * Every id must exist in the movie row layout; a missing one makes construction throw.
     */
    class MovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val poster: ImageView = view.findViewById(R.id.movie_poster)!!
        val title: TextView = view.findViewById(R.id.movie_title)!!
        val info: TextView = view.findViewById(R.id.movie_info)!!
        val offer: View = view.findViewById(R.id.movie_offer)!!
        val showtimes: LinearLayout = view.findViewById(R.id.showtimes_container)!!
        val moreTimes: View = view.findViewById(R.id.more_times)!!
    }

    /** The offers of the day, by movie id; a movie with one shows the offer's mark. */
    fun setOffers(offers: Hashtable<String, Offer>) {
        this.offers = offers
        notifyDataSetChanged()
    }

    /** The day's movies and their showtimes; nulls empty the list. */
    fun setMoviesAndResults(movies: List<Movie>?, results: PerformanceListResultsModel?) {
        // Results are stored before the items, so rows bound after setItems read the matching
        // results.
        this.results = results
        setItems(movies)
    }

    /** Draws the list again. */
    fun refresh() {
        notifyDataSetChanged()
    }

    /** The page's header row (calendar, banner, error container). */
    fun setContentView(view: View?) {
        setHeaderView(view)
    }

    /** The row that says the day has no showtimes. */
    fun setErrorView(view: View?) {
        setFooterView(view)
    }

    /**
     * Header and footer types get their own holder; any other type becomes a movie row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHeaderFooterHolder(viewType)
            ?: MovieViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_theater_movie_frag, parent, false))

    override fun onBindItem(holder: RecyclerView.ViewHolder?, position: Int) {
        val row = holder as? MovieViewHolder ?: return
        val movie = getItem(position) ?: return
        row.title.text = movie.title
        row.title.setOnClickListener { clickListener.onMovieClick(movie) }
        row.poster.setOnClickListener { clickListener.onMovieClick(movie) }
        row.info.text = movieHelper.infoLine(movie).orEmpty()
        row.offer.setVisibleOrGone(offers.containsKey(movie.id))
        imageDownloader.loadImage(movie.posterUrl, placeholderResId = R.drawable.critic_placeholder_frag, imageView = row.poster)
        // Old buttons are cleared at once, so a recycled row does not show another movie's times
        // while the new ones are formatted.
        row.showtimes.removeAllViews()
        val performances = performancesOf(movie)
        // More times: the movie's showtimes of the day with the seat map
        val theater = results?.theater
        // Shown only with the flag on, a known theater and at least one showtime.
        row.moreTimes.setVisibleOrGone(featureFlags.isMoreTimesEnabled() && theater != null && performances.isNotEmpty())
        row.moreTimes.setOnClickListener { theater?.let { clickListener.onMoreTimesClick(movie, it, performances) } }
        // Laid out away from the main thread; the buttons join the row on the main thread, if the
        // row still shows the same movie.
        handlerThread.post(Runnable {
            val times = performances.map { it to it.time.format(timeFormat) }
            row.itemView.post {
                if (row.bindingAdapterPosition != position) return@post
                // Cleared again, since two binds for the same position can both reach this point.
                row.showtimes.removeAllViews()
                for ((performance, time) in times) row.showtimes.addView(showtimeButton(row, performance, time))
            }
        })
    }

    /** The showtimes of the movie and of its format variants (3D, IMAX, ...), variants in release order. */
    private fun performancesOf(movie: Movie): List<Performance> {
        val results = results ?: return emptyList()
        // Performances of every variant are gathered, and duplicates are dropped by Performance
        // equality, so a showtime listed under two variants gets one button.
        return movieHelper.getSortedMovies(movie, movieSort)
            .flatMap { variant -> results.getGroupsForMovie(variant).flatMap { group -> group.toList() } }
            .distinct()
    }

    private fun showtimeButton(row: MovieViewHolder, performance: Performance, time: String): View {
        val button = LayoutInflater.from(row.itemView.context)
            .inflate(R.layout.item_showtime_button_frag, row.showtimes, false) as MaterialButton
        button.text = time
        // Sold-out or restricted showtimes get a disabled button.
        button.isEnabled = !performance.isSoldOut && !performance.isRestricted
        button.setOnClickListener {
            when {
                performance.isSoldOut || performance.isRestricted -> clickListener.onPerformanceInfoClick(performance)
                // A showtime whose date and time fall before the app's current time gets the past
                // message instead of a purchase, for example 7:05 PM seen at 7:30 PM. A showtime
                // with no date and time counts as not past.
                performanceHelper.getShowtimeDateTime(performance)?.isBefore(AppSettings.getInstance().now()) == true ->
                    detailsListener.showPastPerformanceMessage(
                        row.itemView.context.getString(R.string.showtime_past_frag), performance
                    )
                else -> clickListener.onPerformanceClick(performance)
            }
        }
        return button
    }
}
