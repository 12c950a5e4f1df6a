/*
 * Small injectable use cases, each an operator invoke, so callers write useCase(args). Their
 * sources are the movie repository's sponsored alerts, UrlConfig's legal addresses,
 * SharedPrefsManager's per-movie flags and the default fan alert email.
 */
package unnamed

import javax.inject.Inject

/**
 * The sponsor of a movie's fan alert: the content service's sponsored fan alert for the movie
 * (its sponsor, message and logo), or null when there is none or it can't be had.
 */
class SponsoredFanAlertInfoUseCase @Inject constructor(private val movieRepository: MovieRepository) {
    suspend operator fun invoke(movieId: String): SponsoredFanAlertInfo? {
        // Any exception from the fetch becomes null. The elvis return turns that, or no matching
        // entry, into a null result, so callers never see the failure.
        val alert = try {
            // Null entries in the list are skipped: it?.movieId gives null, which never equals the
            // non-null movieId.
            movieRepository.fetchSponsoredFanAlertInfo().firstOrNull { it?.movieId == movieId }
        } catch (e: Exception) {
            null
        } ?: return null
        // The message fills both subtitles; the button and success texts keep their empty
        // defaults.
        return SponsoredFanAlertInfo(
            headerText = alert.sponsor,
            subtitleText = alert.message,
            boxSubtitleText = alert.message,
            logoUrl = alert.imageUrl,
        )
    }
}

/** The legal pages a sign-up form links to: the terms and the privacy policy. */
class LegalLinksUseCase @Inject constructor(private val urls: UrlConfig) {
    /**
     * LegalLinksText looks for these fixed labels in the legal text, so a label becomes a link
     * only where the text contains it exactly as written.
     */
    operator fun invoke(): List<LegalLink> = listOf(
        LegalLink("Terms", urls.getTermsPoliciesUrl()),
        LegalLink("Privacy Policy", urls.getPrivacyPolicyUrl()),
    )
}

/**
 * Whether the user has seen the fan alert's legal text: a sign-up went through the form that shows
 * it (its e-mail is kept as the default fan alert e-mail then).
 */
class FanAlertLegalTextSeenUseCase @Inject constructor(private val defaultFanAlertEmailUseCases: DefaultFanAlertEmailUseCases) {
    /**
     * A blank email, whitespace included, counts as not seen.
     */
    operator fun invoke(): Boolean = defaultFanAlertEmailUseCases.getDefaultEmail().isNotBlank()
}

/** Marks a fan alert state complete when the movie's fan alert is stored. */
class AddFanAlertCompleteUseCase @Inject constructor(private val sharedPrefsManager: SharedPrefsManager) {
    /**
     * Changes and returns the same instance, not a copy. isComplete is always overwritten: true
     * when the alert is stored, false when it isn't.
     */
    operator fun invoke(movieId: String, state: FanAlertFormState): FanAlertFormState =
        state.also { it.isComplete = sharedPrefsManager.isFanAlert(movieId) }

    operator fun invoke(movieId: String, state: FanAlertSignUpBoxState): FanAlertSignUpBoxState =
        state.also { it.isComplete = sharedPrefsManager.isFanAlert(movieId) }
}
