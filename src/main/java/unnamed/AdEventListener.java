/*
 * Listens on the event bus for one screen and acts only on the events addressed to it.
 */
package unnamed;

import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;

/**
 * The ad events of one banner-ad screen (the older base): an open interstitial is closed, with its
 * animation, when the event asks for it.
 */
public final class AdEventListener implements EventBusListener<AdEvent> {
    private final BaseBrabelioBannerAdActivity activity;

    public AdEventListener(BaseBrabelioBannerAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(AdEvent event) {
        // UPDATE events, and events for other screens, are ignored here; true asks for the close
        // to be animated.
        if (event.isFor(activity.activityIdentifier) && event.getType() == AdEvent.Type.CLOSE_INTERSTITIAL) {
            activity.closeInterstitialBanner(true);
        }
    }
}
