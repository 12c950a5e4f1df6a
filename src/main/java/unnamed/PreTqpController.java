/*
 * Loads the sponsor page's JSON and pushes its parts into a PreTqpView. initialize stores the
 * context and view, then, only when the navigator has purchase info, asks the ApiClient for the
 * page asynchronously. showPage parses a successful answer, and errors are only logged. setupAd
 * records the header ImageView so that showPage can later load the sponsor's image into it over
 * the placeholder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brabelio.R;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The older pre-ticket-quantity sponsor page's controller: for the navigator's purchase it loads the
 * sponsor's page (the content service's "brabelio-pre-tqp" placement: title, image, sign-in prompt,
 * message, footer and offers) and hands it to the page; the sign-in prompt only to a signed-out
 * user. Without a purchase there is nothing to sponsor: the header can't be set up. A tapped offer
 * opens its link.
 */
public class PreTqpController {
    private static final String TAG = "PreTqpController";

    @Inject
    private ApiClient requestFactory;

    @Inject
    private NavigationController navigator;

    @Inject
    private SessionProvider sessionProvider;

    @Inject
    private PosterImageHelper imageHelper;

    private Context context;
    private PreTqpView view;
    /**
     * Set by setupAd. If the page's answer arrives before setupAd has run, the sponsor image is
     * not loaded.
     */
    private ImageView adView;

    public void initialize(Context context, ApplicationSettings settings, PreTqpView view) {
        this.context = context;
        this.view = view;
        // Without a purchase nothing is requested, and the view is never filled.
        if (navigator.getPurchaseInfo() == null) {
            return;
        }
        requestFactory.createPreTqpRequest().executeAsync(new ApiCallback<String>() {
            @Override
            public void onSuccess(String answer) {
                showPage(answer);
            }

            @Override
            public void onError(ApiError error) {
                Logger.debug(TAG, "No sponsor page: " + error);
            }
        });
    }

    /**
     * Shows the sponsor's placeholder in the header image at once (the sponsor's image follows with
     * the page); false when there is no purchase to sponsor.
     */
    public boolean setupAd(Activity activity, ImageView imageView) {
        // Returns false, and keeps no view, when there is no purchase or no view.
        if (navigator.getPurchaseInfo() == null || imageView == null) {
            return false;
        }
        adView = imageView;
        adView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.pre_tqp_sponsor));
        return true;
    }

    /** Opens the link of the offer whose row was tapped. */
    public void handleItemClick(Activity activity, View row) {
        // Only rows tagged by PreTqpAdapter open a link; other taps are ignored.
        if (row.getTag() instanceof PreTqpItem) {
            navigator.navigateToUrl(activity, ((PreTqpItem) row.getTag()).getUrl());
        }
    }

    private void showPage(String answer) {
        // The answer may arrive after the screen has closed, and is then dropped. A context that
        // is not an Activity is never treated as finishing.
        if (view == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // A parse failure stops the filling midway: parts already shown stay, and the later ones
        // are skipped.
        try {
            JSONObject page = new JSONObject(answer);
            view.showTitle(page.optString("title"));
            List<PreTqpItem> items = new ArrayList<>();
            JSONArray offers = page.optJSONArray("items");
            // A missing items array gives an empty list. optString turns each missing field into
            // an empty string.
            for (int i = 0; offers != null && i < offers.length(); i++) {
                JSONObject offer = offers.getJSONObject(i);
                items.add(new PreTqpItem(offer.optString("title"), offer.optString("detail"), offer.optString("url")));
            }
            view.setItems(items);
            boolean signedIn = sessionProvider.getSession(context).isSignedIn(context, requestFactory);
            // A signed-in user gets null as the prompt instead of the page's text.
            view.showSignInPrompt(signedIn ? null : page.optString("signInPrompt"));
            view.showMessage(page.optString("message"));
            view.showFooter(page.optString("footer"));
            if (adView != null) {
                // No placeholder is passed, so the header keeps the one setupAd set. A missing
                // imageUrl comes back empty, so nothing is downloaded.
                imageHelper.loadImageInto(context, page.optString("imageUrl"), null, adView);
            }
        } catch (Exception e) {
            Logger.debug(TAG, "Unreadable sponsor page: " + e.getMessage());
        }
    }
}
