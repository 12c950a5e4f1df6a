/*
 * Inflates the splash ad layout and lets the view model's events drive it. Ready hides the
 * progress view, Ad wires the event's controller into the layout, and Launch closes the screen.
 * The controller reports back through three callbacks. The first asks the view model to track the
 * launch. The second queues a delayed message with an error code. The third swaps the progress and
 * block views for the ad container and the skip button. The skip button shares the first path, so
 * every way out goes through trackLaunch and then the Launch event.
 */
package com.brabelio.material.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brabelio.material.viewmodel.LaunchAdViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.SplashAdBinding
import unnamed.UiEvent

/**
 * The launch ad shown over the app when it comes back after the launch-ad interval
 * (ActivityBehavior.showLaunchAd): the ad of LaunchAdViewModel's controller in the splash's ad
 * layout; skipping it, its end or the fallback timer close it and the screen below shows again.
 */
@AndroidEntryPoint
class LaunchAdActivity : Hilt_LaunchAdActivity() {

    override fun getAnalyticsScreenName(): String = TAG

    private lateinit var binding: SplashAdBinding
    private val viewModel: LaunchAdViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launch ad counts as shown from here, so the interval that showLaunchAd checks starts
        // again (this screen's own resume does not open another one).
        sharedPrefsManager.setInterstitialTime()
        binding = SplashAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skipping does not finish the screen here; the screen closes only when the view model
        // answers with a Launch event.
        binding.skipButton.setOnClickListener { viewModel.trackLaunch() }

        viewModel.uiEvents.observe(this) { event ->
            when (event) {
                is UiEvent.Ready -> binding.progressView.visibility = View.GONE
                is UiEvent.Ad -> showAd(event)
                is UiEvent.Launch -> close()
                // The other screens' events on the shared UiEvent have no part here.
                else -> {}
            }
        }
        viewModel.init(this)
    }

    private fun showAd(event: UiEvent.Ad) {
        // The controller's views are bound to the root before its callbacks are set, so a callback
        // that fires can rely on the ad views being in place.
        event.controller.bindViews(binding.root)
        event.controller.setCallbacks(
            { viewModel.trackLaunch() },
            { errorCode, delay -> viewModel.sendDelayedMessage(errorCode, delay) },
            {
                binding.progressView.visibility = View.GONE
                binding.blockView.visibility = View.GONE
                binding.adContainer.visibility = View.VISIBLE
                binding.skipButton.visibility = View.VISIBLE
            }
        )
    }

    private fun close() {
        // Several Launch events can arrive, for example from a skip and from the fallback timer;
        // once finishing, later ones do nothing.
        if (isFinishing) {
            return
        }
        // Drops the message queued through sendDelayedMessage, then lets the view model end the
        // launch ad before the activity finishes.
        viewModel.cancelPendingMessage()
        viewModel.finishLaunchAd()
        finish()
    }

    companion object {
        const val TAG = "LaunchAdActivity"
    }
}
