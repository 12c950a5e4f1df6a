/*
 * Runs review submission for one movie. loadMovieFromIntent must run first: it sets the movie,
 * records whether a notification opened the screen, and either posts an EXIT error or asks the
 * repository whether a review is allowed. submitReview posts Loading, then tries the auth switch
 * from a coroutine, with a fallback through the movie repository. Either result passes through
 * onReviewResult, which maps it to Error or Success and reports it to analytics. requireLogin runs
 * its listener at once for a named customer; otherwise it starts sign-in and runs the listener
 * when sign-in succeeds.
 */
package com.brabelio.material.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brabelio.material.activity.BaseMaterialActivity
import com.brabelio.model.core.Movie
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AuthCodeSwitch
import unnamed.AuthListener
import unnamed.AuthenticationHelper
import unnamed.Callback2
import unnamed.CheckoutSession
import unnamed.CustomerController
import unnamed.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.IntentExtensionKt
import unnamed.MovieRepository
import unnamed.NavigationHelper
import unnamed.PurchaseSyncSettings
import unnamed.PushNotificationController
import unnamed.ReviewResult
import unnamed.SharedPrefsManager
import unnamed.SignInCallback
import unnamed.SignInInfo
import unnamed.SubmitState
import unnamed.UserRating
import androidx.lifecycle.ViewModel
import unnamed.computeScreenSize

@HiltViewModel
class SubmitReviewViewModel @Inject constructor(
    private val movieRepo: MovieRepository,
    private val pushNotificationController: PushNotificationController,
    private val customerController: CustomerController,
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsTracker: AnalyticsTracker,
    private val authHelper: AuthenticationHelper,
    private val authSwitch: AuthCodeSwitch
) : ViewModel() {

    private val submitResultData = MutableLiveData<SubmitState>()
    /**
     * This is set by loadMovieFromIntent; reading it before that call throws.
     */
    lateinit var movie: Movie
    /**
     * This is true when the intent carries a non-empty NOTIFICATION_TYPE extra; it is used only
     * for the analytics event.
     */
    private var fromNotification: Boolean = false
    private val canReviewData = MutableLiveData<Boolean>()

    val submitResultLiveData: LiveData<SubmitState> = submitResultData
    val canReviewLiveData: LiveData<Boolean> = canReviewData

    /**
     * Checks run in order: a null result, then a non-empty errorCode (which posts the server
     * message), then a result that was not accepted. Only a result that passes all three saves the
     * rating under the movie id and posts its reviewId. postValue lets this run from the coroutine
     * or from any callback thread.
     */
    private fun onReviewResult(review: UserRating, results: ReviewResult?) {
        if (results == null) {
            submitResultData.postValue(SubmitState.Error(""))
            analyticsTracker.trackReviewError(movie)
        } else {
            when {
                results.errorCode.isNotEmpty() -> {
                    submitResultData.postValue(SubmitState.Error(results.errorMessage))
                    analyticsTracker.trackReviewError(movie)
                }
                !results.isAccepted -> {
                    submitResultData.postValue(SubmitState.Error(""))
                    analyticsTracker.trackReviewError(movie)
                }
                else -> {
                    sharedPrefsManager.saveRating(movie.id, review)
                    submitResultData.postValue(SubmitState.Success(results.reviewId.toString()))
                    analyticsTracker.trackReviewComplete(movie, review.getRating())
                }
            }
        }
    }

    fun loadMovieFromIntent(intent: Intent?) {
        val passedMovie: Movie? = IntentExtensionKt.getMovieFromIntent(intent)

        // The movie comes from the intent first, then from the checkout session, then from a blank
        // Movie(). The check below rejects any result whose title or id is empty.
        movie = passedMovie ?: CheckoutSession.currentMovie() ?: Movie()

        val notifType: String? = intent?.getStringExtra("NOTIFICATION_TYPE")

        fromNotification = !notifType.isNullOrEmpty()
        analyticsTracker.trackWriteReview(movie, fromNotification)

        if (movie.title.isEmpty() || movie.id.isEmpty()) {
            // No review fetch happens here, so canReviewLiveData gets no value.
            submitResultData.value = SubmitState.Error("EXIT")
        } else {
            movieRepo.getReviews(movie.id, false, Callback2 {
                // A null result counts as not allowed to review.
                canReviewData.value = it != null && it.canReview
            })
        }
    }

    fun submitReview(review: UserRating) {
        // setValue requires the main thread; Loading is posted before any work starts.
        submitResultData.value = SubmitState.Loading()

        // The user is tagged as a reviewer before submitting, whatever the outcome.
        pushNotificationController.setReviewer()

        viewModelScope.launch(DispatcherProvider.Io) {
            authSwitch.submitReview(
                review,
                movie,
                {
                    onReviewResult(review, it)
                },
                {
                    // The fallback reads the customer and auth token at call time and sends the
                    // result to the same handler.
                    movieRepo.submitCustomerReview(
                        customerController.getCustomer(),
                        customerController.getAuthToken(),
                        movie.id,
                        review,
                        Callback2 {
                            onReviewResult(review, it)
                        }
                    )
                }
            )
        }
    }

    fun requireLogin(activity: BaseMaterialActivity, listener: () -> Unit) {
        // An empty first name is treated as not signed in.
        if (customerController.getCustomer().firstName.isEmpty()) {
            val screenSize  = activity.computeScreenSize()
            val request =
                SignInInfo(screenSize.first, screenSize.second, true, NavigationHelper.SourcePage.RateReviewMovie, true)

            // Only the onSuccess methods call the listener, both here and in the signIn callbacks
            // below. Errors, cancel, dismiss, failure and timeout do nothing, so the listener is
            // not called in those cases.
            authSwitch.observeSession(
                object : SignInCallback {
                    override fun onError(errorMessage: String) { }

                    override fun onSuccess() {
                        listener()
                    }
                },
                request,
                viewModelScope
            ) {
                // Sign-in runs with event logging and the dialog turned on and screen tracking
                // turned off, and is tagged with the rate-review source page.
                authHelper.signIn(
                    PurchaseSyncSettings().setLogEvents(true).setTrackScreens(false).setShowDialog(true),
                    object : AuthListener {
                        override fun onStart() { }

                        override fun onCancel() { }

                        override fun onDismiss() { }

                        override fun onFailure() { }

                        override fun onMessage(message: String?) { }

                        override fun getActivity(): BaseMaterialActivity {
                            return activity
                        }

                        override fun onSuccess() {
                            listener()
                        }

                        override fun onTimeout() { }
                    },
                    NavigationHelper.SourcePage.RateReviewMovie,
                    true
                )
            }
        } else {
            // A customer who already has a first name skips sign-in, and the listener runs
            // immediately.
            listener()
        }
    }
}
