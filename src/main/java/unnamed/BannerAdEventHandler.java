/*
 * Filters ad events down to one banner-ad screen and turns each one into a call on that screen.
 */
package unnamed;

import com.brabelio.activities.base.NewBaseBrabelioBannerAdActivity;

/** The ad events of one banner-ad screen (the newer base): its ads updated or its interstitial closed. */
public final class BannerAdEventHandler implements EventBusListener<AdEvent> {
    private final NewBaseBrabelioBannerAdActivity activity;

    public BannerAdEventHandler(NewBaseBrabelioBannerAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(AdEvent event) {
        // Events meant for other screens, judged by activityIdentifier, are ignored.
        if (!event.isFor(activity.activityIdentifier)) {
            return;
        }
        if (event.getType() == AdEvent.Type.CLOSE_INTERSTITIAL) {
            activity.closeInterstitialIfShowing();
        } else {
            // Every event type other than CLOSE_INTERSTITIAL refreshes the ads, on the UI thread.
            activity.updateAdOnUiThread();
        }
    }
}
