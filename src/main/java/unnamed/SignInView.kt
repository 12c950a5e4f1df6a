/*
 * Declares the calls the sign-in view model makes on its screen; activity is the only member with
 * a body.
 */
package unnamed

import android.app.Activity
import com.brabelio.model.core.Movie
import com.brabelio.model.core.Theater

/**
 * What the sign-in screen shows for the sign-in view model: the header its caller asked for (a
 * banner, the movie or theater being bought, a spinner, the join screen, forgot password, a
 * dismiss button, a popup, a sign-in prompt), progress, the submit state and the signed-in state.
 * [activity] is the screen itself.
 */
interface SignInView {
    /**
     * The default casts the implementing object, so an implementer that is not an Activity must
     * override it or the cast throws ClassCastException.
     */
    val activity: Activity
        get() = this as Activity

    fun showBanner()
    fun showMovieHeader(movie: Movie)
    fun showTheaterSelected(theater: Theater)
    fun showSpinner()
    fun showJoinScreen()
    fun showForgotPassword()
    fun showDismiss()
    fun showPopup()
    fun showSignInPrompt()
    fun showProgress()
    fun hideProgress()
    fun setSubmitEnabled(enabled: Boolean)
    fun showSignedInState()
}
