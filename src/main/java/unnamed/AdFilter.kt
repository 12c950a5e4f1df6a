/*
 * Holds one placement's rules from the ad answer as plain values: sizes, exclusions and a
 * targeting Bundle.
 */
package unnamed

import android.os.Bundle
import com.google.android.gms.ads.AdSize

/**
 * One placement of the marketing service's ad answer: where it may show ([type]), the sizes it
 * accepts, the ad categories it excludes and its custom targeting (key to value).
 */
class AdFilter(
    val type: AdFilterType?,
    val sizes: List<AdSize>,
    val categoryExclusions: List<String>,
    val targeting: Bundle,
) {
    /** The placements; [type] is the name the service and the app's config use. */
    enum class AdFilterType(val type: String) {
        /**
         * Each constant's string is identical to its name.
         */
        AndroidBanner("AndroidBanner"),
        AndroidBannerMid("AndroidBannerMid"),
        AndroidInterstitial("AndroidInterstitial"),
        Launch("Launch"),
    }
}
