/*
 * Serves as the base of the screens' ad listeners: it logs each ad lifecycle event and maps
 * AdFallbackListener's fallback onto onAdUnavailable.
 */
package unnamed

import com.google.android.gms.ads.LoadAdError

/**
 * An ad view's listener that logs each ad event; screens override the events they act on and call
 * super first. A fallback (no ad to show) is reported as onAdUnavailable.
 */
open class BaseAdListener : AdFallbackListener {

    override fun showFallback() {
        // Routes the fallback through onAdUnavailable, so a subclass overrides that one hook to
        // react to it.
        onAdUnavailable()
    }

    open fun onAdUnavailable() {
        AppLogger.instance.d(TAG, "Ad unavailable, fallback shown")
    }

    override fun onAdLoaded() {
        AppLogger.instance.d(TAG, "Ad loaded")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The log line carries the error code and message from LoadAdError.
        AppLogger.instance.d(TAG, "Ad failed to load: ${loadAdError.code} ${loadAdError.message}")
    }

    override fun onAdClosed() {
        AppLogger.instance.d(TAG, "Ad closed")
    }

    private companion object {
        const val TAG = "BaseAdListener"
    }
}
