package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brabelio.R
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The theaters tab: the top-level chrome (toolbar with the location, navigation bar on the
 * theaters tab). The navigation bar, the navigation helper, the theater details and the base
 * screen open it; after a location change the base screen asks it to reload for the new place.
 */
@AndroidEntryPoint
class TheatersActivity : Hilt_TheatersActivity() {

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_theaters)
        setupToolbar(findViewById<MaterialToolbar>(R.id.toolbar), false, false, "")
    }

    override fun onUserNotSignedIn() = Unit

    companion object {
        const val TAG = "TheatersActivity"
        const val KEY_LOCATION_CHANGED = "locationChanged"

        /** The theaters tab over the screen that is showing. */
        @JvmStatic
        fun launch(currentPage: Activity) {
            currentPage.startActivity(Intent(currentPage, TheatersActivity::class.java))
            currentPage.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        @JvmStatic
        fun start(currentPage: Activity) = launch(currentPage)

        /** Opens the tab anew (on top of itself too) after the location was changed. */
        @JvmStatic
        fun startWithLocationChange(currentPage: Activity?, locationChanged: Boolean) {
            if (currentPage == null) {
                return
            }
            val intent = Intent(currentPage, TheatersActivity::class.java)
            intent.putExtra(KEY_LOCATION_CHANGED, locationChanged)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            currentPage.startActivity(intent)
        }
    }
}
