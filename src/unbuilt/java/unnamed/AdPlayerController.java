/*
 * Declares the contract for an ad playback controller. It covers access to the player and its ads,
 * initialize and release, the hosting Activity, listeners for errors, ad events and completion,
 * and the FrameLayout container that ad views are attached to and removed from. It also covers
 * progress and duration reporting, configuration and parameters, ad volume, analytics events and
 * per-ad callbacks.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

public interface AdPlayerController extends AdPlayerBase
{
    AdPlayer getPlayer();
    @Deprecated
    List<Ad> getAdSlots();
    List<Ad> getAds();
    Ad findAd(String adId);
    List<Ad> getAdsFor(AdConfig.AdFilter filter);
    List<Ad> getPendingAds();

    void initialize();
    void release();
    Activity getActivity();
    void setActivity(Activity activity);
    void setCallback(VideoPlayer callback);

    void setListener(AdListener listener);
    void setErrorListener(AdConfig.ErrorListener listener);
    void setAdEventListener(AdConfig.AdEventListener listener);
    void setCompletionListener(AdConfig.CompletionListener listener);

    void selectAd(String adId);

    void setContainer(FrameLayout container);
    void attachAdView(AdView adView);
    void removeAdView(AdView adView);

    void reportProgress(PlaybackProgress progress, double totalDuration);
    void setDuration(double duration);

    AdConfig getConfig();
    String getAdUnitId();
    void setParameter(String key, Object value, AdConfig.AdParameter parameter);

    void setAdVolume(float volume);
    float getAdVolume();

    /**
     * There are two analytics entry points. logEvent takes a label, key and value, and trackEvent
     * takes an action, category, label and value. Both also carry a campaign id, an ad source and
     * a free-form map.
     */
    void logEvent(String label, String key, String value, String campaignId, String adSource, Map<String, Object> params);
    void trackEvent(String eventAction, String eventCategory, String eventLabel, String campaignId, String adSource, String eventValue, Map<String, Object> customDimensions);

    void registerCallback(String adId, AdCallback callback);
    void unregisterCallback(String adUnitId, AdCallback callback);
}
