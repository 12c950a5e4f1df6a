/*
 * Runs one unlink attempt per tap. The button first sets the busy state, and authCodeSwitch then
 * picks one of the repository's two unlink calls. Both paths meet in onUnlinkResult, the one place
 * that ends the attempt, either by closing the screen or by restoring the button.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.brabelio.R
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AuthCodeSwitch
import unnamed.Callback2
import unnamed.CustomerController
import unnamed.CustomerRepository
import unnamed.PartnerLinkRequest
import unnamed.PartnerLinkResult

/**
 * Unlinks the partner rewards account that the partner rewards screen shows as linked (its
 * "manage" action on the partner's card opens this screen). The unlink goes through the same
 * sign-in flow as the link and its status check (PartnerRewardsViewModel): with the new flow the
 * repository's suspending call, otherwise the call with the customer's id. An answer with an empty
 * status is a success: the screen closes with RESULT_OK, which makes the partner rewards screen
 * load its rewards again (request code [REQUEST_CODE]); any other answer leaves the screen open to
 * try again.
 */
@AndroidEntryPoint
class DisneyMovieRewardsUnlinkActivity : Hilt_DisneyMovieRewardsUnlinkActivity() {

    @Inject
    lateinit var customerRepository: CustomerRepository

    @Inject
    lateinit var customerController: CustomerController

    @Inject
    lateinit var authCodeSwitch: AuthCodeSwitch

    /**
     * Both views are assigned in onCreate before the click listener exists, so unlink and
     * showProgress can rely on them.
     */
    private lateinit var unlinkButton: Button
    private lateinit var progress: ProgressBar

    override fun getAnalyticsScreenName(): String = TAG

    override fun isLocationRequired(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_rewards_unlink)
        setupToolbar(findViewById<MaterialToolbar>(R.id.toolbar), true, false, getString(R.string.partner_rewards_unlink_title))

        unlinkButton = ActivityCompat.requireViewById(this, R.id.unlink_button)
        progress = ActivityCompat.requireViewById(this, R.id.unlink_progress)
        unlinkButton.setOnClickListener { unlink() }
    }

    /**
     * Up closes the screen without setting a result, so the caller sees a cancel and does not
     * reload.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun unlink() {
        // Progress shows before either flow starts, so the button is already disabled and a second
        // tap cannot start a parallel unlink.
        showProgress(true)
        // selectAuthFlow runs one of two lambdas: the first suspends in a coroutine, the second
        // passes the customer id and a callback.
        authCodeSwitch.selectAuthFlow(
            cognito = {
                lifecycleScope.launch {
                    onUnlinkResult(customerRepository.unlinkPartnerAccount(PartnerLinkRequest(PROGRAM_ID)))
                }
            },
            legacy = {
                customerRepository.unlinkPartnerAccountWithToken(
                    PartnerLinkRequest(PROGRAM_ID),
                    customerController.getCustomerId(),
                    Callback2 { result: PartnerLinkResult? -> onUnlinkResult(result) }
                )
            }
        )
    }

    private fun onUnlinkResult(result: PartnerLinkResult?) {
        // A result arriving after the screen began finishing is dropped, so a late answer cannot
        // touch the views or change the result.
        if (isFinishing) {
            return
        }
        // A null result from either flow is treated as a failure.
        if (result != null && result.status.isEmpty()) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            showProgress(false)
            Toast.makeText(this, R.string.partner_rewards_unlink_failed, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Keeps the button enabled exactly when the progress bar is hidden.
     */
    private fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
        unlinkButton.isEnabled = !show
    }

    companion object {
        const val TAG = "DisneyMovieRewardsUnlinkActivity"

        /** The partner rewards screen reloads its rewards when this request comes back OK. */
        const val REQUEST_CODE = 2

        /** The partner program the rewards screen links (the same id its view model sends). */
        private const val PROGRAM_ID = "1"

        @JvmStatic
        fun start(currentPage: Activity) {
            currentPage.startActivityForResult(Intent(currentPage, DisneyMovieRewardsUnlinkActivity::class.java), REQUEST_CODE)
        }
    }
}
