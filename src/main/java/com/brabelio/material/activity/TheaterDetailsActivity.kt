package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.material.fragment.TheaterDetailsShowtimesFragment
import com.brabelio.material.viewmodel.TheaterDetailsViewModel
import com.brabelio.model.core.Theater
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * One theater's page: its showtimes (TheaterDetailsShowtimesFragment, which reads the theater's id
 * from this screen). Opened with a theater or just its id.
 */
@AndroidEntryPoint
class TheaterDetailsActivity : Hilt_TheaterDetailsActivity() {

    /** The id of the theater shown; empty when the screen was opened without one. */
    val theaterId: String
        get() = intent?.getStringExtra(KEY_THEATER_ID) ?: ""

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_theater_details)
        setupToolbar(findViewById<MaterialToolbar>(R.id.toolbar), true, false, intent?.getStringExtra(KEY_THEATER_NAME))
        // The theater whose showtimes the fragment asks the view model for (its id and TMS id, as
        // the intent reader of the first commit takes them)
        ViewModelProvider(this)[TheaterDetailsViewModel::class.java].apply {
            setLaunchInfo(theaterId, intent, referrer)
            restoreTheaterState(intent, savedInstanceState)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.theater_details_content, TheaterDetailsShowtimesFragment())
                .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ViewModelProvider(this)[TheaterDetailsViewModel::class.java].saveTheaterState(outState)
    }

    companion object {
        const val TAG = "TheaterDetailsActivity"
        /** The keys that IntentExtensionKt.getTheaterFromIntent reads. */
        const val KEY_THEATER_ID = "tid"
        const val KEY_THEATER_TMS_ID = "theater_tmsid"
        const val KEY_THEATER_NAME = "theaterName"

        @JvmStatic
        fun launch(currentPage: Activity, theater: Theater) {
            val intent = Intent(currentPage, TheaterDetailsActivity::class.java)
            intent.putExtra(KEY_THEATER_ID, theater.id)
            intent.putExtra(KEY_THEATER_TMS_ID, theater.tmsId)
            intent.putExtra(KEY_THEATER_NAME, theater.name)
            currentPage.startActivity(intent)
        }

        @JvmStatic
        fun launch(currentPage: Activity, theaterId: String) {
            val intent = Intent(currentPage, TheaterDetailsActivity::class.java)
            intent.putExtra(KEY_THEATER_ID, theaterId)
            currentPage.startActivity(intent)
        }

        @JvmStatic
        fun start(currentPage: Activity, theater: Theater) = launch(currentPage, theater)
    }
}
