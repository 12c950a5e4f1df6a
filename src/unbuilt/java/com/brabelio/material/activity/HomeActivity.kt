package com.brabelio.material.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import com.brabelio.R
import com.brabelio.compose.home.HomeSections
import com.brabelio.compose.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The home tab: the toolbar with the location, the home sections that HomeViewModel loads, and
 * the bottom navigation bar. Deep links to the home page, the spotlight and offer
 * details arrive here as the intent's data.
 * (Written for the start: the first commit holds only its Hilt base and its callers.)
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    override fun getAnalyticsScreenName(): String = TAG

    private val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        findViewById<ComposeView>(R.id.home_content)?.setContent {
            HomeSections(viewModel.sections.value, viewModel.useCaseGroup, null, null) { this }
        }

        viewModel.handleDeeplink(intent)
        viewModel.trackPageView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        viewModel.handleDeeplink(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActivityResume(this)
    }

    override fun onPause() {
        viewModel.onActivityPause()
        super.onPause()
    }

    override fun onLocationResolved() {
        viewModel.updateLocation()
    }

    override fun onUserNotSignedIn() = Unit

    companion object {
        const val TAG = "HomeActivity"

        /** Opens home, with the deep link (home page, spotlight, offer details) as its data. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, deepLinkUrl: String? = null) {
            val intent = Intent(context, HomeActivity::class.java)
            if (!deepLinkUrl.isNullOrEmpty()) {
                intent.data = Uri.parse(deepLinkUrl)
            }
            context.startActivity(intent)
        }

        /** The home tab of the navigation bar, over the screen that is showing. */
        @JvmStatic
        fun launch(currentPage: Activity) {
            val intent = Intent(currentPage, HomeActivity::class.java)
            intent.putExtra(HomeKeys.hideInterstitialKey, true)
            currentPage.startActivity(intent)
            currentPage.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        /** Home as the launch tab: a fresh task with home at its root. */
        @JvmStatic
        fun launchTab(activity: Activity) {
            val intent = Intent(activity, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
    }
}
