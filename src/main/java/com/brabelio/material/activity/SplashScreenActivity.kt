/*
 * The launcher screen, which reacts to LaunchAdViewModel's uiEvents. Ready hides the progress, Ad
 * binds the ad controller to the layout and sets its callbacks, and Launch starts the home screen
 * and finishes. The skip button, the ad's first callback and a failing ad's delayed message all
 * lead on to a Launch event. Several such events can arrive, so the launched flag lets only the
 * first one act. Location updates from the base activity go to the view model.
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
 * The launcher: shows the splash with its launch ad while LaunchAdViewModel loads the config, then
 * hands on to the home screen (with the deep link that the app was opened with, if any).
 */
@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    override fun getAnalyticsScreenName(): String = "Splash"

    private lateinit var binding: SplashAdBinding
    private val viewModel: LaunchAdViewModel by viewModels()
    private var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skipping the ad tracks it as skipped and posts the launch.
        binding.skipButton.setOnClickListener { viewModel.trackLaunch() }

        // The observer is attached before init, so every event init posts reaches it, not only the
        // latest.
        viewModel.uiEvents.observe(this) { event ->
            when (event) {
                is UiEvent.Ready -> binding.progressView.visibility = View.GONE
                is UiEvent.Ad -> showAd(event)
                is UiEvent.Launch -> launch(event.deepLinkUrl)
                else -> {}
            }
        }
        viewModel.init(this)
    }

    private fun showAd(event: UiEvent.Ad) {
        event.controller.bindViews(binding.root)
        @Suppress("UNCHECKED_CAST")
        event.controller.setCallbacks(
            { viewModel.trackLaunch() },
            ReportAdErrorFunction(this) as (Int, Long) -> Unit,
            {
                // This third callback reveals the ad: the progress and blocking views go, and the
                // ad container and skip button appear.
                binding.progressView.visibility = View.GONE
                binding.blockView.visibility = View.GONE
                binding.adContainer.visibility = View.VISIBLE
                binding.skipButton.visibility = View.VISIBLE
            }
        )
    }

    /** An ad that fails moves the launch on after the delay that the controller asks for. */
    fun reportAdError(errorCode: Int, delay: Long) {
        viewModel.sendDelayedMessage(errorCode, delay)
    }

    override fun onLocationResolved() {
        val location = locationHelper.getLastLocation()
        viewModel.updatePushLocation(location)
        // The push location is updated even when the location is null. Nearby theaters are fetched
        // only for a known location.
        if (location != null) {
            viewModel.fetchTheatersNearLocation(location)
        }
    }

    /** Several launch events may come (deep link, ad end, fallback timer): only the first counts. */
    private fun launch(deepLinkUrl: String?) {
        if (launched) {
            return
        }
        launched = true
        // Once launched, the pending delayed message from a failed ad is cancelled.
        viewModel.cancelPendingMessage()
        viewModel.finishLaunchAd()
        HomeActivity.start(this, deepLinkUrl)
        // Finishing removes the splash, so back from the home screen doesn't return to it.
        finish()
    }
}
