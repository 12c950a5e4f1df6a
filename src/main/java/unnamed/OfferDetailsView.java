/*
 * Declares the two calls the offer details presenter makes on its screen: showing the offer and
 * getting the activity.
 */
package unnamed;

import android.app.Activity;

/** The older offer details screen as its presenter sees it. */
public interface OfferDetailsView {
    /** Shows the offer; a members' offer hides its rules from a signed-out user. */
    void showOffer(Offer offer, boolean isUserLogged);

    Activity getActivity();
}
