/*
 * Abstract base for sign-in screens. Subclasses supply eight intercept label resource ids and a
 * page name, and the page name also serves as the analytics screen name. validateInput checks a
 * required text field through the inherited toggleFieldError. LifecycleDelegate, reached through
 * lifecycleDelegate(), records a page view under the page name whenever its onActivityStart is
 * called.
 */
package com.brabelio.material.activity

import com.brabelio.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Hashtable

/**
 * The sign-in base of the join screen (JoinActivity; its Hilt base extends this, as Hilt's base
 * extends a screen's declared superclass): the labels a screen shows when a sign-in intercepts an
 * action (adding a movie or theater, a theater reward, a refund, rating a movie, adding a card,
 * starting My Movies or My Theaters), the page name the screen is tracked by, and the check of a
 * text field (a value is required; BaseSignInActivity shows the message under the field).
 */
abstract class StandardActivity : BaseSignInActivity() {

    abstract val addMovieInterceptLabel: Int
    abstract val addTheaterInterceptLabel: Int
    abstract val theaterRewardInterceptLabel: Int
    abstract val refundInterceptLabel: Int
    abstract val rateMovieInterceptLabel: Int
    abstract val addCreditCardInterceptLabel: Int
    abstract val startMyMoviesInterceptLabel: Int
    abstract val startMyTheatersInterceptLabel: Int

    /** The name the screen's page views are tracked by. */
    abstract val pageName: String

    override fun getAnalyticsScreenName(): String = pageName

    private val lifecycleDelegate = LifecycleDelegate()

    fun lifecycleDelegate(): LifecycleDelegate = lifecycleDelegate

    /** True when the field holds more than blanks; otherwise its layout shows that a value is required. */
    fun validateInput(text: TextInputEditText, textLayout: TextInputLayout): Boolean {
        // isNullOrBlank treats whitespace-only text as missing, so "  " fails while " a " passes.
        val valid = !text.text.isNullOrBlank()
        toggleFieldError(!valid, getString(R.string.join_error_field_required), text, textLayout)
        return valid
    }

    /** The screen's lifecycle as analytics hears it: a started screen is a page view under its page name. */
    inner class LifecycleDelegate {
        fun onActivityStart() {
            // pageName is read at call time, so the subclass's value applies. The page view
            // carries an empty property table.
            analyticsTracker.trackPageView(pageName, Hashtable())
        }
    }
}
