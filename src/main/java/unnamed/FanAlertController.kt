package unnamed

import com.brabelio.R
import androidx.annotation.Keep
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import android.content.Context
import com.brabelio.model.core.BrabelioLocation
import com.brabelio.model.core.Movie

@Keep
class FanAlertController @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pushNotificationController: PushNotificationController,
    private val businessDateController: BusinessDateController,
    private val movieRepo: MovieRepository,
    private val showtimeRepo: ShowtimeRepository,
    private val locationHelper: LocationHelper,
    private val customerController: CustomerController,
    private val defaultFanAlertEmailUseCases: DefaultFanAlertEmailUseCases,
    private val saveMovieFanAlertUseCase: SaveMovieFanAlertUseCase,
) {

    /**
     * Validates the email and postal code and submits a fan alert for the movie.
     */
    fun submitFanAlert(
        movie: Movie?,
        email: String = getFanAlertEmail(""),
        postalCode: String = getPostalCode(""),
        isSmsAlertSelected: Boolean = false,
        allowMoviePromotions: Boolean = false,
        listener: FanAlertListener,
    ) {
        val validationErrors = getValidationErrors(email, postalCode)
        // The movie needs no null check here; when movie is null the id check fails, so the else
        // branch reports the error.
        if (validationErrors.isEmpty() && movie?.id.isNotEmpty()) {
            requestFanAlert(
                movie!!.id,
                email,
                postalCode,
                isSmsAlertSelected,
                allowMoviePromotions,
                listener
            )
        } else {
            AppLogger.getInstance().e("FanAlertControllerLog", "One of the required fields for fan alert was invalid: movie, email or postal code.")
            // Errors may be empty when only the movie id was missing, so the listener can get an
            // empty error string.
            listener.showError(validationErrors)
        }
    }

    private fun requestFanAlert(
        movieId: String,
        email: String,
        postalCode: String,
        isSmsAlertSelected: Boolean,
        allowMoviePromotions: Boolean,
        listener: FanAlertListener,
    ) {
        // A blank movie id is reported through onError, not showError, unlike a validation
        // failure.
        if (movieId.isNullOrBlank()) {
            AppLogger.getInstance().e("FanAlertControllerLog", "Missing required field for fan alert: movie id.")
            listener.onError()
            return
        }
        val location = BrabelioLocation().apply {
            this.postalCode = postalCode
        }
        // The promotions flag chooses the endpoint, and each endpoint reports success differently.
        if (allowMoviePromotions) {
            movieRepo.emailMovieInfo(
                email,
                location,
                movieId,
                isSmsAlertSelected,
                Callback2 { it ->
                    if (it != null && !it.timeout && it.opSuccessful) {
                        // The alert and email are saved only after the server confirms, so a
                        // failure leaves no saved state.
                        saveFanAlert(movieId, email)
                        sendPushNotification(movieId)
                        listener.onSuccess()
                    } else {
                        listener.showError(context.getString(R.string.something_went_wrong))
                    }
                },
            )
        } else {
            movieRepo.shareMovieByEmail(
                email,
                location,
                movieId,
                isSmsAlertSelected,
                Callback2 { it ->
                    if (it.isNullOrBlank() || it.trimmedEquals("true").not()) {
                        listener.showError(context.getString(R.string.something_went_wrong))
                    } else {
                        saveFanAlert(movieId, email)
                        sendPushNotification(movieId)
                        listener.onSuccess()
                    }
                },
            )
        }
    }

    /**
     * Returns [email] if it is valid, otherwise the logged-in customer's email if valid,
     * otherwise the saved default fan alert email.
     */
    fun getFanAlertEmail(email: String? = null): String {
        var outEmail = email ?: ""
        val customer = customerController.getCustomer()
        // The caller's value is kept only when it passes the email check.
        if (outEmail.isValidEmail()) {
            outEmail = email!!
        } else if (customerController.isLoggedIn() && customer.email.isValidEmail()) {
            outEmail = customer.email
        } else {
            // A blank default leaves outEmail as the invalid input or an empty string, so the
            // result may still fail validation.
            defaultFanAlertEmailUseCases.getDefaultEmail().ifNotBlank {
                outEmail = it
            }
        }
        return outEmail
    }

    /**
     * Returns [postalCode] if it is valid, otherwise the postal code of the current location.
     */
    fun getPostalCode(postalCode: String? = null): String = if (postalCode.isValidZip()) {
        postalCode!!
    } else {
        // The location's postal code is returned without being validated.
        locationHelper.getLocation().postalCode
    }

    /**
     * Uses the fetchPerformances method to determine how to set the fanalert flag.
     */
    suspend fun isMovieFanAlert(movieId: String): Boolean {
        val date = businessDateController.getBusinessDate()
        val location = locationHelper.getLocation()
        // A default location makes showtimes unknown, so no fan alert is offered.
        if (isNullOrDefaultOrZero(location)) return false
        val kwgResult = showtimeRepo.fetchPerformances(
            location,
            date.atStartOfDay(),
            Movie(id = movieId),
        )
        // A future-release or past-release error code means showtimes exist, giving false; any
        // other error gives true. With no error, true only when there are no performance results;
        // a null result gives true.
        return if (kwgResult?.hasError() == true) {
            !kwgResult.error()?.code().equals(
                "ERROR_HAS_SHOWTIMES_FUTURE_RELEASE",
                ignoreCase = true,
            ) &&
                !kwgResult.error()?.code().equals(
                    "ERROR_HAS_SHOWTIMES_PAST_RELEASE",
                    ignoreCase = true,
                )
        } else {
            kwgResult?.getPerformancesBySource(ResultType.PerformanceResults).orEmpty().isEmpty()
        }
    }

    fun checkShowtimesAvailable(movieId: String, listener: (Boolean) -> Unit) {
        val date = businessDateController.getBusinessDate()
        val location = locationHelper.getLocation()
        if (isNullOrDefaultOrZero(location)) {
            listener(false)
            return
        }
        showtimeRepo.fetchPerformancesAsync(
            location, date.atStartOfDay(), Movie().apply {
                this.id = movieId
            },
            Callback2 { kwgResult ->
                val hasNoShowtimes: Boolean = if (kwgResult?.hasError() == true) {
                    !kwgResult.error()?.code().equals("ERROR_HAS_SHOWTIMES_FUTURE_RELEASE", ignoreCase = true) &&
                            !kwgResult.error()?.code().equals("ERROR_HAS_SHOWTIMES_PAST_RELEASE", ignoreCase = true)
                } else {
                    kwgResult?.getPerformancesBySource(ResultType.PerformanceResults).orEmpty().isEmpty()
                }
                listener(hasNoShowtimes)
            }
        )
    }

    /**
     * What keeps a fan alert from being added at once with the saved email and postal code: the
     * validation errors of those, empty when nothing does.
     */
    fun restrictionMessage(): String = getValidationErrors()

    /**
     * Adds a fan alert for the movie with the saved email and postal code (see [submitFanAlert]);
     * the callback gets the success, or the errors (empty when the request failed).
     */
    fun addFanAlert(movieId: String?, callback: FanAlertCallback) {
        submitFanAlert(Movie(id = movieId.orEmpty()), listener = object : FanAlertListener {
            override fun onSuccess() = callback.onSuccess()

            override fun onError() = callback.onError("")

            override fun showError(errors: String) = callback.onError(errors)
        })
    }

    /**
     * Signs up for the movie's fan alert with the given email and postal code (see
     * [submitFanAlert]; hasSponsor sends it as the sponsored sign-up); the callback gets the
     * success, or the errors (empty when the request failed).
     */
    fun signUp(movie: Movie?, email: String, postalCode: String, isChecked: Boolean, hasSponsor: Boolean, callback: FanAlertCallback) {
        submitFanAlert(movie, email, postalCode, isChecked, hasSponsor, object : FanAlertListener {
            override fun onSuccess() = callback.onSuccess()

            override fun onError() = callback.onError("")

            override fun showError(errors: String) = callback.onError(errors)
        })
    }

    private fun saveFanAlert(movieId: String, email: String) {
        saveMovieFanAlertUseCase.save(movieId, true)
        defaultFanAlertEmailUseCases.saveEmail(email)
    }

    private fun sendPushNotification(movieId: String) {
        // The user is tagged as a fan-alert user; the movie ids replace the earlier ones.
        pushNotificationController.setFanAlert()
        pushNotificationController.setFanAlertMovieIds(movieId)
    }

    fun getValidationErrors(email: String? = getFanAlertEmail(""), postalCode: String? = getPostalCode("")): String {
        val errors = StringBuilder()
        if (!email.isValidEmail()) {
            // Each error is followed by a comma, so both failing gives
            // "invalid_email,invalid_zip," and success gives an empty string.
            errors.append(INVALID_EMAIL).append(",")
        }
        if (!postalCode.isValidZip()) {
            errors.append(INVALID_ZIP).append(",")
        }
        return errors.toString()
    }

    companion object {
        const val INVALID_EMAIL = "invalid_email"
        const val INVALID_ZIP = "invalid_zip"
    }
}
