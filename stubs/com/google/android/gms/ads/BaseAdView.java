// Stands in for the ad SDK's banner view (the ad SDK is not served). No ad network is reached: a
// request is answered, on the main thread, with "no fill", as the SDK does when it has no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdSize[] adSizes = new AdSize[0];
    private AdListener adListener;
    private boolean destroyed;
    private boolean paused;

    protected BaseAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * May be set again here; the SDK throws IllegalStateException on a second set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        // Null becomes an empty array; the SDK throws IllegalArgumentException for null or no
        // sizes.
        this.adSizes = adSizes == null ? new AdSize[0] : adSizes;
    }

    public AdSize[] getAdSizes() {
        return adSizes;
    }

    /** The size of the ad shown; null while no ad is shown (the stand-in never shows one). */
    public AdSize getAdSize() {
        return null;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers a request with no ad, unless the view was destroyed first. */
    protected void requestAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    /** The screen pauses: the real SDK stops its refreshes; the stand-in, which shows no ad, has none. */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** Whether the screen has paused the view (spotlight). */
    public boolean isPaused() {
        return paused;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
