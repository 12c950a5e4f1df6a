/*
 * Looks up one offer in a fresh main-thread scope for each addCallback call. It tries the key when
 * one is given, and otherwise, or when the key finds nothing, takes the first global offer. The
 * scope is cancelled once the callback has its answer.
 */
package unnamed

import android.app.Application
import android.content.Context
import dagger.hilt.EntryPoints
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A global offer card's offer, from the app's offers (the special offers controller of the graph,
 * as the offer screens find it): the offer whose id is the key, else the first offer with no
 * targets. The callback gets it (null: no offer) on the main thread.
 */
class OfferLookup(private val context: Context?, private val offerKey: String?) {

    fun addCallback(callback: GlobalOfferCallback) {
        val application = context?.applicationContext as? Application
        if (application == null) {
            // Without an Application, the callback is told null at once, on the caller's thread.
            callback.onOffer(null)
            return
        }
        val controller = EntryPoints.get(application, OfferViewModel.Dependencies::class.java)
            .offerViewModelOffersController()
        val scope = MainScope()
        scope.launch {
            val key = offerKey
            // A blank or null key skips the id lookup; key "7" with no such offer falls back to
            // the first global offer, or to null when there is none.
            val offer = (if (key.isNullOrBlank()) null else controller.getOfferByOfferId(key, scope))
                ?: controller.getGlobalOffers(scope).firstOrNull()
            callback.onOffer(offer)
            scope.cancel()
        }
    }
}
