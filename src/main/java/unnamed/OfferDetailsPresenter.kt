/*
 * Holds a view, an offer id and the loaded offer. init takes the id, loadOffer fetches the offer
 * in a main-thread coroutine scope and shows it, resume redraws it, and saveState writes the id
 * back so init finds it after recreation. Showing stops and cancels the scope once the activity is
 * finishing or destroyed.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.brabelio.R
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The older offer details screen's presenter: the offer id comes with the intent (or the saved
 * state of a recreated screen), the offer from the app's offers (the special offers controller,
 * as the newer offer screen finds it), and the screen shows it with whether the user is signed in,
 * its terms in the screen's rules row.
 */
class OfferDetailsPresenter @com.google.inject.Inject constructor(
    private val sessionProvider: SessionProvider,
    private val apiClient: ApiClient,
) {
    private var view: OfferDetailsView? = null
    private var offerId: String? = null
    private var offer: Offer? = null
    private var scope: CoroutineScope? = null

    fun init(view: OfferDetailsView, icicle: Bundle?, intent: Intent?) {
        this.view = view
        // A saved id wins over the intent's, so a recreated screen keeps the offer it had.
        offerId = icicle?.getString(EXTRA_OFFER_ID) ?: intent?.let { idOf(it) }
    }

    /** Finds the offer with the screen's id among the app's offers and shows it. */
    fun loadOffer() {
        // Without an id or a view nothing is loaded, and offer stays null.
        val id = offerId ?: return
        val activity = view?.activity ?: return
        val controller = EntryPoints.get(activity.applicationContext as Application, OfferViewModel.Dependencies::class.java)
            .offerViewModelOffersController()
        // The scope is made on the first load and reused by later ones.
        val loadScope = scope ?: MainScope().also { scope = it }
        loadScope.launch {
            offer = controller.getOfferByOfferId(id, loadScope)
            show()
        }
    }

    /** Back on screen: the offer again, as the sign-in may have changed since. */
    fun resume() {
        if (offer != null) {
            show()
        }
    }

    fun saveState(outState: Bundle) {
        offerId?.let { outState.putString(EXTRA_OFFER_ID, it) }
    }

    private fun show() {
        val shown = view ?: return
        val activity = shown.activity
        // A result that arrives after the screen closed is dropped, and the scope's other work is
        // cancelled with it.
        if (activity.isFinishing || activity.isDestroyed) {
            scope?.cancel()
            return
        }
        // The offer may still be null here when no offer has the id.
        shown.showOffer(offer, sessionProvider.getSession(activity).isSignedIn(activity, apiClient))
        // The layout's rules row holds the offer's terms (the screen hides it with the other rules rows)
        offer?.let { activity.findViewById<TextView>(R.id.offer_details_rules)?.text = it.termsAndConditions }
    }

    private fun idOf(intent: Intent): String? =
        intent.getStringExtra(EXTRA_OFFER_ID)
            ?: intent.getIntExtra(EXTRA_OFFER_ID, 0).takeIf { it != 0 }?.toString()

    companion object {
        const val EXTRA_OFFER_ID = "offerId"
    }
}
