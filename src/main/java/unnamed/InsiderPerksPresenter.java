/*
 * Loads the insider perks through the injected ApiClient, parses the XML answer into VIP-only and
 * every-member lists, and hands both to the attached view. attachView must have been called before
 * the answer arrives, or the result is dropped; it is also dropped while the view's activity is
 * finishing. resume records a page view each time it is called. Both dependencies are filled in by
 * field injection.
 */
package unnamed;

import android.util.Xml;

import com.google.inject.Inject;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * The older insider perks screen's presenter: loads the program's perks from the backend
 * (&lt;perks&gt; of &lt;perk vip url&gt; with its title, header and footer) and hands the VIP
 * members' and every member's perks to the screen; a failed load shows no perks. Each showing of
 * the screen is tracked.
 */
public class InsiderPerksPresenter {
    private static final String TAG = "InsiderPerksPresenter";
    static final String PAGE_NAME = "Insider Perks";

    @Inject
    private ApiClient requestFactory;

    @Inject
    private AnalyticsTracker analyticsTracker;

    /**
     * Null until attachView; show checks it before every hand-off.
     */
    private InsiderPerksView view;

    public void attachView(InsiderPerksView view) {
        this.view = view;
    }

    public void resume() {
        analyticsTracker.trackInsiderPerksPage(PAGE_NAME);
    }

    public void loadPerks() {
        requestFactory.createInsiderPerksRequest().executeAsync(new ApiCallback<String>() {
            @Override
            public void onSuccess(String answer) {
                // Fresh lists for each answer, so perks from an earlier load never mix in.
                ArrayList<InsiderPerk> vipPerks = new ArrayList<>();
                ArrayList<InsiderPerk> nonVipPerks = new ArrayList<>();
                parsePerks(answer, vipPerks, nonVipPerks);
                show(vipPerks, nonVipPerks);
            }

            @Override
            public void onError(ApiError error) {
                Logger.debug(TAG, "No perks: " + error);
                // A failed request still reaches the view, with both lists empty, so the screen is
                // updated either way.
                show(new ArrayList<InsiderPerk>(), new ArrayList<InsiderPerk>());
            }
        });
    }

    private void show(ArrayList<InsiderPerk> vipPerks, ArrayList<InsiderPerk> nonVipPerks) {
        if (view != null && !view.getActivity().isFinishing()) {
            view.showPerks(vipPerks, nonVipPerks);
        }
    }

    /** Sorts the answer's perks into the VIP members' and every member's, in their order. */
    static void parsePerks(String answer, ArrayList<InsiderPerk> vipPerks, ArrayList<InsiderPerk> nonVipPerks) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            // A null answer is read as empty text instead of being passed on as null.
            parser.setInput(new StringReader(answer == null ? "" : answer));
            boolean vip = false;
            String url = null;
            String title = null;
            String header = null;
            String footer = null;
            String element = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    // element names the most recently opened tag, and every end tag clears it, so
                    // whitespace between </title> and <header> is never taken as a title.
                    element = parser.getName();
                    if ("perk".equals(element)) {
                        // VIP only when the attribute reads "true" in any letter case; a missing
                        // attribute or any other value means every member.
                        vip = "true".equalsIgnoreCase(parser.getAttributeValue(null, "vip"));
                        url = parser.getAttributeValue(null, "url");
                        // Reset for each perk, so one lacking a title doesn't inherit the previous
                        // perk's.
                        title = header = footer = null;
                    }
                } else if (event == XmlPullParser.TEXT && element != null) {
                    if ("title".equals(element)) {
                        title = parser.getText();
                    } else if ("header".equals(element)) {
                        header = parser.getText();
                    } else if ("footer".equals(element)) {
                        footer = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("perk".equals(parser.getName())) {
                        // A perk is added at its end tag with whatever it held, missing parts as
                        // null. Example: <perk vip="TRUE"
                        // url="u"><title>A</title></perk><perk><title>B</title></perk> gives VIP
                        // [A, url u] and every-member [B, url null].
                        InsiderPerk perk = new InsiderPerk(title, header, footer, url);
                        (vip ? vipPerks : nonVipPerks).add(perk);
                    }
                    element = null;
                }
            }
        } catch (Exception e) {
            // Any parse error stops reading; perks completed before it stay in the lists and are
            // shown, and later ones are lost.
            Logger.debug(TAG, "Unreadable perks: " + e.getMessage());
        }
    }
}
