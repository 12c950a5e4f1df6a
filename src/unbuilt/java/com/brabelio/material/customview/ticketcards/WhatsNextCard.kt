package com.brabelio.material.customview.ticketcards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.brabelio.R
import unnamed.*

class WhatsNextCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTicketCard(context, attrs, defStyleAttr) {

    private val binding: ViewTicketCardWhatsNextBinding = ViewTicketCardWhatsNextBinding.inflate(LayoutInflater.from(context), this, true)
    private var performance : Performance = Performance()
    private var order: Order = Order()

    override fun bindOrder(order: Order) {
        this.order = order
        performance = order.performance()
        setupAdapter()
    }

    /**
     * Creates a card representation of the given movie and connects to
     * reminder services to set an alert for when that movie is released
     *
     * @param movie Movie to show
     */
    private fun bindSingleMovie(movie: Movie) {
        AppServices.current().ticketing().showPerformance(performance, toPayload(order))

        binding.title.text = resources.getText(R.string.whats_next_single_movie_header)
        binding.description.text = resources.getText(R.string.whats_next_single_movie_subheader)

        // The card type depends on whether the order is still upcoming.
        bindMovieCard(movie, binding.whatsNextCard, binding.trailerTitle, binding.trailerImage, if (isUpcoming(order)) BaseTicketCard.CardType.SINGLE_FILM_UPCOMING else BaseTicketCard.CardType.SINGLE_FILM_PAST)

        show(binding.trailerTitle)
        show(binding.alertButton)

        // The host context must be a FragmentActivity, or this cast throws.
        binding.alertButton.setDependencies(movie, (context as FragmentActivity).supportFragmentManager) {
            AppServices.current().ticketing().reloadPerformance(performance, toPayload(order))
        }
        show(binding.trailerImage)
        hide(binding.loadingIndicator)
        show(binding.singleMovieGroup)
        hide(binding.whatsNextList)
    }


    /**
     * Adds the selectable ticket items of the cart. If there are no tickets, determine the
     * state.
     *
     * @param cart Cart instance
     * @param adapter WhatsNextAdapter instance
     */
    private fun populateFromCache(cart: Cart?, adapter: WhatsNextAdapter) {

        // remove regular tickets
        val favoriteTickets = cart?.items()?.filter { item ->
            item.isSelectable() && (item.showtimeIds().isEmpty() || ExclusionFilter.isExcludedShowtimes(item.showtimeIds()) || item.ticketTypeIds().isEmpty() || ExclusionFilter.isExcludedTicketTypes(item.ticketTypeIds()))
        }

        if (ListUtils.isNotEmpty(favoriteTickets)) {
            val ticketCount = favoriteTickets!!.size
            // for when user has single purchase
            val ticket : CartItem? =
                if (!FeatureFlags.useLegacySelection()) {
                    // With legacy selection any non-empty list yields a ticket and goes down the
                    // single-film path. Otherwise only a preferred ticket does, and with none the
                    // multi-ticket list is built.
                    favoriteTickets.firstOrNull() { it.isPreferred() }
                } else {
                    favoriteTickets.firstOrNull()
                }

            if (ticket != null) {
                setupSingleFilm(ticket)
            } else {
                // for when user has multiple tickets
                for (ticket in favoriteTickets) {
                    val index = favoriteTickets.indexOf(ticket)
                    val movie = Movie()
                    movie.setId(ticket.movieId())
                    MovieLookup.lookupMovie(AppServices.current().movieService(), movie, AppServices.current().session().location(), false) { result ->
                        if (result != null && result.movie != null) {
                            ticket.setMovie(result.movie)
                            // add to adapter
                            addSponsoredResult(result, ticket, adapter, index == ticketCount - 1)
                        }
                        // Only the lookup for the last ticket triggers the empty-state fill. A
                        // lookup that returns no movie adds nothing but still triggers the
                        // fill when it is the last one.
                        if (index >= ticketCount - 1) {
                            // fill the remaining slots after the last ticket
                            showEmptyState(adapter)
                        }
                    }
                }
            }

        } else {
            // show no purchase / fallback state
            showEmptyState(adapter)
        }
    }

    private fun populateFromList(movies: List<Movie>, adapter: WhatsNextAdapter) {
        val cleanedMovies = movies.filter { movie -> !ExclusionFilter.isExcludedMovieId(movie.id) }
        // Fills only the slots still open out of three, e.g. two entries already added leaves room
        // for one movie. Excluded movie ids are dropped before counting.
        val trimmedMovieList = cleanedMovies.take(3 - adapter.entryCount())

        for ((index, movie) in trimmedMovieList.withIndex()) {
            // adds the movie to list
            addMovieToAdapter(movie, adapter,index == trimmedMovieList.size - 1)
        }
    }

    /**
     * Determines how to an empty state should be handled.
     *
     * @param adapter WhatsNextAdapter instance
     */
    private fun showEmptyState(adapter: WhatsNextAdapter) {
        // if there are no tickets we need to fill with empty movies carousel
        AppServices.current().movieService().loadBrabelioFive { movieListResult ->
            if (movieListResult != null && !movieListResult.hasError()) {
                // Copied to a mutable list so the favorite movie can be put in front before
                // trimming to three.
                val favoriteMovies = movieListResult.getMovieList(ListSource.BrabelioFive).toMutableList()
                val movieId = AppSettings.preferences().favoriteMovieId()
                val favoriteMovie = favoriteMovies.firstOrNull { movie -> movie.id == movieId }

                // show top movie
                if (favoriteMovie != null) {
                    // The favorite is inserted at the front so it takes the first slot in the
                    // trimmed list.
                    favoriteMovies.remove(favoriteMovie)
                    favoriteMovies.add(0, favoriteMovie)
                    populateFromList(favoriteMovies, adapter)
                } else if (isNotBlankId(movieId)) {
                    // look up the movie to add to the beginning of the favorite movies list
                    val searchMovie = Movie()
                    searchMovie.setId(movieId)
                    MovieLookup.lookupMovie(AppServices.current().movieService(), searchMovie, AppServices.current().session().location(), false) { result ->
                        if (result != null && !result.hasError() && result.movie != null) {
                            // A failed lookup still shows the list, just without the favorite in
                            // front.
                            favoriteMovies.add(0, result.movie)
                        }
                        // show favorite movies
                        populateFromList(favoriteMovies, adapter)
                    }
                } else {
                    // show favorite movies
                    if (ListUtils.isNotEmpty(favoriteMovies)) {
                        populateFromList(favoriteMovies, adapter)
                    } else {
                        // we have an error, hide the component
                        ThreadUtils.runOnMain {
                            // With no movies to show, the whole card is hidden on the main thread.
                            hide(this@WhatsNextCard)
                        }
                        return@loadBrabelioFive
                    }
                }
            } else {
                // the list could not be loaded, hide the component
                ThreadUtils.runOnMain {
                    hide(this@WhatsNextCard)
                }
            }
        }
    }

    /**
     * Adds movie to adapter from the empty state
     *
     * @param movie Movie instance
     * @param adapter WhatsNextAdapter instance
     */
    private fun addMovieToAdapter(movie: Movie, adapter: WhatsNextAdapter, shouldHideLoading : Boolean) {
        val dateTime = DateUtils.toLocalDateTime(TimeProvider.now())
        val location = AppServices.current().session().location()

        // cart ticket for card to display movie
        val ticket = CartItem()
        ticket.setMovie(movie)

        // if zip isn't entered, don't fetch a sponsorship
        if (!isLocationEmpty(location)) {
            AppServices.current().sponsorship().fetch(location, dateTime, movie) { sponsoredResult ->
                addSponsoredResult(sponsoredResult, ticket, adapter, shouldHideLoading)
            }
        } else {
            // With no location the null result means this movie is not added to the adapter; only
            // the loading indicator is hidden.
            addSponsoredResult(null, ticket, adapter, shouldHideLoading)
        }
    }

    private fun setupSingleFilm(ticket: CartItem) {
        val movie = Movie()
        movie.setId(ticket.movieId())
        MovieLookup.lookupMovie(AppServices.current().movieService(), movie, AppServices.current().session().location(), false) { result ->
            if (result != null && !result.hasError() && result.movie != null) {
                bindSingleMovie(result.movie)
            } else {
                (binding.whatsNextList.adapter as? WhatsNextAdapter)?.let { showEmptyState(it) }
            }
        }
    }

    private fun setupAdapter() {
        // Each call builds a new adapter and replaces the old one, so entries are never carried
        // over between binds.
        val adapter = WhatsNextAdapter((context as FragmentActivity))
        binding.whatsNextList.adapter = adapter

        AppServices.current().movieService().loadCart { dataResult ->
            val cart = dataResult?.data() as? Cart
            // add items to adapter
            if (cart == null) {
                showEmptyState(adapter)
            } else {
                populateFromCache(cart, adapter)
            }
        }
    }

    private fun addSponsoredResult(result: SponsorshipResult?, ticket: CartItem, adapter: WhatsNextAdapter, shouldHideLoading: Boolean) {
        // Sponsorship and lookup callbacks all end here, and adapter and view changes are posted
        // to the main thread.
        ThreadUtils.runOnMain {
            // The adapter is capped at three entries. A null result adds nothing and only hides
            // the loading indicator, so a missing sponsorship means no card for that ticket.
            if (result != null && adapter.entryCount() < 3) {
                // Marks the item as ended only for this error code. Other errors still add the
                // item with the flag false.
                val hasEnded = if (result.hasError()) result.exception.code() == "ERROR_NO_SHOWTIMES_FUTURE_RELEASE" else false
                adapter.addItem(Pair(ticket, hasEnded))
                show(binding.whatsNextCard)

                AppServices.current().ticketing().updatePerformance(performance)

                // Loading is hidden once three entries exist or the caller marked this as the last
                // expected item.
                if (adapter.entryCount() == 3 || shouldHideLoading) {
                    hide(binding.loadingIndicator)
                }
            } else {
                hide(binding.loadingIndicator)
            }
        }
    }
}
