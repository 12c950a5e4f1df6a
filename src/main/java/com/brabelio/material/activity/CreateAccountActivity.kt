/*
 * Binds the account-creation form to CreateAccountViewModel. Each edit and click goes into the
 * view model's join state as an event. That state's flow is collected in the lifecycle scope and
 * drawn by render, while one-off navigation events are observed and handled by navigate. The
 * launcher helpers pack the header, the finish-on-success flag and the optional source page into
 * the intent, which loadIntentData reads back in onCreate.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.brabelio.R
import com.brabelio.material.viewmodel.CreateAccountViewModel
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.JoinUiState
import unnamed.NavigationEvent
import unnamed.NavigationHelper
import unnamed.PurchaseSyncSettings
import unnamed.UiState

/**
 * Create account, opened for a result by the sign-in flow (NavigationHelper.requireSignIn) and the
 * join link of the web pages, with the header to show, whether it finishes once the account is
 * made, and the page that asked for it (as the sign-in screen takes them).
 * The join form of CreateAccountViewModel: e-mail and password (with the password rules'
 * requirements), the join button, the sign-in link and the legal links. The account made, the
 * screen hands RESULT_OK to the screen that asked and closes; the sign-in link opens sign-in with
 * the same header and page, and its result goes back the same way.
 */
@AndroidEntryPoint
class CreateAccountActivity : Hilt_CreateAccountActivity() {

    private val viewModel: CreateAccountViewModel by viewModels()

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_account)
        setupToolbar(findViewById<MaterialToolbar>(R.id.toolbar), true, false, getString(R.string.title_create_account))

        val joinState = viewModel.joinState
        // The e-mail is trimmed before it reaches the view model, so surrounding spaces never fail
        // its check; the password goes through untouched.
        view<EditText>(R.id.joinEmail).addTextChangedListener(changes { joinState.send(JoinUiState.UiEvent.EmailEvent(it.trim())) })
        view<EditText>(R.id.joinPassword).addTextChangedListener(changes { joinState.send(JoinUiState.UiEvent.PasswordEvent(it)) })
        view<View>(R.id.joinButton).setOnClickListener { joinState.send(JoinUiState.UiEvent.JoinClicked) }
        view<View>(R.id.joinSignIn).setOnClickListener { joinState.send(JoinUiState.UiEvent.ShowSignInEvent) }

        viewModel.navigationEvents.observe(this, ::navigate)
        // Collected in lifecycleScope, so collection stops when the activity is destroyed; every
        // emission redraws the whole form through render.
        lifecycleScope.launch { joinState.state.collect(::render) }
        // Intent data is loaded only after both observers are attached.
        viewModel.loadIntentData(intent, getString(R.string.default_password_rules), this, PurchaseSyncSettings())
        viewModel.logScreenView()
    }

    /**
     * Forwards only the text after each change; a null Editable is sent as an empty string.
     */
    private fun changes(send: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) = send(s?.toString().orEmpty())
    }

    /**
     * Rebuilds every part of the form from one state. Example: passwordValidation NONE with a
     * passwordRuleError shows that error under the password field, while EMPTY shows the fixed
     * empty-password message instead.
     */
    private fun render(state: JoinUiState) {
        show(R.id.joinEmailMessage, when (state.emailValidation) {
            JoinUiState.EmailValidation.INVALID -> getString(R.string.join_error_email_invalid)
            JoinUiState.EmailValidation.NONE -> null
        })
        show(R.id.joinPasswordMessage, when (state.passwordValidation) {
            JoinUiState.PasswordValidation.EMPTY -> getString(R.string.join_error_password_empty)
            JoinUiState.PasswordValidation.INVALID -> getString(R.string.join_error_password_invalid)
            JoinUiState.PasswordValidation.NONE -> state.passwordRuleError
        })
        view<TextView>(R.id.joinPasswordRules).text = state.passwordRules.joinToString("\n")
        // With serverError false, even an IN_USE error stays hidden.
        show(R.id.joinError, if (!state.serverError) null else when (state.error) {
            JoinUiState.JoinError.IN_USE -> getString(R.string.join_error_in_use)
            JoinUiState.JoinError.UNKNOWN -> getString(R.string.join_error_unknown)
            JoinUiState.JoinError.NONE -> null
        })
        val loading = state.uiState == UiState.Loading
        view<View>(R.id.joinProgress).visibility = if (loading) View.VISIBLE else View.GONE
        // Disabled while loading, so a second tap cannot send JoinClicked until the state leaves
        // Loading.
        view<View>(R.id.joinButton).isEnabled = !loading

        val links = view<LinearLayout>(R.id.joinLegalLinks)
        // Rebuilt only when the count differs, which avoids recreating views on every state
        // emission; a new list of the same length keeps the existing views.
        if (links.childCount != state.legalLinks.size) {
            links.removeAllViews()
            state.legalLinks.forEach { link ->
                links.addView(TextView(this).apply {
                    text = link.label
                    setOnClickListener { GenericWebViewActivity.start(this@CreateAccountActivity, link.destination) }
                })
            }
        }
    }

    private fun <T : View> view(id: Int): T = findViewById<T>(id)!!

    /**
     * Null and empty both clear and hide the view, so callers pass null for no message.
     */
    private fun show(id: Int, message: String?) {
        val view = view<TextView>(id)
        view.text = message.orEmpty()
        view.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A Redirect opens sign-in for a result under REQUEST_SIGN_IN, with the event's header and
     * source id, so its outcome returns through onActivityResult.
     */
    private fun navigate(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.ShowToast -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            is NavigationEvent.Done -> {
                // RESULT_OK is set before the finish check, so a caller that kept the screen open
                // still receives it when the screen closes later; a missing flag counts as true.
                setResult(Activity.RESULT_OK)
                if (intent.getBooleanExtra(KEY_FINISH_ON_SUCCESS, true)) {
                    finish()
                }
            }
            is NavigationEvent.Redirect ->
                SignInActivity.launchForResult(this, REQUEST_SIGN_IN, event.header, true, event.sourceId)
            is NavigationEvent.Navigate -> GenericWebViewActivity.start(this, event.url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful sign-in closes this screen, passing its data on to the original
        // caller; a cancelled sign-in leaves the form open.
        if (requestCode == REQUEST_SIGN_IN && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    companion object {
        const val TAG = "CreateAccountActivity"
        const val KEY_HEADER = "HEADER"
        const val KEY_FINISH_ON_SUCCESS = "FINISH_ON_SUCCESS"
        const val KEY_SOURCE_ID = "SOURCEID"
        private const val REQUEST_SIGN_IN = 4101

        @JvmStatic
        fun launchForResult(
            currentPage: Activity, requestCode: Int, resultType: Int, finishOnSuccess: Boolean,
            sourcePage: NavigationHelper.SourcePage?
        ) {
            val intent = Intent(currentPage, CreateAccountActivity::class.java)
            intent.putExtra(KEY_HEADER, resultType)
            intent.putExtra(KEY_FINISH_ON_SUCCESS, finishOnSuccess)
            // The source page goes in only when non-null, so the extra is absent rather than null.
            sourcePage?.let { intent.putExtra(KEY_SOURCE_ID, it) }
            currentPage.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startForResult(
            currentPage: Activity, requestCode: Int, resultType: Int, finishOnSuccess: Boolean,
            sourcePage: NavigationHelper.SourcePage?
        ) = launchForResult(currentPage, requestCode, resultType, finishOnSuccess, sourcePage)
    }
}
