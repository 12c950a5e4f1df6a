/*
 * Binds a carousel-style RecyclerView of movies. onCreateViewHolder maps integer view types to
 * holders for placeholders, movie rows, the featured card, ads and the offers footer, and the base
 * class's bind hooks then fill them. Movie rows come from secondaryItems and are drawn as compact
 * cards or full details according to sessionConfig.isNewCardLayout. The featured card is filled
 * from details, a MobileSponsorship, through bindOfferCard, which saves the downloaded background
 * in posterBitmap. The offers table, keyed by movie id, decides whether each details row shows an
 * offer icon.
 */
package unnamed

import android.content.res.Resources
import com.brabelio.R
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.material.customview.BrabelioAdView
import com.brabelio.model.core.MobileSponsorship
import com.brabelio.model.core.Movie
import com.google.android.material.textview.MaterialTextView
import java.util.Hashtable

/**
 * showMore is stored as showAds, and isSupportsMore returns it. resources is only read here to
 * size posters. adSetupListener defaults to a no-op and receives each ad view as it is bound.
 */
class MoviesInTheaterAdapter(
    showMore: Boolean,
    private val sessionConfig: SessionConfig,
    private val movieHelper: MovieHelper,
    private val listener: MovieListener,
    private val imageDownloader: ImageDownloader,
    resources: Resources,
    private val adSetupListener: (BrabelioAdView) -> Unit = {}
) : BaseCarouselAdapter<Movie>() {
    private val showAds: Boolean = showMore

    // Keyed by movie id and replaced through the public setter. bindMovieDetails reads it under
    // the table's own lock. While it is empty, every offer icon stays hidden.
    var offers: Hashtable<String, Offer> = Hashtable()

    // Written only by the featured background download callback, so it stays null until that image
    // arrives and then holds the latest one.
    var posterBitmap: Bitmap? = null
        private set

    // Width and height in pixels passed to PosterImageHelper for both card and details posters;
    // getDimensionPixelOffset truncates them to ints.
    private val posterWidth = resources.getDimensionPixelOffset(R.dimen.std_40half)

    private val posterHeight = resources.getDimensionPixelOffset(R.dimen.std_60)

    // Marks the adapter as loading and drops from the secondary list any movie whose id equals the
    // featured movie's id, so the featured title is not listed again below it.
    override fun onItemsChanged() {
        isLoading = true
        setSecondaryItems(
            secondaryItems?.filterNot { it.id == details?.movie?.id })
    }

    // Because generics are erased, the as? cast only checks that the holder is an AdViewHolder.
    // binding.composeView then assumes the holder was created for the offers-footer type. The
    // carousel and modal components are each skipped when null.
    override fun bindFooter(
        holder: RecyclerView.ViewHolder
    ) {
        (holder as? AdViewHolder<ItemGlobalOffersBinding>)?.run {
            binding.composeView.setContent {
                AppTheme {
                    this@MoviesInTheaterAdapter.carouselComponent?.Content()
                    this@MoviesInTheaterAdapter.modalComponent?.Content()
                }
            }
        }
    }

    // Sets up the compact card: it requests a sized poster URL, sets the title and makes the
    // poster open the movie. A null holder or movie returns at once. Exceptions are logged, not
    // rethrown, so one bad row does not stop the list.
    private fun bindMovieCard(
        movieCardHolder: AdViewHolder<ItemMovieCardBinding>?,
        movie: Movie?
    ) {
        if (movieCardHolder == null || movie == null) {
            return
        }
        try {
            movieCardHolder.binding.run {
                val url =
                    PosterImageHelper().buildImageUrl(movie.posterUrl, posterWidth, posterHeight)
                imageDownloader.load(
                    url,
                    null,
                    R.drawable.ic_red_drop_shadow2,
                    movieCardHolder.binding.posterImage
                )
                movieCardHolder.binding.titleText.text = movie.title
                movieCardHolder.binding.posterImage.setOnClickListener {
                    listener.onMovieSelected(movie)
                }
            }
        } catch (e: Exception) {
            AppLogger.instance.error(
                "MoviesInTheaterAdapterLog",
                "Exception in theater adapter: ${e.message}",
                e
            )
        }
    }

    // Shared by list rows and the featured card, so it looks up views by id on the root instead of
    // using typed binding fields. Any layout passed in must contain every details_ id; otherwise
    // requireViewById throws, the exception is logged and the row is left partly bound.
    private fun bindMovieDetails(
        movieCardHolder: AdViewHolder<*>?,
        movie: Movie?
    ) {
        if (movieCardHolder == null || movie == null) {
            return
        }
        try {
            movieCardHolder.binding.run {
                val detailsPoster = root.requireViewById<AppCompatImageView>(R.id.details_poster)
                detailsPoster.run {
                    // Reset first so a recycled view does not keep showing the previous movie's
                    // poster while the new one loads.
                    setImageResource(R.drawable.ic_red_drop_shadow2)

                    val url =
                        PosterImageHelper().buildImageUrl(movie.posterUrl, posterWidth, posterHeight)
                    imageDownloader.load(
                        url,
                        null,
                        R.drawable.ic_red_drop_shadow2,
                        this
                    )
                }

                root.requireViewById<MaterialTextView>(R.id.details_title).text = movie.title

                val castNames = movie.castNames
                root.requireViewById<MaterialTextView>(R.id.details_cast).run {
                    // Hidden when the cast is null, empty or only whitespace.
                    if (castNames.isNullOrBlank()) {
                        setGone()
                    } else {
                        text = castNames
                        setVisible()
                    }
                }

                root.requireViewById<MaterialTextView>(R.id.details_opens).run {
                    // Hidden by default so a recycled row does not keep an older movie's date;
                    // shown only when the formatted date is non-empty.
                    setGone()
                    val opening = movieHelper.formatReleaseDate(movie.releaseDate)
                    if (opening.isNotEmpty()) {
                        text = opening
                        setVisible()
                    }
                }

                root.requireViewById<MaterialTextView>(R.id.details_show_times).run {
                    val showTimes = movieHelper.formatSubtitle(movie)
                    // A null or empty subtitle hides the line.
                    if (showTimes.isNullOrEmpty()) {
                        setGone()
                    } else {
                        setVisible()
                        text = showTimes
                    }
                }

                // if we have offers, let's show the icon
                root.requireViewById<AppCompatImageView>(R.id.details_offers_icon).run {
                    // Stays hidden unless the table holds an entry for this movie's id; the icon
                    // resource comes from that offer.
                    setGone()
                    if (!offers.isEmpty()) {
                        synchronized(offers) {
                            offers[movie.id]
                        }?.let { offer ->
                            setImageResource(offer.getIconResId())
                            setVisible()
                        }
                    }
                }

            }
        } catch (e: Exception) {
            AppLogger.instance.error(
                "MoviesInTheaterAdapterLog",
                "Exception in theater adapter: ${e.message}",
                e
            )
        }
    }


    // Types 0 and 5 wrap the views from getTrailingViewAlt and getLeadingViewAlt, and the !!
    // throws if those are null. Type 4 is a movie row, 3 the featured card, 2 an ad and 6 the
    // offers footer. Only the compact movie card skips full span.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                getTrailingViewAlt().setFullSpanOnPreDraw(true, parent)
                PlaceholderViewHolder(getTrailingViewAlt()!!)
            }
            5 -> {
                getLeadingViewAlt().setFullSpanOnPreDraw(true, parent)
                PlaceholderViewHolder(getLeadingViewAlt()!!)
            }
            4 -> {
                // bindMovie reads the same flag to choose its cast, so the flag must not change
                // between creating and binding a holder.
                if (sessionConfig.isNewCardLayout) {
                    AdViewHolder(
                        ItemMovieCardBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ).also { it.root.setFullSpanOnPreDraw(false, parent) }
                    )
                } else {
                    AdViewHolder(
                        ItemMovieDetailsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ).also { it.root.setFullSpanOnPreDraw(true, parent) }
                    )
                }
            }
            3 -> {
                AdViewHolder(
                    FeaturedMovieCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).also { it.root.setFullSpanOnPreDraw(true, parent) }
                )
            }
            2 -> {
                AdViewHolder(
                    AdViewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ).also { it.root.setFullSpanOnPreDraw(true, parent) }
                )
            }
            6 -> {
                AdViewHolder(
                    ItemGlobalOffersBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ).also {
                        it.root.setFullSpanOnPreDraw(
                            true,
                            parent
                        )
                    }
                )
            }
            else -> {
                throw RuntimeException("There is no type that matches the type $viewType make sure you're using types correctly")
            }
        }
    }

    override fun bindHeader(holder: RecyclerView.ViewHolder, position: Int) {
    }

    // Returns the showMore flag given at construction.
    override fun isSupportsMore(): Boolean = showAds

    // Passes the ad view of an AdViewHolder to adSetupListener.
    override fun bindCarousel(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AdViewHolder<AdViewBinding>)?.run {
            this@MoviesInTheaterAdapter.adSetupListener(binding.adView)
        }
    }

    override fun bindListItem(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun bindModal(holder: RecyclerView.ViewHolder, position: Int) {

    }

    // Fills the featured-card holder from details and makes the whole item request tickets for the
    // featured movie. If details is null, bindOfferCard returns early and the click sends null.
    override fun bindLoading(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AdViewHolder<FeaturedMovieCardBinding>)?.run {
            bindOfferCard(this, details)
            holder.itemView.setOnClickListener {
                listener.onTicketsRequested(details?.movie)
            }
        }
    }

    // position indexes secondaryItems directly; out-of-range positions and null items bind
    // nothing.
    override fun bindMovie(holder: RecyclerView.ViewHolder, position: Int) {
        if ((secondaryItems?.size ?: 0) <= position) {
            return
        }
        secondaryItems?.get(position)?.let { movie ->
            if (!sessionConfig.isNewCardLayout) {
                (holder as? AdViewHolder<*>)?.run {
                    (binding as ItemMovieDetailsBinding).run {
                        // ghost placeholder row
                        if (movie.id == "ID_GHOSTING_ROW") {
                            // Ghost rows show the styled placeholder poster, hide the details and
                            // return before any data or click listener is bound.
                            this.poster.setVisible()
                            this.detailsLayout.setInvisible()
                            TextStyler.applyGhostStyle(this.poster)
                            return
                        }
                        // Binds the data, then the click, then swaps the placeholder for the
                        // details layout, whose transition name is the movie id.
                        bindMovieDetails(holder, movie)
                        holder.itemView.setOnClickListener {
                            listener.onMovieSelected(movie)
                        }

                        this.poster.setGone()
                        this.detailsLayout.setVisible()
                        this.detailsLayout.setTransitionName(movie.id)
                    }
                }
            } else {
                (holder as? AdViewHolder<*>)?.run {
                    // If the holder is not an AdViewHolder, the cast yields null and bindMovieCard
                    // returns at once.
                    bindMovieCard((this as? AdViewHolder<ItemMovieCardBinding>), movie)
                }
            }
        }

    }

    // Fills the details views with the sponsorship's movie. The featured block is shown only when
    // both caption and attribution are non-empty. For example, a caption "Now showing" with an
    // empty attribution hides featuredLayout and leaves just the details.
    fun bindOfferCard(holder: AdViewHolder<FeaturedMovieCardBinding>?, item: MobileSponsorship?) {
        if (holder == null || item == null) return
        val offer = item.movie
        bindMovieDetails(holder, offer)
        val featuredVisible = item.caption.isNotEmpty() && item.attribution.isNotEmpty()

        if (featuredVisible) {
            holder.binding.featuredLayout.setVisible()
            holder.binding.featuredInfoLayout.setVisible()
            imageDownloader.load(
                item.imageUrl,
                null,
                R.drawable.ic_spotlight_scrim,
                object : ImageViewTarget(holder.binding.featuredBackground) {
                    override fun onBitmapReady(bitmap: Bitmap?) {
                        // Saves the bitmap before the default handling shows it in
                        // featuredBackground.
                        posterBitmap = bitmap
                        super.onBitmapReady(bitmap)
                    }
                }
            )
            holder.binding.featuredTextCaption.text = item.caption
            holder.binding.featuredTextAttribution.text = item.attribution
            holder.binding.featuredMovieTitle.text = offer.title
            // Hidden first, then shown only if the formatted release date is non-empty, so a
            // recycled card does not keep an older date.
            holder.binding.featuredLblOpens.setGone()
            val opening = movieHelper.formatReleaseDate(offer.releaseDate)
            if (opening.isNotEmpty()) {
                holder.binding.featuredLblOpens.setVisible()
                holder.binding.featuredLblOpens.text = opening
            }
            holder.binding.featuredMovieButton.setVisible()
            holder.binding.featuredMovieButton.setOnClickListener {
                listener.onTicketsRequested(offer)
            }
        } else {
            holder.binding.featuredLayout.setGone()
        }
    }

    // True as soon as any movie has an entry in the offers table.
    fun hasOffers(): Boolean {
        return !offers.isEmpty()
    }

}
