/*
 * Click handler that opens an offer's link through the navigation controller of the card view it
 * was built with.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.brabelio.views.OfferContainerView;

/** A tap on an offer card: the offer's link opens (its button's link when it has no link of its own). */
public final class OfferClickListener implements View.OnClickListener {
    private final OfferContainerView view;
    private final Offer offer;

    public OfferClickListener(OfferContainerView view, Offer offer) {
        this.view = view;
        this.offer = offer;
    }

    @Override
    public void onClick(View clicked) {
        NavigationController navigator = OfferContainerView.getNavigationController(view);
        // A blank link falls back to the button URL, even when that is blank too.
        String url = StringUtils.isBlank(offer.getLink()) ? offer.getButtonUrl() : offer.getLink();
        // Without a controller, or when the view's context is not an Activity, the tap does
        // nothing.
        if (navigator != null && OfferContainerView.getAppContext(view) instanceof Activity) {
            navigator.navigateToUrl((Activity) OfferContainerView.getAppContext(view), url);
        }
    }
}
