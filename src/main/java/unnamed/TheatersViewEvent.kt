/*
 * Immutable event types that the theaters tab's screen switches over. The objects carry no data,
 * and each data class carries only what its screen update needs.
 */
package unnamed

import com.brabelio.model.core.MobileSponsorship
import com.brabelio.model.core.Theater

/**
 * What the theaters tab's view model (TheatersViewModel, which names it ViewState) posts to its
 * screen, in order: the chain ids found, the theaters to list (favorites first) or that there are
 * none, that loading is done, an error (with what the validation said) followed by idle, the
 * theater-page sponsorship to show (and again once its movie is found near the location), and the
 * outcome of a favorite toggle.
 */
sealed class TheatersViewEvent {
    /**
     * The validation result may be null.
     */
    data class Error(val error: ValidationError?) : TheatersViewEvent()
    object Idle : TheatersViewEvent()
    data class ChainIds(val chainIds: List<String>) : TheatersViewEvent()
    data class Theaters(val theaters: List<Theater>) : TheatersViewEvent()
    object Done : TheatersViewEvent()
    object Empty : TheatersViewEvent()
    /**
     * May carry no sponsorship, unlike the update event below.
     */
    data class ShowSponsorship(val sponsorship: MobileSponsorship?) : TheatersViewEvent()
    data class SponsorshipUpdated(val sponsorship: MobileSponsorship) : TheatersViewEvent()
    data class FavoriteUpdated(val update: FavoriteTheaterUpdate) : TheatersViewEvent()
}
