/*
 * Turns loadStudioBanner's callback into a suspend call: fetchBanner suspends until the callback
 * fires and returns the banner it was given. Cancelling the caller ends the wait, but nothing here
 * stops the load itself.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The studio banner as the content service serves it (MarketingRepo.loadStudioBanner): whether it
 * is switched on, its image and the text describing the image; null when it could not be had.
 */
class StudioBannerRepository(private val marketingRepo: MarketingRepo) {

    suspend fun fetchBanner(): DynamicContent? = suspendCancellableCoroutine { continuation ->
        marketingRepo.loadStudioBanner { banner -> continuation.resume(banner) }
    }
}
