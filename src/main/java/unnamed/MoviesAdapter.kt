/*
 * Hands movies to HeaderFooterListAdapter through setItems, and the promo and ad views through
 * setHeaderView and setFooterView. It creates a full-width holder for those two and a poster cell
 * for each movie. Both public constructors reduce their listener to one onMovie lambda, so binding
 * never needs to know which tab it serves. The RecyclerView is remembered only while the adapter
 * is attached, and promos need its context, so setPromos has to be called after attachment. Offers
 * and orientation are plain fields that are read at bind time.
 */
package unnamed

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brabelio.R
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.model.core.Movie
import java.util.Hashtable

/**
 * The grid of a movie tab (coming soon, this weekend): the promos above the movies, one cell per
 * movie (poster, title, its release or info line, an offer's mark), and the ad container below
 * when the tab shows ads. A tap on a movie goes to the tab's listener.
 */
class MoviesAdapter private constructor(
    private val showAds: Boolean,
    private val sessionConfig: SessionConfig,
    private val movieHelper: MovieHelper,
    private val imageDownloader: ImageDownloader,
    private val onMovie: (Movie) -> Unit,
    private val onAdView: (BrabelioAdView) -> Unit,
) : HeaderFooterListAdapter<Movie>() {

    /** The coming soon tab: ads shown, each one handed to [onAdView] as its row is bound. */
    constructor(
        sessionConfig: SessionConfig,
        movieHelper: MovieHelper,
        listener: MovieClickListener,
        imageDownloader: ImageDownloader,
        onAdView: (BrabelioAdView) -> Unit,
    ) : this(true, sessionConfig, movieHelper, imageDownloader, { listener.onMovieClick(it) }, onAdView)

    /** The this weekend tab: ads only when [showAds]. */
    constructor(
        showAds: Boolean,
        sessionConfig: SessionConfig,
        movieHelper: MovieHelper,
        listener: MovieListListener,
        imageDownloader: ImageDownloader,
        @Suppress("UNUSED_PARAMETER") resources: Resources,
    ) : this(showAds, sessionConfig, movieHelper, imageDownloader, { listener.openMovieDetails(it) }, {})

    /**
     * Keyed by movie id. setOffers stores the caller's table itself and redraws nothing, so the
     * offer marks change only as rows are bound again.
     */
    private var offers: Hashtable<String, Offer> = Hashtable()
    private var landscape = false
    /**
     * Set while the adapter is attached and null otherwise; setPromos and isUpdating read it.
     */
    private var list: RecyclerView? = null

    class MovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a cell layout that lacks any of these ids fail when the holder is created,
         * rather than later at bind time.
         */
        val poster: ImageView = view.findViewById(R.id.movie_poster)!!
        val title: TextView = view.findViewById(R.id.movie_title)!!
        val info: TextView = view.findViewById(R.id.movie_info)!!
        val offer: View = view.findViewById(R.id.movie_offer)!!
    }

    /** The movies of the tab. */
    fun setMovies(movies: List<Movie>) {
        setItems(movies)
    }

    /** [setMovies] under the coming soon tab's name. */
    fun submitMovies(movies: List<Movie>) = setMovies(movies)

    /** Offers by movie id; a movie with one shows the offer's mark. */
    fun setOffers(offers: Hashtable<String, Offer>) {
        this.offers = offers
    }

    fun hasOffers(): Boolean = offers.isNotEmpty()

    /** The grid lays out in landscape: posters are drawn lower. */
    fun setLandscape(landscape: Boolean) {
        this.landscape = landscape
        // Every row is rebound so that onBindItem sets the new poster height.
        notifyDataSetChanged()
    }

    /** True while the grid is laying out, when the rows may not be redrawn. */
    fun isUpdating(): Boolean = list?.isComputingLayout == true

    /** The promo carousel and its modal, shown above the movies. */
    fun setPromos(promos: FooterComposable, modal: FooterComposable) {
        // Before the adapter is attached there is no context, and the promos are dropped without
        // an error.
        val context = list?.context ?: return
        // Each call builds a new ComposeView for the header.
        setHeaderView(ComposeView(context).apply {
            setContent {
                // The modal is composed after the carousel, in the same content.
                promos.Content()
                modal.Content()
            }
        })
    }

    /** The ad container, shown below the movies when the tab shows ads. */
    fun setAdContainer(container: View?) {
        // A premium session, or a tab without ads, leaves the footer unset whatever container is
        // passed.
        if (showAds && !sessionConfig.isPremium) setFooterView(container)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        list = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        list = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = createHeaderFooterHolder(viewType)
        // A non-null holder means the view type belongs to the header or the footer.
        if (holder != null) {
            // Promos and ads take the grid's whole width.
            holder.itemView.layoutParams = StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { isFullSpan = true }
            return holder
        }
        // Inflated against the parent to get its layout params but not attached, because the
        // RecyclerView adds the view itself.
        return MovieViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_movie_grid_frag, parent, false))
    }

    override fun onBindFooter(holder: RecyclerView.ViewHolder?, position: Int) {
        // Only a footer whose view is a ViewGroup is searched; any other holder binds nothing.
        val container = holder?.itemView as? ViewGroup ?: return
        // Only the first ad view found goes to onAdView; if none is found, there is no call.
        findAdView(container)?.let(onAdView)
    }

    /**
     * Depth-first search: each child's subtree is searched fully before the next child. For
     * example, a container holding [frame with ad A, ad B] returns A.
     */
    private fun findAdView(view: View): BrabelioAdView? {
        if (view is BrabelioAdView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findAdView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder?, position: Int) {
        // A header or footer holder that reaches here is skipped.
        val cell = holder as? MovieViewHolder ?: return
        val movie = getItem(position) ?: return
        val res = cell.itemView.resources
        // Set on every bind, because a recycled cell may still carry the height for the other
        // orientation.
        cell.poster.layoutParams.height =
            res.getDimensionPixelSize(if (landscape) R.dimen.movie_poster_height_landscape_frag else R.dimen.movie_poster_height_frag)
        imageDownloader.loadImage(movie.posterUrl, placeholderResId = R.drawable.critic_placeholder_frag, imageView = cell.poster)
        cell.title.text = movie.title
        // An empty formatted date falls back to the subtitle, and a null subtitle leaves the line
        // empty.
        cell.info.text = movieHelper.formatReleaseDate(movie.releaseDate).ifEmpty { movieHelper.formatSubtitle(movie).orEmpty() }
        // Shown only when the offers table has the movie's id as a key.
        cell.offer.setVisibleOrGone(offers.containsKey(movie.id))
        // The listener is set again on every bind, so a recycled cell opens the movie it now
        // shows, not the one it showed before.
        cell.itemView.setOnClickListener { onMovie(movie) }
    }
}
