/*
 * Feeds a RecyclerView with one flat list that mixes String section labels and Movie rows, telling
 * them apart by runtime type. Callers fill the list through the add*Section methods, each
 * appending a title followed by its movies, or through showLoadingPlaceholders, which fills an
 * empty list with shimmering ghost rows. Binding a movie row reads two shared lookups,
 * showDateRanges and offersByMovie, to decide whether to show the showtimes badge and the offer
 * icon. Only resetItems and showLoadingPlaceholders call notifyDataSetChanged; the add methods and
 * clear change the list without notifying.
 */
package unnamed

import android.view.LayoutInflater
import com.brabelio.R
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.model.core.Movie
import com.google.android.material.textview.MaterialTextView
import java.util.Hashtable

private const val ITEM_VIEW_TYPE_MOVIE = 0
private const val ITEM_VIEW_TYPE_SECTION_LABEL = 1

class MyMoviesAdapter(
    private val movieHelper: MovieHelper,
    private val imageDownloader: ImageDownloader,
    private val listener: (Movie) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps movie id to its date range; a movie whose id is a key here can get the showtimes badge,
     * and a null map means no badge.
     */
    @JvmField
    var showDateRanges: HashMap<String, DateRange>? = null

    /**
     * Movie id to offer; reads lock this table while looking up an entry.
     */
    @JvmField
    var offersByMovie: Hashtable<String, Offer>? = null

    /**
     * Holds String labels and Movie rows in display order; getItemViewType relies on these being
     * the only two kinds.
     */
    private val items = ArrayList<Any>()

    /**
     * The id is just the position, so it follows the slot rather than the movie when items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // Any non-String item, including ghost rows, is treated as a movie row.
        return if (item is String) {
            ITEM_VIEW_TYPE_SECTION_LABEL
        } else {
            ITEM_VIEW_TYPE_MOVIE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check picks the cast, so each cast matches the holder onCreateViewHolder built
        // for that type.
        when (getItemViewType(position)) {
            ITEM_VIEW_TYPE_MOVIE -> bindMovie(holder, items[position] as Movie)
            ITEM_VIEW_TYPE_SECTION_LABEL -> bindLabel(holder, items[position] as String)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ITEM_VIEW_TYPE_MOVIE -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.view_movie_item, parent, false)
                return MyMoviesViewHolder(v)
            }

            ITEM_VIEW_TYPE_SECTION_LABEL -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.view_labeled_section, parent, false)
                return LabelViewHolder(v)
            }

            else -> throw RuntimeException(
                "there is no type that matches the type " +
                    viewType +
                    " + make sure your using types correctly"
            )
        }
    }

    fun bindLabel(holder: RecyclerView.ViewHolder, label: String) {
        val labelViewHolder = holder as LabelViewHolder
        labelViewHolder.labelText.text = label
    }

    fun bindMovie(holder: RecyclerView.ViewHolder, movie: Movie) {
        val viewHolder = holder as MyMoviesViewHolder

        // Ghost rows share the id set in showLoadingPlaceholders; they show only the shimmering
        // overlay and skip all movie data.
        if (movie.id != null && movie.id == "ID_GHOSTING_ROW") {
            viewHolder.overlayImage.setVisible()
            viewHolder.posterImage.setInvisible()
            viewHolder.rowContainer.setInvisible()
            ShimmerController.startShimmer(viewHolder.overlayImage)

            return
        }

        // Visibility is reset on every bind because a recycled holder may last have shown a ghost
        // row with these views hidden.
        viewHolder.rowContainer.setVisible()
        viewHolder.posterImage.setVisible()
        viewHolder.overlayImage.setGone()

        // The empty poster is set first so a recycled holder never keeps the previous movie's
        // image while the new one loads or when there is no URL.
        viewHolder.posterImage.setImageResource(R.drawable.x2_generic_poster_empty)
        if (!StringUtils.isBlank(movie.posterUrl)) {
            // The requested image size comes from pixel dimensions, so the poster URL is built for
            // the exact on-screen size.
            val width = viewHolder.itemView.context.resources.getDimensionPixelOffset(R.dimen.my_movies_poster_width)
            val height = viewHolder.itemView.context.resources.getDimensionPixelOffset(R.dimen.my_movies_poster_height)
            val posterUrl = PosterImageHelper().buildImageUrl(movie.posterUrl, width,
                    height)
            imageDownloader.loadImage(posterUrl, null, R.drawable.x2_generic_poster_empty, viewHolder.posterImage)
        }

        // For example, a movie listed in showDateRanges that has not opened yet gets the badge;
        // the same movie once opened does not.
        val isMyShowtimesMovie = showDateRanges?.containsKey(movie.id) == true
        val isComingSoonMovie = !movie.hasOpened()

        if (isMyShowtimesMovie && isComingSoonMovie) {
            viewHolder.showtimesBadge.setVisible()
        } else {
            viewHolder.showtimesBadge.setGone()
        }

        viewHolder.titleText.text = movie.title

        viewHolder.subtitleText.setGone()
        if (!StringUtils.isEmpty(movie.castNames)) {
            viewHolder.subtitleText.setVisible()
            viewHolder.subtitleText.text = movie.castNames
        }

        viewHolder.releaseDateText.setGone()
        val movieReleaseDate = movieHelper.formatReleaseDate(movie.releaseDate)
        if (!StringUtils.isEmpty(movieReleaseDate)) {
            viewHolder.releaseDateText.setVisible()
            viewHolder.releaseDateText.text = movieReleaseDate
        }

        viewHolder.offerImage.setGone()
        // The offer icon is shown only when the table is non-empty and has an entry for this
        // movie's id.
        if (!CollectionUtils.isEmpty(offersByMovie)) {
            val offer: Offer? = synchronized(offersByMovie!!) {
                offersByMovie?.get(movie.id)
            }

            if (null != offer) {
                viewHolder.offerImage.setImageResource(offer.getIconResId())
                viewHolder.offerImage.setVisible()
            }
        }

        // The listener is set again on each bind so a recycled row reports the movie it currently
        // shows.
        viewHolder.itemView.setOnClickListener { listener.invoke(movie) }
    }

    fun clear() {
        items.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun hasOffers(): Boolean {
        return CollectionUtils.isNotEmpty(offersByMovie)
    }

    /**
     * Clearing here also notifies, so an empty list lets showLoadingPlaceholders add ghost rows
     * again.
     */
    fun resetItems() {
        items.clear()

        notifyDataSetChanged()
    }

    /**
     * Appends a label item before the movies; the list is not refreshed here.
     */
    fun addComingSoonSection(comingSoon: List<Movie>, title: String) {
        items.add(title)
        items.addAll(comingSoon)
    }

    fun addInTheatersSection(inTheaters: List<Movie>, title: String) {
        items.add(title)
        items.addAll(inTheaters)
    }

    fun setShowDateRanges(showDateRange: HashMap<String, DateRange>) {
        showDateRanges = showDateRange
    }

    fun setOffersByMovie(offersByMovie: Hashtable<String, Offer>) {
        this.offersByMovie = offersByMovie
    }

    fun addPastReleasedSection(myPastReleasedMoviesList: List<Movie>, title: String) {
        items.add(title)
        items.addAll(myPastReleasedMoviesList)
    }

    // Shows movie item placeholders to indicate that its loading
    fun showLoadingPlaceholders(hasLocation: Boolean) {
        // Placeholders only go into an empty list, so real sections are never mixed with ghost
        // rows.
        if (!items.isEmpty()) {
            return
        }

        val ghostingMovie = Movie()
        ghostingMovie.id = "ID_GHOSTING_ROW"

        val placeholders = ArrayList<Movie>()
        // For example, with a location 12 rows are added, otherwise 6, all the same Movie
        // instance.
        val totalLoadingRows = if (hasLocation) 12 else 6

        for (i in 0 until totalLoadingRows) {
            placeholders.add(ghostingMovie)
        }

        items.addAll(placeholders)

        notifyDataSetChanged()
    }

    /**
     * Looks up every child view once; requireViewById fails at creation if the inflated layout
     * lacks any of these ids.
     */
    class MyMoviesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var posterImage: AppCompatImageView = itemView.requireViewById(R.id.poster_image_view)
        var showtimesBadge: MaterialTextView = itemView.requireViewById(R.id.showtimes_badge_view)
        var titleText: MaterialTextView = itemView.requireViewById(R.id.title_text_view)
        var subtitleText: MaterialTextView = itemView.requireViewById(R.id.subtitle_text_view)
        var releaseDateText: MaterialTextView = itemView.requireViewById(R.id.release_date_text_view)
        var offerImage: AppCompatImageView = itemView.requireViewById(R.id.offer_image_view)
        var rowContainer: View = itemView.requireViewById(R.id.my_movies_row_container)
        var overlayImage: AppCompatImageView = itemView.requireViewById(R.id.overlay_image_view)
    }

}
