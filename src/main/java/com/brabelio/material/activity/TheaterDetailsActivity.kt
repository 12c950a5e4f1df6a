/*
 * Shows one theater's details. The toolbar starts with the name from the intent. The view model
 * gets the id, the intent and the referrer, restores saved state, and sends events that fill in
 * the address, phone and favorite heart. The heart asks the view model to flip the current
 * favorite state, and a SignInRequired event sends the user to sign in. The showtimes fragment is
 * added on the first create only. launch stores the id, TMS id and name, or only the id.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.brabelio.R
import com.brabelio.material.fragment.TheaterDetailsShowtimesFragment
import com.brabelio.material.viewmodel.TheaterDetailsViewModel
import com.brabelio.model.core.Theater
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NavigationHelper
import unnamed.TheaterDetailsEvent

/**
 * One theater's page: its information (address, phone), a heart that favorites it, and its
 * showtimes (TheaterDetailsShowtimesFragment, which reads the theater's id from this screen).
 * Opened with a theater or just its id.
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
        // The intent's name titles the toolbar until a loaded theater with a non-empty name
        // replaces it. The id-only launch starts with no title.
        setupToolbar(findViewById<MaterialToolbar>(R.id.toolbar), true, false, intent?.getStringExtra(KEY_THEATER_NAME))
        // The theater whose showtimes the fragment asks the view model for (its id and TMS id, as
        // the intent reader takes them)
        val viewModel = ViewModelProvider(this)[TheaterDetailsViewModel::class.java].apply {
            setLaunchInfo(theaterId, intent, referrer)
            // Saved state is handed to the view model here and written back by
            // onSaveInstanceState.
            restoreTheaterState(intent, savedInstanceState)
        }
        viewModel.events.observe(this, ::onEvent)
        viewModel.observeFavoriteTheaters(this)
        // The heart favorites the theater (or unfavorites a favorite); it asks a guest to sign in
        findViewById<ImageView>(R.id.theater_favorite)?.setOnClickListener {
            // The view model's current theater is read at tap time, so each tap asks for the
            // opposite of the state shown.
            viewModel.requestFavoriteChange(!viewModel.theater.isFavorite, resources)
        }
        // On recreation the fragment manager restores the fragment itself, and replacing it again
        // would create a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.theater_details_content, TheaterDetailsShowtimesFragment())
                .commit()
        }
    }

    private fun onEvent(event: TheaterDetailsEvent) {
        when (event) {
            is TheaterDetailsEvent.TheaterLoaded -> showTheater(event.theater)
            is TheaterDetailsEvent.TheaterUpdated -> showTheater(event.theater)
            is TheaterDetailsEvent.FavoriteUpdated -> showFavorite(event.isFavorite)
            is TheaterDetailsEvent.ShowMessage -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            is TheaterDetailsEvent.SignInRequired ->
                SignInActivity.launchForResult(this, REQUEST_SIGN_IN, 0, true, NavigationHelper.SourcePage.FavoriteTheater)
            else -> Unit
        }
    }

    /** The theater's information: its name on the toolbar, its street, place and phone below. */
    private fun showTheater(theater: Theater) {
        // An empty name leaves the title taken from the intent.
        if (theater.name.isNotEmpty()) supportActionBar?.title = theater.name
        val place = locationHelper.formatAddress(theater.address)
        findViewById<TextView>(R.id.theater_info)?.text =
            listOf(theater.address.street, place, theater.phoneNumber).filter { it.isNotBlank() }.joinToString("\n")
        showFavorite(theater.isFavorite)
    }

    private fun showFavorite(isFavorite: Boolean) {
        findViewById<ImageView>(R.id.theater_favorite)?.apply {
            setImageResource(if (isFavorite) R.drawable.ic_favorite_filled_24 else R.drawable.ic_favorite_24)
            // The description names what a tap will do: unfavorite for a favorite, favorite
            // otherwise.
            contentDescription = getString(if (isFavorite) R.string.theater_unfavorite else R.string.theater_favorite)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model isn't kept in a field, so it is looked up again; the provider returns the
        // same instance for this activity.
        ViewModelProvider(this)[TheaterDetailsViewModel::class.java].saveTheaterState(outState)
    }

    companion object {
        const val TAG = "TheaterDetailsActivity"
        private const val REQUEST_SIGN_IN = 4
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
            // This overload puts no TMS id or name in the intent, so the toolbar starts untitled.
            val intent = Intent(currentPage, TheaterDetailsActivity::class.java)
            intent.putExtra(KEY_THEATER_ID, theaterId)
            currentPage.startActivity(intent)
        }

        @JvmStatic
        fun start(currentPage: Activity, theater: Theater) = launch(currentPage, theater)
    }
}
