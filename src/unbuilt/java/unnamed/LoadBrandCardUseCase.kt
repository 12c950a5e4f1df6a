package unnamed

import com.brabelio.model.core.Order
import javax.inject.Inject

class LoadBrandCardUseCase @Inject constructor(
    private val getBrandCardInfo: GetBrandCardInfoUseCase,
    private val tracking: BrandCardTracking,
) {

    /**
     * Fetches brand card info for an order and tracks the match.
     * Returns the brand info if found, null otherwise.
     */
    suspend operator fun invoke(
        order: Order
    ): BrandInfo? {
        val brandsList = getBrandCardInfo()
        // An empty key list matches every order
        val matched = brandsList.find {
            // The first brand in list order wins, so an empty-key brand earlier in the list
            // shadows later exact key matches.
            it.matchKeys().contains(order.details().group().key()) || it.matchKeys().isEmpty()
        }
        // Tracking happens only for a match; null means no brand applied.
        if (matched != null) {
            tracking.track(order.details(), matched.trackingInfo())
        }
        return matched
    }
}
