/*
 * Loads marketing offers once per controller instance. It fetches a global response and a
 * movie-specific response in parallel, merges them into one list, and indexes the movie-only
 * offers by movie id. Every public lookup first calls loadOffers, which returns at once after the
 * first completed or timed-out load, so later calls read the cached offers list and the
 * offersByMovieId table. getAllPrimaryMovieOffers keeps a further cache, primaryMovieOffers,
 * holding the first offer for each movie.
 */
package unnamed

import androidx.annotation.Keep

import java.util.Hashtable
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

/**
 * Manages special offers.
 */
@Keep
class SpecialOffersController @Inject constructor(
    private val marketingRepo: MarketingRepo,
    private val values: ValueConfigs,
) {
    /**
     * Every movie configured to have a special offer
     */
    var primaryMovieOffers: Hashtable<String, Offer?>? = null

    /**
     * Flag to indicate if offers were already loaded during session - to prevent loading it several times
     */
    private var offersLoaded = false

    //all loaded offers
    private var offers: List<Offer> = emptyList()

    suspend fun getAllPrimaryMovieOffers(scope: CoroutineScope): Hashtable<String, Offer?> {
        loadOffers(scope)
        // The cached map is returned only when it has entries, so an empty map is rebuilt on every
        // call.
        if (primaryMovieOffers.isNullOrEmpty().not()) {
            return primaryMovieOffers!!
        }

        primaryMovieOffers = Hashtable<String, Offer?>()

        // Offers are looked up one movie after the other
        offersByMovieId?.keys?.forEach { movieId ->
            val offer = getPrimaryMovieOffer(movieId, scope)
            // The value is never null in practice, because a list in offersByMovieId is created
            // only when an offer is added to it.
            primaryMovieOffers?.put(movieId, offer)
            Logger2.getInstance().log("${TAG}Log", "Offer: movie $movieId")
        }

        return primaryMovieOffers!!
    }

    suspend fun getGlobalOffers(scope: CoroutineScope): List<Offer> {
        loadOffers(scope)
        // Offers with no targets count as global, and they keep the merge order set in loadOffers.
        val globalOffers: List<Offer> = offers.filter { offer -> offer.offerTargets.isEmpty() }
        return globalOffers
    }

    /**
     * The global offer for a screen opened with a search (the theaters tab's location query): the
     * first offer with no targets, or null when the query is blank or there is none.
     */
    suspend fun fetchOffer(query: String, scope: CoroutineScope): Offer? =
        if (query.isBlank()) null else getGlobalOffers(scope).firstOrNull()

    suspend fun getOfferByOfferId(id: String, scope: CoroutineScope): Offer? {
        loadOffers(scope)
        // Returns the first offer with a matching id, or null, which includes the case where
        // loading timed out.
        return offers.find { offer -> offer.id == id }
    }

    suspend fun getPrimaryMovieOffer(movieId: String, scope: CoroutineScope): Offer? {
        loadOffers(scope)
        // Picks the earliest offer in the merged list that targets this movie, or null for a movie
        // with no movie-only offer.
        return offersByMovieId?.get(movieId)?.firstOrNull()
    }

    private var offersByMovieId: Hashtable<String, ArrayList<Offer>>? = null

    private suspend fun fetchGlobalOffers(): OffersResponse? {
        // Bridges the callback API into a suspend call; if the callback never fires, only the
        // timeout in loadOffers ends the wait.
        return suspendCoroutine { cont ->
            marketingRepo.fetchGlobalOffers(Callback2 { response: OffersResponse? -> cont.resume(response) })
        }
    }

    private suspend fun fetchMovieOffers(): OffersResponse? {
        return suspendCoroutine { cont ->
            marketingRepo.fetchOffers(
                eventId = CheckoutSession.eventKey(values),
                callback = Callback2 { response: OffersResponse? -> cont.resume(response) },
            )
        }
    }

    /**
     * Awaits one after the other, but both deferreds are already running, so the wait lasts as
     * long as the slower one; a failure in either is rethrown here.
     */
    suspend fun <A, B> awaitAllTyped(a: Deferred<A>, b: Deferred<B>): Pair<A, B> {
        val ar = a.await()
        val br = b.await()
        return ar to br
    }

    suspend fun loadOffers(scope: CoroutineScope) {
        if (offersLoaded) {
            return
        }

        // Both requests start here, before any await, so they run concurrently in the caller's
        // scope.
        val result = scope.async {
            val globalOffersResponse = fetchGlobalOffers()
            globalOffersResponse
        }

        val result2 = scope.async {
            val specificMovieOffersResponse = fetchMovieOffers()
            specificMovieOffersResponse
        }

        try {
            // The five-second limit covers both responses together.
            val (globalOffersResponse, specificMovieOffersResponse) = withTimeout(5000L) {
                awaitAllTyped(result, result2)
            }
            val offersResult: ArrayList<Offer> = ArrayList()

            // A valid global response puts global offers ahead of movie offers; otherwise movie
            // offers come first and global ones follow if present. Lookups take the first match,
            // so this order decides which offer wins.
            if (globalOffersResponse?.isValid() == true) {
                if (globalOffersResponse.hasOffers()) {
                    offersResult.addAll(globalOffersResponse.getOffers())
                }

                offersResult.addAll(specificMovieOffersResponse?.getOffers() ?: emptyList())
            } else {
                offersResult.addAll(specificMovieOffersResponse?.getOffers() ?: emptyList())

                if (globalOffersResponse?.hasOffers() == true) {
                    offersResult.addAll(globalOffersResponse.getOffers())
                }
            }

            // Offers is replaced only on success, so after a timeout it keeps its earlier value,
            // which is empty on the first load.
            offers = offersResult
        } catch (e: TimeoutCancellationException) {
            AnalyticsTracker.recordException(e)
        }

        // Runs even after a timeout, and offersLoaded is set either way, so a timed-out load is
        // not fetched again by this instance.
        buildOffersByMovieId()
        offersLoaded = true
    }

    private fun buildOffersByMovieId() {
        // The index is built only once, so a later change to offers would not reach it.
        if (offersByMovieId != null) {
            return
        }

        val offersByMovie = Hashtable<String, ArrayList<Offer>>()
        offersByMovieId = offersByMovie

        // Only take offers that target movies only
        for (offer in offers) {
            // An offer qualifies only when Movie is its sole target type. For example, if offer A
            // targets m1 and m2 and offer B targets m1, the result is m1 → [A, B] and m2 → [A].
            if (offer.uniqueTargetTypes.size == 1 && offer.uniqueTargetTypes.contains(OfferTarget.TargetType.Movie)) {
                for (offerTarget in offer.offerTargets) {
                    val movieId: String = offerTarget.targetId
                    if (!offersByMovie.containsKey(movieId)) {
                        offersByMovie[movieId] = ArrayList()
                    }
                    Logger2.getInstance().log("${TAG}Log", "Offer: ${offer.id}")
                    offersByMovie[movieId]?.add(offer)
                }
            }
        }
    }

    companion object {
        private const val TAG = "SpecialOffersController"
    }
}
