/*
 * Data classes that the fan alert screens draw from, plus the analytics events. New states are
 * made with copy(), except isComplete, which is a var. AddFanAlertCompleteUseCase sets isComplete
 * on the instance it is given. As a constructor property, isComplete also takes part in equals and
 * hashCode.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import com.brabelio.model.core.Movie

/**
 * The movie page's fan alert card (MovieDetailsFanAlert.FanAlertHeader): its header and subtitle,
 * linkified, and whether the movie's sign-up is done.
 */
data class FanAlertSignUpBoxState(
    val headerStr: AnnotatedString = AnnotatedString(""),
    val subtitleStr: AnnotatedString = AnnotatedString(""),
    var isComplete: Boolean = false,
)

/**
 * The movie page's fan alert sign-up form (MovieDetailsFanAlert.FanAlertForm): its texts, what the
 * user typed and checked, which field the controller refused, and whether the sign-up is done.
 */
data class FanAlertFormState(
    val headerStr: String = "",
    val subtitleStr: String = "",
    val email: String = "",
    val zipCode: String = "",
    val sponsorLogoUrl: String = "",
    val sendAlertStr: String = "",
    val successTitleStr: String = "",
    val successMessageStr: String = "",
    val legalLinks: List<LegalLink> = emptyList(),
    val isChecked: Boolean = false,
    val error: Boolean = false,
    val invalidEmail: Boolean = false,
    val invalidZip: Boolean = false,
    var isComplete: Boolean = false,
)

/** Whether the fan alert info dialog shows. */
data class FanAlertInfoState(val isVisible: Boolean = false)

/** The sponsor's texts and logo for a movie's fan alert sign-up; empty texts fall back to the app's. */
data class SponsoredFanAlertInfo(
    val headerText: String = "",
    val subtitleText: String = "",
    val boxSubtitleText: String = "",
    val logoUrl: String = "",
    val buttonText: String = "",
    val successTitle: String = "",
    val successMessage: String = "",
)

/** What the movie page's fan alert tells the analytics. */
sealed class FanAlertStateEvent {
    data class SignUpTapped(val movie: Movie?) : FanAlertStateEvent()

    /**
     * sponsoredInfo is nullable, like SponsoredFanAlertInfoUseCase's result, which is null when a
     * movie has no sponsored alert or the fetch fails.
     */
    data class LegalTextRequired(val source: String, val sponsoredInfo: SponsoredFanAlertInfo?) : FanAlertStateEvent()

    /** isNotifyMe: the notify-me sign-up rather than the fan alert form's. */
    data class SignUpCompleted(val isNotifyMe: Boolean, val movie: Movie) : FanAlertStateEvent()

    /**
     * Carries the whole LegalLink, as LegalLinksText passes it to its click callback.
     */
    data class LegalLinkClicked(val link: LegalLink) : FanAlertStateEvent()
}
