/*
 * Builds the views for one showtimes row: for each movie of the current movie's sorted list, an
 * optional date header, then per performance group an amenity line, a wrapping grid of time
 * buttons, an optional overnight day label, an optional more-times button and separators.
 * bindShowtimes does this work on handlerThread and passes the finished list to a
 * ViewsReadyListener. addRowViews then posts to the main looper to attach those views in one
 * vertical container, which it records in sectionViews by position. Suppression lists are parsed
 * once in init from ValueConfigs and decide, with feature flags, whether a more-times button may
 * appear.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.model.core.Amenity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import java.time.LocalDateTime
import java.util.Hashtable

/**
 * Subclasses supply the item type and the rest of the list adapter; this base holds the shared
 * row-building logic and the suppression filters.
 */
abstract class BaseShowtimesAdapter<T : Any>(
    private val featureFlags: FeatureFlags,
    private val values: ValueConfigs,
    private val performanceHelper: PerformanceHelper,
    private val movieHelper: MovieHelper,
    private val movieSort: MovieSorter
) : HeaderFooterListAdapter<T>() {
    /**
     * Read afresh by each bind; while null, the background build returns at once and the listener
     * is never called.
     */
    var performanceProvider: PerformanceListResultsModel? = null
    /**
     * bindShowtimes posts to this, so it must be assigned before the first bind or the lateinit
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var handlerThread: HandlerThreadWrapper
    /**
     * Filled only in init by splitting a comma-separated config value; left empty, no movie id can
     * match.
     */
    private var movieIdFilters: List<String> = emptyList()
    private var theaterIdFilters: List<String> = emptyList()
    private var theaterNameFilters: List<String> = emptyList()
    private var theaterFormatFilters: List<String> = emptyList()
    /**
     * Maps an adapter position to the container built for it; a later put for the same position
     * replaces the earlier entry.
     */
    var sectionViews: SparseArray<View> = SparseArray()

    /**
     * The container is created on the calling thread, but children are added and it is attached
     * later, on the main thread.
     */
    fun addRowViews(
        position: Int,
        views: List<View>,
        parent: LinearLayout?,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val container = LinearLayout(viewHolder.itemView.context)
        container.layoutParams = LinearLayout.LayoutParams(-1, -2)
        container.orientation = LinearLayout.VERTICAL
        // Posting to the main looper keeps view-tree changes on the UI thread; the method returns
        // before the views are attached.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            for (view in views) {
                container.addView(view)
            }
            // With a null parent the filled container is neither attached nor stored in
            // sectionViews.
            parent?.let {
                it.addView(container)
                sectionViews.put(position, container)
            }
        }
    }

    /**
     * Joins the names into one HTML string, converts it to a spanned text so the bullet entity
     * renders, then makes each name a separate clickable span. Example: IMAX and Recliner give
     * "IMAX &bull; Recliner".
     */
    private fun createAmenitiesView(
        amenities: List<Amenity>,
        showtimesClickListener: ShowtimesClickListener,
        viewHolder: RecyclerView.ViewHolder
    ): View {
        val horizontalPadding = viewHolder.itemView.context.resources.getDimensionPixelSize(2131165268)
        val verticalPadding = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.ui_keyline_quarter)
        val params = LinearLayout.LayoutParams(-2, -2)
        params.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val amenitiesString = StringBuilder()
        for (amenity in amenities) {
            // indexOf returns the first position of an equal element, so the separator test uses
            // that position rather than the loop's own count.
            val index = amenities.indexOf(amenity)
            if (index != 0) {
                amenitiesString.append(" &bull; ")
            }
            amenitiesString.append(amenity.name)
        }
        val materialTextView = LayoutInflater.from(viewHolder.itemView.context)
            .inflate(R.layout.amenity_hyperlink, null, false) as MaterialTextView
        materialTextView.layoutParams = params
        materialTextView.text = StringUtilityKt.htmlToSpanned(amenitiesString.toString())
        for (amenity in amenities) {
            // Each amenity name gets its own click target that reports that amenity object to the
            // listener.
            ViewAccessibility.addClickableText(materialTextView, amenity.name) {
                showtimesClickListener.onAmenityClick(amenity)
            }
        }
        return materialTextView
    }

    /**
     * Full-width rule with the thick border height, keyline margins on left, top and right, and a
     * quarter keyline below.
     */
    private fun createSeparatorView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.showtimes_theater_bottom_separator, null, false)
        val layoutParams = LinearLayout.LayoutParams(-1, context.resources.getDimensionPixelOffset(R.dimen.ui_border_thick))
        val margin = context.resources.getDimensionPixelSize(R.dimen.ui_keyline_1x)
        layoutParams.setMargins(
            margin,
            margin,
            margin,
            context.resources.getDimensionPixelSize(R.dimen.ui_keyline_quarter)
        )
        view.layoutParams = layoutParams
        return view
    }

    /**
     * Intentionally left empty; binding happens through bindShowtimes instead.
     */
    override fun onBindItemView(view: View) {
    }

    /**
     * Shows which days an overnight group spans, formatted from a string resource with dayLong
     * first and dayShort second.
     */
    private fun createDayLabel(
        dayLong: String,
        dayShort: String,
        isAccessibility: Boolean,
        viewHolder: RecyclerView.ViewHolder
    ): MaterialTextView {
        val view = LayoutInflater.from(viewHolder.itemView.context).inflate(R.layout.amenity_time_separator, null)
        val textView = view as MaterialTextView
        val layoutParams = LinearLayout.LayoutParams(-2, -2)
        textView.layoutParams = layoutParams
        // Converts 10 dp to pixels with the screen density, so at density 2.0 the margin is 20 px.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10.0f,
            viewHolder.itemView.context.resources.displayMetrics
        ).toInt()
        // Accessibility layout adds side margins as well; the only caller here passes false,
        // giving just the bottom margin.
        if (isAccessibility) {
            layoutParams.setMargins(margin, 0, margin, margin)
        } else {
            layoutParams.setMargins(0, 0, 0, margin)
        }
        val text = String.format(
            viewHolder.itemView.context.resources.getString(R.string.showtimes_day_time_separator),
            dayLong,
            dayShort
        )
        textView.text = text
        return textView
    }

    /**
     * Returns null when the date has no text, so the caller adds no header for that movie.
     */
    private fun createDateHeader(date: String, viewHolder: RecyclerView.ViewHolder): MaterialTextView? {
        return if (StringUtilityKt.hasText(date)) {
            val padding = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.ui_keyline_1_and_quarter)
            val params = LinearLayout.LayoutParams(-2, -2)
            val textView = MaterialTextView(
                viewHolder.itemView.context,
                null,
                2132017656
            )
            params.setMargins(padding, padding, padding, 0)
            textView.layoutParams = params
            textView.text = date
            textView
        } else {
            null
        }
    }

    /**
     * Builds a ConstraintLayout whose Flow helper wraps one button per performance into rows with
     * quarter-keyline gaps. Performances are sorted by time, each button's look and click action
     * come from the rapid-time mode, express access, feature flags and whether the show is still
     * on sale, and the resulting ids are handed to the Flow.
     */
    private fun createPerformanceGrid(
        performanceGroup: PerformanceGroup,
        isRapidTime: Boolean,
        isExpressAccessEnabled: Boolean,
        showtimesClickListener: ShowtimesClickListener?,
        viewHolder: RecyclerView.ViewHolder
    ): View {
        val horizontalPadding = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.ui_keyline_1x)
        val verticalPadding = viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.ui_keyline_quarter)
        val constraintParams = LinearLayout.LayoutParams(-1, -2)
        constraintParams.setMargins(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        val constraintLayout = ConstraintLayout(viewHolder.itemView.context)
        constraintLayout.layoutParams = constraintParams
        val flow = Flow(viewHolder.itemView.context)
        constraintLayout.addView(flow)
        flow.setWrapMode(1)
        flow.setHorizontalStyle(2)
        flow.setHorizontalBias(0.0f)
        flow.setHorizontalAlign(0)
        flow.setVerticalGap(viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.ui_keyline_quarter))
        flow.setHorizontalGap(viewHolder.itemView.context.resources.getDimensionPixelSize(R.dimen.ui_keyline_quarter))
        flow.setVerticalAlign(0)
        // One slot per performance; a performance skipped by the catch below leaves its trailing
        // slot at 0.
        val referenceIds = IntArray(performanceGroup.size)
        var referenceIndex = 0
        val inflater = LayoutInflater.from(viewHolder.itemView.context)
        val resources = viewHolder.itemView.context.resources
        val width = resources.getDimensionPixelSize(R.dimen.ui_size_6x)
        val height = resources.getDimensionPixelSize(R.dimen.ui_size_5x)
        // Sorts ascending by local date-time; a single-item group needs no sort.
        if (performanceGroup.size > 1) {
            performanceGroup.sortWith(Comparator { performance, otherPerformance ->
                val performanceDateTime = performanceHelper.toLocalDateTime(performance)
                val otherPerformanceDateTime = performanceHelper.toLocalDateTime(otherPerformance)
                compareValues(performanceDateTime, otherPerformanceDateTime)
            })
        }
        for (performance in performanceGroup) {
            try {
                val view: MaterialButton
                var collapsedDrawerView: ConstraintLayout? = null
                // With express access and a non-empty label, rapid time uses a drawer layout and
                // takes its inner button, while non-rapid uses the plain time button; otherwise
                // the layout is chosen by rapid time alone.
                if (isExpressAccessEnabled && performance.buttonLabel.isNotEmpty()) {
                    if (!isRapidTime) {
                        view = inflater.inflate(R.layout.showtimes_time_button, null, false) as MaterialButton
                        view.layoutParams = ConstraintLayout.LayoutParams(width, height)
                    } else {
                        collapsedDrawerView = inflater.inflate(
                            R.layout.showtimes_collapsed_drawer_button_amenity_text,
                            null,
                            false
                        ) as ConstraintLayout
                        view = collapsedDrawerView.findViewById(R.id.showtimes_collapsed_drawer_button)
                    }
                    view.text = DateFormatter.formatTime(performance.showtime)
                } else {
                    val viewLayout = if (isRapidTime) {
                        R.layout.showtimes_time_button_amenity
                    } else {
                        R.layout.showtimes_time_button
                    }
                    view = inflater.inflate(viewLayout, null, false) as MaterialButton
                    view.text = DateFormatter.formatTime(performance.showtime)
                    view.layoutParams = ConstraintLayout.LayoutParams(width, height)
                }
                val theater = performance.theater
                val theaterName: String = theater.name
                val performanceDateTime = performanceHelper.toLocalDateTime(performance)
                // Showtimes in the midnight hour always count as still on sale
                val isAfter = if (performanceDateTime.hour == 0) {
                    true
                } else {
                    // Cutoff uses the theater's own time zone. Example: minutesAfterShowtimeToSell
                    // 15 and now 19:10 give a cutoff of 18:55, so a 19:00 show stays on sale and
                    // an 18:50 show does not.
                    val now = LocalDateTime.now(performance.theater.timeZoneId)
                    val theater = performance.theater
                    performanceDateTime.isAfter(now.minusMinutes(theater.minutesAfterShowtimeToSell.toLong()))
                }
                // In rapid time an on-sale express performance is marked activated and a
                // collapsible one is left unselected, both going to the special-click handler; any
                // other on-sale one is selected, shows its drawer label when present and opens the
                // normal purchase click; a past one reports a disabled click with a description.
                if (isRapidTime) {
                    if (isAfter) {
                        if (featureFlags.isExpressEnabled() && performance.isExpress) {
                            view.isActivated = true
                            view.isSelected = false
                            view.setOnClickListener {
                                if (showtimesClickListener != null) {
                                    showtimesClickListener.onSpecialPerformanceClick(performance)
                                }
                            }
                        } else if (featureFlags.isCollapseEnabled() && performance.isCollapsible) {
                            view.isSelected = false
                            view.setOnClickListener {
                                if (showtimesClickListener != null) {
                                    showtimesClickListener.onSpecialPerformanceClick(performance)
                                }
                            }
                        } else {
                            view.isSelected = true
                            if (isExpressAccessEnabled) {
                                // collapsedDrawerView is only non-null when the drawer layout was
                                // inflated above, so the label is filled only in that case.
                                val collapsedDrawerTextView: MaterialTextView? = collapsedDrawerView?.findViewById(R.id.showtimes_collapsed_drawer_button_label)
                                collapsedDrawerTextView?.let {
                                    it.text = performance.buttonLabel
                                    setVisible(it)
                                }
                            }
                            view.setOnClickListener {
                                if (showtimesClickListener != null) {
                                    showtimesClickListener.onPerformanceClick(performance)
                                }
                            }
                        }
                    } else {
                        view.isSelected = false
                        view.setOnClickListener {
                            showtimesClickListener?.onDisabledPerformanceClick(
                                resources.getString(
                                    R.string.showtimes_disabled_button_description_rapid_time
                                ),
                                performance
                            )
                        }
                    }
                } else {
                    // Outside rapid time, selection just mirrors on-sale state and every click
                    // sends a description built from the theater name.
                    view.isSelected = isAfter
                    view.setOnClickListener {
                        if (showtimesClickListener != null) {
                            val formattedDescription = String.format(
                                resources.getString(
                                    R.string.showtimes_time_button_description
                                ), theaterName
                            )
                            showtimesClickListener.onTheaterShowtimeClick(formattedDescription)
                        }
                    }
                }
                // When the drawer wrapper exists, it is the child added and referenced, so the
                // label lays out together with its button.
                if (isExpressAccessEnabled && performance.buttonLabel.isNotEmpty() && collapsedDrawerView != null) {
                    collapsedDrawerView.id = View.generateViewId()
                    referenceIds[referenceIndex++] = collapsedDrawerView.id
                    constraintLayout.addView(collapsedDrawerView)
                } else {
                    view.id = View.generateViewId()
                    referenceIds[referenceIndex++] = view.id
                    constraintLayout.addView(view)
                }
            } catch (e: NullPointerException) {
                AnalyticsTracker.logException(e)
            }
        }
        // Must be assigned after every child is added, because the Flow only positions the ids it
        // references.
        flow.referencedIds = referenceIds
        return constraintLayout
    }

    /**
     * Returns null when no performances remain or the more-times flag is off. The list is stored
     * as the button tag and read back on click.
     */
    private fun createMoreTimesButton(
        context: Context,
        movie: Movie,
        theater: Theater,
        performances: List<Performance>,
        showtimesClickListener: ShowtimesClickListener?
    ): View? {
        var moreTimesButton: MaterialButton? = null
        if (performances.isNotEmpty() && featureFlags.isMoreTimesEnabled()) {
            val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.ui_keyline_1x)
            val params = LinearLayout.LayoutParams(-1, -2)
            params.setMargins(horizontalPadding, 0, horizontalPadding, 0)
            moreTimesButton = LayoutInflater.from(context)
                .inflate(R.layout.showtimes_more_times_button, null, false) as MaterialButton
            moreTimesButton.layoutParams = params
            moreTimesButton.setTag(performances)
            moreTimesButton.text = values.seatMapPreviewButtonText
            moreTimesButton.setOnClickListener {
                if (showtimesClickListener != null) {
                    val data = it.getTag() as List<Performance>
                    showtimesClickListener.onMoreTimesClick(movie, theater, data)
                }
            }
        }
        return moreTimesButton
    }

    /**
     * Keeps only performances still on sale by the same rule as the grid, but takes the current
     * time from AppSettings instead of the theater time zone.
     */
    private fun filterPastPerformances(performanceGroup: PerformanceGroup): List<Performance> {
        val finalPerformances: MutableList<Performance> = mutableListOf()
        for (performance in performanceGroup) {
            val performanceDateTime = performanceHelper.toLocalDateTime(performance)
            val isAfter = if (performanceDateTime.hour == 0) {
                true
            } else {
                val now = AppSettings.getInstance().now()
                val theater = performance.theater
                performanceDateTime.isAfter(now.minusMinutes(theater.minutesAfterShowtimeToSell.toLong()))
            }
            if (isAfter) {
                finalPerformances.add(performance)
            }
        }
        return finalPerformances
    }

    /**
     * True as soon as any configured amenity id equals an amenityId in the group; a null or empty
     * id list gives false.
     */
    private fun hasMatchingAmenity(performanceGroup: PerformanceGroup): Boolean {
        val amenityIds = performanceHelper.amenityIds()
        if (amenityIds != null) {
            for (id in amenityIds) {
                if (performanceGroup.amenities.any { id == it.amenityId }) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Queues the row build on handlerThread and reports the finished views, with position and
     * holder, to the listener from that thread.
     */
    fun bindShowtimes(
        position: Int,
        holder: ShowtimesViewHolder,
        currentMovie: Movie,
        theaterHelper: TheaterHelper,
        showtimesAdapterClickListener: ShowtimesClickListener,
        listener: ViewsReadyListener
    ) {
        val runnable = Runnable {
            if (performanceProvider == null) {
                return@Runnable
            }
            val rowViews = ArrayList<View>()
            // Used only for its size when placing separators between movie sections; movies
            // lacking an id or groups are left out, and a repeated id is counted once.
            val moviePerformances = Hashtable<String, List<PerformanceGroup>>()
            val sortedMovies: List<Movie> = movieHelper.getSortedMovies(currentMovie, movieSort)
            // Set once any movie is not allowed; stays set for the rest of the list
            var hasDisallowedMovie = false
            for (movie in sortedMovies) {
                val performanceGroups = performanceProvider?.getGroupsForMovie(movie)
                if (performanceGroups != null && StringUtilityKt.hasText(movie.id)) {
                    moviePerformances[movie.id] = performanceGroups
                }
                // Once a movie fails isMovieAllowed the check is skipped; when suppression is off
                // isMovieAllowed returns false, so the first movie sets the flag.
                if (!hasDisallowedMovie && isMovieAllowed(movie)) {
                    continue
                }
                hasDisallowedMovie = true
            }
            var theaterGroupIndex = 0
            for (movie in sortedMovies) {
                if (performanceProvider == null) {
                    continue
                }
                val performanceGroups = performanceProvider?.getGroupsForMovie(movie)
                // Movies with a null or empty group list add nothing and do not advance
                // theaterGroupIndex.
                if (CollectionUtils.isEmptyOrNull(performanceGroups)) {
                    continue
                }
                performanceGroups!!
                // The theater comes from the first performance of the first group, so that group
                // must be non-empty.
                val theater = performanceGroups[0][0].theater
                // The theater's sales-status setting is what switches the grid into rapid-time
                // mode.
                val sortedMostProgressAware = theater.salesStatusEnabled
                val dateHeader = createDateHeader(movie.displayFormat, holder)
                if (dateHeader != null) {
                    rowViews.add(dateHeader)
                }
                val theaterAllowed = isTheaterAllowed(theater)
                var index = 0
                while (index < performanceGroups.size) {
                    val performanceGroup = performanceGroups[index]
                    if (CollectionUtils.hasItems(performanceGroup.amenities)) {
                        val amenitiesView = createAmenitiesView(performanceGroup.amenities, showtimesAdapterClickListener, holder)
                        rowViews.add(amenitiesView)
                    }
                    var dayLong = ""
                    var dayShort = ""
                    // The day label appears only if every performance is overnight; the day
                    // strings then come from the last one checked. Example: two overnight shows
                    // take the second one's start and end days, and an empty group keeps both
                    // strings empty.
                    var allOvernight = true
                    for (performance in performanceGroup) {
                        val isOvernight = performanceHelper.isOvernight(performance)
                        if (!isOvernight) {
                            allOvernight = false
                        } else if (allOvernight) {
                            dayLong = DateFormatter.formatDate("EEE", performance.startDate)
                            dayShort = DateFormatter.formatLocalDate("EEE", performance.endDate)
                        }
                    }
                    val performanceGrid = createPerformanceGrid(
                        performanceGroup, sortedMostProgressAware, featureFlags.isExpressAccessEnabled(),
                        showtimesAdapterClickListener, holder
                    )
                    rowViews.add(performanceGrid)
                    if (allOvernight) {
                        val dayLabel = createDayLabel(dayLong, dayShort, false, holder)
                        rowViews.add(dayLabel)
                    }
                    // More-times needs a matching amenity, no disallowed movie seen in the first
                    // pass and an allowed theater; the button passes currentMovie, not the loop's
                    // movie.
                    if (hasMatchingAmenity(performanceGroup) && !hasDisallowedMovie && theaterAllowed) {
                        val performances = filterPastPerformances(performanceGroup)
                        val moreTimesButton = createMoreTimesButton(
                            holder.itemView.context, currentMovie,
                            theater, performances, showtimesAdapterClickListener
                        )
                        if (moreTimesButton != null) {
                            rowViews.add(moreTimesButton)
                        }
                    }
                    // Separates groups within a movie but never follows the last group.
                    if (!performanceGroup.isEmpty() && index < performanceGroups.size - 1) {
                        val separatorView = createSeparatorView(holder.itemView.context)
                        rowViews.add(separatorView)
                    }
                    index++
                }
                // Adds a section separator unless this is the last counted movie. Example: with
                // three entries in moviePerformances, separators follow indices 0 and 1 only.
                if (moviePerformances.size > 0 && theaterGroupIndex in 0 until moviePerformances.size - 1) {
                    val separatorView = createSeparatorView(holder.itemView.context)
                    rowViews.add(separatorView)
                }
                theaterGroupIndex++
            }
            // The views are created off the main thread; attaching them is left to addRowViews,
            // which posts to the main looper.
            listener.onViewsReady(position, rowViews, holder)
        }
        handlerThread.post(runnable)
    }

    /**
     * Callback through which the background build hands back its finished views.
     */
    interface ViewsReadyListener {
        fun onViewsReady(position: Int, views: List<View>, viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * Fades the view between full and quarter opacity every 1100 ms, reversing forever; a null
     * container is ignored.
     */
    fun startLoadingAnimation(container: View?) {
        if (container != null) {
            val animation: AlphaAnimation = AlphaAnimation(1.0f, 0.25f)
            animation.duration = 1100L
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            animation.repeatMode = Animation.REVERSE
            container.animation = animation
        }
    }

    /**
     * Suppression off returns false; on, a movie id matching any filter returns false and anything
     * else true.
     */
    private fun isMovieAllowed(movie: Movie): Boolean {
        if (featureFlags.isMovieSuppressionEnabled()) {
            if (movieIdFilters.isNotEmpty()) {
                for (id in movieIdFilters) {
                    if (StringUtilityKt.equalsTrimmed(id, movie.id)) {
                        return false
                    }
                }
                return true
            }
            return true
        }
        return false
    }

    /**
     * Same pattern as isMovieAllowed over three lists, checked against id2, tmsId and chainId in
     * turn; the first match returns false.
     */
    private fun isTheaterAllowed(theater: Theater): Boolean {
        if (featureFlags.isTheaterSuppressionEnabled()) {
            if (!theaterIdFilters.isEmpty()) {
                for (id in theaterIdFilters) {
                    if (StringUtilityKt.equalsTrimmed(id, theater.id2)) {
                        return false
                    }
                }
            }
            if (!theaterNameFilters.isEmpty()) {
                for (name in theaterNameFilters) {
                    if (StringUtilityKt.equalsTrimmed(name, theater.tmsId)) {
                        return false
                    }
                }
            }
            if (!theaterFormatFilters.isEmpty()) {
                for (format in theaterFormatFilters) {
                    if (StringUtilityKt.equalsTrimmed(format, theater.chainId)) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Each non-empty config value is split on commas with no trimming, so "a,b" becomes two
     * entries; matching uses equalsTrimmed later.
     */
    init {
        if (!values.seatMapSuppressMovieIds.isEmpty()) {
            movieIdFilters = values.seatMapSuppressMovieIds.split(",")
        }
        if (!values.seatMapSuppressTheaterIds.isEmpty()) {
            theaterIdFilters = values.seatMapSuppressTheaterIds.split(",")
        }
        if (!values.seatMapSuppressTheaterTmsIds.isEmpty()) {
            theaterNameFilters = values.seatMapSuppressTheaterTmsIds.split(",")
        }
        if (!values.seatMapSuppressChainCodes.isEmpty()) {
            theaterFormatFilters = values.seatMapSuppressChainCodes.split(",")
        }
    }
}
