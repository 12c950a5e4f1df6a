/*
 * Groups the injected loaders that fill the home screen's sections. Each loader writes the
 * section's items list in place and then bumps its own Compose counter. loadCount sums those
 * counters, so a composable reading it recomposes after any load. The purchases loader has no
 * counter and publishes through a StateFlow instead. Network-backed loaders bridge callbacks into
 * suspend calls with suspendCancellableCoroutine, and every loader counts a load even when it ends
 * with no items.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.fragment.app.FragmentActivity
import com.brabelio.compose.home.HomeAction
import com.brabelio.compose.home.HomeActionItem
import com.brabelio.compose.home.HomeSection
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Order
import com.brabelio.model.core.Performance
import com.brabelio.model.core.Theater
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The loaders of the home sections, one per section type: those the home view model fills itself
 * (promo, purchases, concessions, offers, banner) and those that load as they are shown (featured
 * movies, coming soon, nearby theaters, today's showtimes; [load]). Each puts the section's items
 * (HomeActionItem, handing its HomeAction to the screen's onClick).
 */
class HomeUseCaseGroup @Inject constructor(
    val promoUseCase: PromoUseCase,
    val purchasesUseCase: PurchasesUseCase,
    val concessionsUseCase: ConcessionsUseCase,
    val offersUseCase: OffersUseCase,
    val bannerUseCase: BannerUseCase,
    val featuredMoviesUseCase: FeaturedMoviesUseCase,
    val comingSoonUseCase: ComingSoonUseCase,
    val nearbyTheatersUseCase: NearbyTheatersUseCase,
    val todayShowtimesUseCase: TodayShowtimesUseCase
) {

    /** How many section loads have finished; a composable that reads it is drawn again after each. */
    fun loadCount(): Int = promoUseCase.loads.intValue + concessionsUseCase.loads.intValue +
        offersUseCase.loads.intValue + bannerUseCase.loads.intValue +
        featuredMoviesUseCase.loads.intValue + comingSoonUseCase.loads.intValue +
        nearbyTheatersUseCase.loads.intValue + todayShowtimesUseCase.loads.intValue

    /** Loads a section that loads as it is shown; the other sections are left as they are. */
    suspend fun load(section: HomeSection, onClick: (HomeAction) -> Unit) {
        // Promo, Concessions, Offers, Banner and any other type fall to the else branch and are
        // not loaded here.
        when (section) {
            is HomeSection.CarouselSection -> featuredMoviesUseCase.load(section, onClick)
            is HomeSection.GridSection -> comingSoonUseCase.load(section, onClick)
            is HomeSection.ChainLogosSection -> nearbyTheatersUseCase.load(section, onClick)
            is HomeSection.ToggleSection -> todayShowtimesUseCase.load(section, onClick)
            else -> {}
        }
    }

    /** A promo section shows its configured title and text, opening its link. */
    class PromoUseCase @Inject constructor() {
        /**
         * A Compose int state; increments reach composables that read it through loadCount.
         */
        val loads = mutableIntStateOf(0)

        fun load(section: HomeSection.Promo, onClick: (HomeAction) -> Unit) {
            // Only an empty actionUrl gives no item; a blank one made of spaces still makes a link
            // item.
            section.items = if (section.actionUrl.isEmpty()) emptyList()
            else listOf(HomeActionItem(section.title, section.subtitle, HomeAction.OpenLink(section.actionUrl), onClick))
            loads.intValue++
        }
    }

    /** The upcoming orders kept on the device, each opening its order. */
    class PurchasesUseCase @Inject constructor(
        private val purchaseRepo: PurchaseRepository,
        private val filter: FilterOrdersConsideringConcessions
    ) {
        /**
         * Readers get the read-only flow; assigning a list equal to the current value emits
         * nothing.
         */
        private val state = MutableStateFlow<List<HomeActionItem>>(emptyList())
        val purchases: StateFlow<List<HomeActionItem>> = state

        fun load(onClick: (HomeAction) -> Unit) {
            // Stored orders pass the concessions filter, then upcoming drops past shows; each
            // item's subtitle is its confirmation number.
            state.value = upcoming(filter.filter(purchaseRepo.storedOrders())).map {
                HomeActionItem(it.performance.movie.title, it.confirmationNumber, HomeAction.OpenOrder(it), onClick)
            }
        }
    }

    /**
     * The upcoming orders whose concessions can be bought, each opening the concessions of its
     * order. Loaded once; a section marked stale loads again on its next load.
     */
    class ConcessionsUseCase @Inject constructor(
        private val purchaseRepo: PurchaseRepository,
        private val filter: FilterOrdersConsideringConcessions
    ) {
        /**
         * Starts true so the first load runs; it is volatile so that a markStale call from another
         * thread is seen by the next load.
         */
        @Volatile
        private var stale = true
        val loads = mutableIntStateOf(0)

        /**
         * Passing false skips reloads until it is set true again.
         */
        fun markStale(stale: Boolean) {
            this.stale = stale
        }

        fun load(section: HomeSection.Concessions, getActivity: () -> FragmentActivity, onClick: (HomeAction) -> Unit) {
            // A fresh section returns here untouched, so its items and the load count stay as they
            // were.
            if (!stale) return
            section.items = upcoming(filter.filter(purchaseRepo.storedOrders())).map {
                HomeActionItem(it.performance.movie.title, section.subtitle, HomeAction.OpenConcessions(it), onClick)
            }
            // Cleared only after the items are set, so if reading or filtering the orders throws,
            // the next load tries again.
            stale = false
            loads.intValue++
        }
    }

    /** The global offers, each opening its offer. */
    class OffersUseCase @Inject constructor(private val offersController: SpecialOffersController) {
        val loads = mutableIntStateOf(0)

        suspend fun load(section: HomeSection.Offers, onClick: (HomeAction) -> Unit) {
            // coroutineScope waits for any child work that getGlobalOffers starts in it. A failing
            // child cancels the rest and rethrows here, leaving the items and count unchanged.
            val offers = coroutineScope { offersController.getGlobalOffers(this) }
            section.items = offers.map { HomeActionItem(it.title, it.description, HomeAction.OpenOffer(it), onClick) }
            loads.intValue++
        }
    }

    /** The loyalty banner the marketing side sends, opening its redirect; none when it is off. */
    class BannerUseCase @Inject constructor(private val marketingRepo: MarketingRepo) {
        val loads = mutableIntStateOf(0)

        suspend fun load(section: HomeSection.Banner, onClick: (HomeAction) -> Unit) {
            // Suspends until the marketing callback delivers; a resume that arrives after
            // cancellation is ignored.
            val banner = suspendCancellableCoroutine<LoyaltyBannerContent?> { cont ->
                marketingRepo.fetchLoyaltyBanner(Callback2 { cont.resume(it) })
            }
            // Null content and a banner switched off both give an empty list; the count still
            // rises.
            section.items = if (banner == null || !banner.showBanner) emptyList()
            else listOf(HomeActionItem(banner.title, banner.subtitle, HomeAction.OpenLink(banner.redirectUrl), onClick))
            loads.intValue++
        }
    }

    /**
     * The featured movies: the now-playing list of the home's movie lists (by popularity), each
     * with its rating and running time, opening the movie.
     */
    class FeaturedMoviesUseCase @Inject constructor(
        private val frdiService: FrdiService,
        private val movieHelper: MovieHelper
    ) {
        val loads = mutableIntStateOf(0)

        suspend fun load(section: HomeSection.CarouselSection, onClick: (HomeAction) -> Unit) {
            // A failed home request gives null and so an empty list; a null subtitle becomes an
            // empty string.
            section.items = homeMovieLists(frdiService)?.getMovies(ResultType.NowPlayingByPopularity).orEmpty().map {
                HomeActionItem(it.title, movieHelper.formatSubtitle(it).orEmpty(), HomeAction.OpenMovie(it), onClick)
            }
            loads.intValue++
        }
    }

    /**
     * The coming soon movies: the coming-soon list of the home's movie lists (ComingSoonSearch),
     * each with its opening date, opening the movie.
     */
    class ComingSoonUseCase @Inject constructor(
        private val frdiService: FrdiService,
        private val movieHelper: MovieHelper
    ) {
        val loads = mutableIntStateOf(0)

        suspend fun load(section: HomeSection.GridSection, onClick: (HomeAction) -> Unit) {
            // Each call makes its own home request, so this loader and the featured movies load
            // the home lists separately.
            section.items = homeMovieLists(frdiService)?.getMovies(ResultType.ComingSoonAll).orEmpty().map {
                HomeActionItem(it.title, movieHelper.formatReleaseDate(it.releaseDate), HomeAction.OpenMovie(it), onClick)
            }
            loads.intValue++
        }
    }

    /** The theaters near the set location, nearest first, each with its distance, opening the theater. */
    class NearbyTheatersUseCase @Inject constructor(
        private val theaterRepo: TheaterListRepository,
        private val locationHelper: LocationHelper
    ) {
        val loads = mutableIntStateOf(0)

        suspend fun load(section: HomeSection.ChainLogosSection, onClick: (HomeAction) -> Unit) {
            // The repository's callback may pass null, which becomes an empty list below.
            val theaters = suspendCancellableCoroutine<List<Theater>?> { cont ->
                theaterRepo.getTheatersNearLocation(
                    AppSettings.getInstance().today().atStartOfDay(), locationHelper.currentLocation
                ) { cont.resume(it) }
            }
            section.items = theaters.orEmpty().map {
                // Locale.US keeps a decimal point whatever the device locale; a distance of 3.14
                // shows as 3.1 mi.
                HomeActionItem(it.name, String.format(Locale.US, "%.1f mi", it.distance), HomeAction.OpenTheater(it), onClick)
            }
            loads.intValue++
        }
    }

    /**
     * Today's showtimes near the set location, earliest first: each the movie's title with its
     * theater and time, opening the movie at that theater. The showtimes answer names each movie
     * by its id; the titles come from the movie lookup.
     */
    class TodayShowtimesUseCase @Inject constructor(
        private val frdiService: FrdiService,
        private val movieRepo: MovieRepository,
        private val locationHelper: LocationHelper
    ) {
        val loads = mutableIntStateOf(0)
        /**
         * Built once and reused, since DateTimeFormatter is immutable; a time of 19:05 formats as
         * 7:05 PM.
         */
        private val timeFormat = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

        suspend fun load(section: HomeSection.ToggleSection, onClick: (HomeAction) -> Unit) {
            val today = AppSettings.getInstance().today()
            // The answer is sorted by time after it arrives; sortedBy is stable, so showtimes at
            // the same time keep their order.
            val performances = suspendCancellableCoroutine<List<Performance>> { cont ->
                frdiService.loadShowtimes(today.atStartOfDay(), locationHelper.currentLocation, frdiService.showtimeConfig)
                    .enqueue2 { _, result ->
                        val list = (result as? NetworkResult.Success)?.value as? List<*>
                        // Anything but a success carrying a list yields an empty list, and
                        // elements that are not Performance are dropped.
                        cont.resume(list.orEmpty().filterIsInstance<Performance>())
                    }
            }.sortedBy { it.time }
            // One id per movie: showtimes for movies 7, 7 and 9 give ids 7 and 9, so each movie is
            // fetched once.
            val ids = performances.map { it.movie.id }.distinct()
            // An empty id list gets no answer from the bulk lookup, so it is not asked
            val movies = if (ids.isEmpty()) emptyMap() else movieRepo.fetchMovieDetailsInfoBulk(ids).associateBy { it.id }
            // One item per showtime, so a movie playing at several times or theaters appears
            // several times.
            section.items = performances.map {
                // A movie the lookup did not return keeps the performance's own movie object for
                // its title and its link.
                val movie = movies[it.movie.id] ?: it.movie
                HomeActionItem(
                    movie.title,
                    "${it.theater.name} · ${it.time.format(timeFormat)}",
                    HomeAction.OpenMovieAtTheater(movie, it.theater),
                    onClick
                )
            }
            loads.intValue++
        }
    }

    /**
     * Holds the request and date helpers the loaders share; neither keeps any state between calls.
     */
    companion object {
        // The home's movie lists (now playing, opening this week, coming soon), or null when they
        // did not load
        private suspend fun homeMovieLists(frdiService: FrdiService): CarouselItems? =
            suspendCancellableCoroutine { cont ->
                frdiService.loadHome(frdiService.fallbackConfig).enqueue2 { _, result ->
                    cont.resume((result as? NetworkResult.Success)?.value as? CarouselItems)
                }
            }

        // Orders whose show is today or later (by the app's clock)
        private fun upcoming(orders: List<Order>): List<Order> {
            val today = AppSettings.getInstance().today()
            // isBefore is strict, so a show dated today stays and only shows dated before today
            // are dropped.
            return orders.filter { !it.performance.date.isBefore(today) }
        }
    }
}
