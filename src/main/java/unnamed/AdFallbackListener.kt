/*
 * Callbacks an ad view uses to report back to the screen that hosts it.
 */
package unnamed

import com.google.android.gms.ads.LoadAdError

/**
 * What an ad view tells its screen: no ad is to be had (show the screen's own content instead),
 * or the ad network loaded, failed or closed an ad.
 */
interface AdFallbackListener {
    fun showFallback()

    fun onAdLoaded()

    fun onAdFailedToLoad(loadAdError: LoadAdError)

    fun onAdClosed()
}
