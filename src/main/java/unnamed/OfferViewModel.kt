/*
 * Starts loading as soon as it is created. The id goes to the controller as text within
 * viewModelScope, and the result, or null, is set on a LiveData that the screen observes. The
 * Factory builds it with the controller taken from the application's graph.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * The offer details screen's view model: loads the offer with the screen's offer id from the app's
 * offers (the special offers controller, as home's offer links find theirs) and hands it to the
 * screen; null when the offers could not be had or none has that id.
 */
class OfferViewModel(
    application: Application,
    private val tag: String,
    private val offerId: Int,
    private val offersController: SpecialOffersController,
) : AndroidViewModel(application) {

    /**
     * Kept private so only this view model writes the value; screens read it through offer.
     */
    private val offerData = MutableLiveData<Offer?>()

    /** The offer, once it is loaded (null: none to show). */
    val offer: LiveData<Offer?>
        get() = offerData

    init {
        viewModelScope.launch {
            // The lookup is by string, so offer id 42 is asked for as "42"; the scope ends when
            // the view model is cleared.
            val found = offersController.getOfferByOfferId(offerId.toString(), viewModelScope)
            if (found == null) {
                AppLogger.getInstance().d(tag, "No offer $offerId")
            }
            // viewModelScope runs on the main thread, where setting the LiveData value is allowed.
            offerData.value = found
        }
    }

    /** What the view model takes from the app's graph (the singleton component implements it). */
    interface Dependencies {
        fun offerViewModelOffersController(): SpecialOffersController
    }

    /** Creates the view model for one offer id, with the offers of the application's graph. */
    class Factory(
        private val application: Application,
        private val tag: String,
        private val offerId: Int,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val offers = EntryPoints.get(application, Dependencies::class.java).offerViewModelOffersController()
            // The cast is unchecked: whatever class is asked for, an OfferViewModel is returned.
            return OfferViewModel(application, tag, offerId, offers) as T
        }
    }
}
