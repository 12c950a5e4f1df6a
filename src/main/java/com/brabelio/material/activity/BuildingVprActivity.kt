/*
 * Waits for the view model to produce a claimed order, then replaces itself with the ticket
 * screen. onCreate observes the view model's events and then hands it the launch intent. Each
 * onResume refreshes the view model with the screen size and starts a poll of its claimed and
 * failed flags. Events and poll both end in proceed, showFailure or finishWithResult. The done
 * flag is shared by all three, so once one has run, resumes stop refreshing and later calls to
 * proceed do nothing.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import butterknife.ButterKnife
import com.brabelio.R
import com.brabelio.material.viewmodel.BuildingVprViewModel
import com.brabelio.model.core.Order
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BuildingVprEvent

/**
 * The screen shown while the virtual ticket of an order is built: the order comes with the launch
 * or is fetched by its encrypted transaction id, is claimed for this device, and then its ticket
 * opens (the ticket screen's result goes straight back to the screen that launched this one).
 * Any other outcome closes the screen with a reason code as its result, the order attached.
 */
@AndroidEntryPoint
class BuildingVprActivity : Hilt_BuildingVprActivity() {

    // Bound by BuildingVprActivity_ViewBinding
    @JvmField var mBuildingInformation: TextView? = null
    @JvmField var mTopTicket: View? = null
    @JvmField var mBottomTicket: View? = null

    private val viewModel: BuildingVprViewModel by viewModels()

    /**
     * Posts to the main looper, so poll runs on the UI thread alongside the lifecycle calls that
     * read and set done.
     */
    private val pollHandler = Handler(Looper.getMainLooper())

    // The claim reports its outcome only through the view model's flags, so they are checked on a
    // 500 ms tick while the screen is in front.
    private val poll = object : Runnable {
        override fun run() {
            if (viewModel.claimed) {
                proceed(viewModel.order, true)
            } else if (viewModel.failed) {
                showFailure()
            } else {
                pollHandler.postDelayed(this, POLL_INTERVAL_MS)
            }
        }
    }

    /**
     * Set by proceed, showFailure and finishWithResult; once true, onResume returns early and
     * proceed returns at once.
     */
    private var done = false

    override fun getAnalyticsScreenName(): String = TAG

    override fun isLocationRequired(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_building_vpr)
        ButterKnife.bind(this)

        mBuildingInformation?.setText(R.string.vpr_building_ticket)
        viewModel.events.observe(this) { event -> onEvent(event) }
        viewModel.readIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // After any ending, a return to the front neither refreshes nor restarts the poll, so a
        // failure message stays on screen.
        if (done) {
            return
        }
        val metrics = resources.displayMetrics
        viewModel.refresh(this, metrics.widthPixels, metrics.heightPixels)
        // The first tick comes one interval after resume, and the poll posts itself again only
        // while neither flag is set.
        pollHandler.postDelayed(poll, POLL_INTERVAL_MS)
    }

    override fun onPause() {
        // Stops the poll while the screen is in the background; onResume posts it again unless
        // done is set.
        pollHandler.removeCallbacks(poll)
        super.onPause()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back reports the view model's current status code and order, at whatever stage the build
        // has reached.
        finishWithResult(viewModel.statusCode, viewModel.order)
    }

    /** The up button closes the screen as back does. */
    fun onUpClicked() {
        finishWithResult(viewModel.statusCode, viewModel.order)
    }

    private fun onEvent(event: BuildingVprEvent) {
        when (event) {
            is BuildingVprEvent.Proceed -> proceed(event.order, event.animate)
            is BuildingVprEvent.ShowError -> finishWithResult(event.reasonCode, event.order)
            is BuildingVprEvent.Failed -> showFailure()
        }
    }

    /** Opens the order's ticket in place of this screen; the ticket's result goes to our caller. */
    private fun proceed(order: Order?, animate: Boolean) {
        // Guards against a second open when both an event and the poll report the claim, and
        // ignores a claim that has no order.
        if (done || order == null) {
            return
        }
        done = true
        pollHandler.removeCallbacks(poll)
        // With no poster the window background is left as it is.
        viewModel.createBlurredPoster(this)?.let {
            window.decorView.background = BitmapDrawable(resources, it)
        }
        val ticket = Intent(this, VprTicketActivity::class.java)
        ticket.putExtra(EXTRA_ORDER, order)
        // FORWARD_RESULT sends the ticket's result to the activity that started this one for
        // request 2877, since this screen finishes right away.
        ticket.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(ticket)
        if (animate) {
            // Fades only when asked; a claim found by the poll always asks.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        finish()
    }

    /** The order could not be loaded or claimed: says so and stops; up or back closes the screen. */
    private fun showFailure() {
        pollHandler.removeCallbacks(poll)
        // done stops onResume from restarting the poll; up and back still close the screen after a
        // failure.
        done = true
        mBuildingInformation?.setText(R.string.vpr_building_failed)
        mTopTicket?.visibility = View.INVISIBLE
        mBottomTicket?.visibility = View.INVISIBLE
    }

    /** Passes the launch intent back with the order attached, as the caller's request 2877 reads it. */
    private fun finishWithResult(resultCode: Int, order: Order?) {
        pollHandler.removeCallbacks(poll)
        done = true
        // Reuses the launch intent as the result, so its extras, the encrypted transaction id
        // among them, go back with the order.
        val result = intent
        result.putExtra(EXTRA_ORDER, order)
        setResult(resultCode, result)
        finish()
    }

    companion object {
        const val TAG = "BuildingVprActivity"
        /**
         * The request code that launch uses, which the caller matches when the result comes back.
         */
        const val REQUEST_CODE = 2877
        private const val EXTRA_ORDER = "order"
        private const val EXTRA_ENCRYPTED_TRANS_ID = "encryptedTransId"
        private const val POLL_INTERVAL_MS = 500L

        /** Builds the ticket of [order], or of the order the encrypted transaction id names. */
        @JvmStatic
        fun launch(currentPage: Activity, order: Order?, encryptedTransactionId: String?) {
            val intent = Intent(currentPage, BuildingVprActivity::class.java)
            // A null order leaves the order extra out, while the transaction id is put even when
            // it is null.
            if (order != null) {
                intent.putExtra(EXTRA_ORDER, order)
            }
            intent.putExtra(EXTRA_ENCRYPTED_TRANS_ID, encryptedTransactionId)
            currentPage.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
