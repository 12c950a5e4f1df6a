/*
 * Maps a tapped legal link's text to a URL, records the tap, and opens the page through the host's
 * navigator. Text that matches no document is ignored, so nothing is tracked or opened.
 */
package unnamed;

import com.brabelio.activities.LegalInfoActivity;

import java.util.Hashtable;

/**
 * The older legal screen's links: each document (terms of use, purchase policy, privacy policy,
 * told by its link's text) opens in the older web page; the tap is tracked with the link's name.
 */
public class LegalLinkHandler implements LinkHandler {
    /**
     * The action name sent with every tracked tap.
     */
    static final String LEGAL_PAGE = "legal information";

    private final LegalInfoActivity host;

    public LegalLinkHandler(LegalInfoActivity host) {
        this.host = host;
    }

    @Override
    public void onLinkClicked(CharSequence item) {
        // String.valueOf turns a null item into the text "null", which matches no document.
        String url = urlOf(String.valueOf(item));
        if (url == null) {
            return;
        }
        // Tracking is skipped when the host supplies no tracker, but the page still opens.
        AnalyticsTracker tracker = LegalInfoActivity.getHostDelegate(host);
        if (tracker != null) {
            Hashtable<String, String> params = new Hashtable<>();
            params.put(AnalyticsTracker.ParamKeys.LINK_NAME, String.valueOf(item));
            tracker.trackAction(LEGAL_PAGE, params);
        }
        host.getNavigator().openWebPage(host, url);
    }

    /** The document's page, by the words of its link; null for a link that names none. */
    static String urlOf(String item) {
        // The checks run in order using contains, so text naming two documents opens the first
        // match; for example, "Terms of Use and Privacy Policy" opens the terms.
        if (item.contains("Terms of Use")) {
            return ApiUrls.getTermsOfUseUrl();
        }
        if (item.contains("Purchase Policy")) {
            return ApiUrls.getPurchasePolicyUrl();
        }
        if (item.contains("Privacy Policy")) {
            return ApiUrls.getPrivacyPolicyUrl();
        }
        return null;
    }
}
