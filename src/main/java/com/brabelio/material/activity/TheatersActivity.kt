/*
 * Builds the theater list by hand from TheatersViewModel's viewState events. Those events rebuild
 * the rows, show the empty or error message, pass chain ids to the filter, or announce a favorite
 * change. onCreate attaches the filter, starts observing, then applies the intent, restores a
 * pending favorite and starts the theater and offer loads. The list reloads on a resolved
 * location, on a new intent flagged as a location change, and on an OK result from the location
 * screen. A heart tap queues the toggle with the row's position and pushes it. The FavoriteUpdated
 * event that follows triggers a reload.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.brabelio.R
import com.brabelio.material.customview.TheaterListFilter
import com.brabelio.material.viewmodel.TheatersViewModel
import com.brabelio.model.core.Theater
import com.google.android.material.appbar.MaterialToolbar
import java.util.Locale
import unnamed.TheatersViewEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * The theaters tab: the top-level chrome (toolbar with the location, navigation bar on the
 * theaters tab). The navigation bar, the navigation helper, the theater details and the base
 * screen open it; after a location change the base screen asks it to reload for the new place.
 * TheatersViewModel loads the theaters near the location (favorites first); each row opens the
 * theater's details, and its heart favorites or unfavorites the theater. The chain filter offers
 * the chains of the theaters found and lists only the chosen chain's. A new place chosen on the
 * location screen (its result, request code 3) reloads the list.
 */
@AndroidEntryPoint
class TheatersActivity : Hilt_TheatersActivity() {

    private val viewModel: TheatersViewModel by viewModels()

    override fun getAnalyticsScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_theaters)
        setupToolbar(findViewById<MaterialToolbar>(R.id.toolbar), false, false, "")

        findViewById<TheaterListFilter>(R.id.theaterListFilter)?.setupDependencies(supportFragmentManager) { chainId ->
            viewModel.theaterFilter = chainId
            viewModel.loadTheaters(false)
        }
        // Observing starts before the loads below, so their results are rendered.
        viewModel.viewState.observe(this, ::render)
        viewModel.applyIntentExtras(intent)
        viewModel.onActivityAttached(this)
        viewModel.restorePendingFavorite()
        viewModel.loadTheaters()
        viewModel.loadGlobalOffers()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the new extras instead of the launch intent.
        setIntent(intent)
        viewModel.applyIntentExtras(intent)
        // Only a flagged location change reloads; any other new intent just updates the extras.
        if (intent.getBooleanExtra(KEY_LOCATION_CHANGED, false)) {
            viewModel.loadTheaters()
        }
    }

    override fun onLocationResolved() {
        viewModel.loadTheaters()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_REQUEST && resultCode == RESULT_OK) {
            viewModel.loadTheaters()
        }
    }

    override fun onDestroy() {
        // onDestroy also runs on recreation, so queued actions are cleared then too, not only when
        // the screen closes.
        viewModel.clearPendingActions()
        super.onDestroy()
    }

    private fun render(event: TheatersViewEvent) {
        // If the layout has no message view, no event is rendered.
        val message = findViewById<TextView>(R.id.theatersMessage) ?: return
        when (event) {
            is TheatersViewEvent.Theaters -> {
                message.visibility = View.GONE
                showTheaters(event.theaters)
            }
            is TheatersViewEvent.Empty -> {
                showTheaters(emptyList())
                message.setText(R.string.theaters_empty_message)
                message.visibility = View.VISIBLE
            }
            is TheatersViewEvent.Error -> {
                showTheaters(emptyList())
                message.text = event.error?.errorMessage.orEmpty()
                // With a null error or an empty message, the message stays hidden and the screen
                // shows only an empty list.
                message.visibility = if (message.text.isEmpty()) View.GONE else View.VISIBLE
            }
            is TheatersViewEvent.ChainIds ->
                findViewById<TheaterListFilter>(R.id.theaterListFilter)?.setAllowedChainIds(event.chainIds)
            is TheatersViewEvent.FavoriteUpdated -> {
                Toast.makeText(this, event.update.message, Toast.LENGTH_SHORT).show()
                // The list again, the theater in its new place (favorites first), once this
                // event has reached every observer
                message.post { viewModel.loadTheaters() }
            }
            else -> Unit
        }
    }

    /**
     * One row a theater: its name, then its street and distance, and a heart that favorites it
     * (or unfavorites a favorite); a tap on the row opens its details.
     */
    private fun showTheaters(theaters: List<Theater>) {
        val list = findViewById<LinearLayout>(R.id.theaterList) ?: return
        // Each render removes every row and builds the list again from scratch.
        list.removeAllViews()
        // The padding is 16 dp converted to pixels: at density 2.0 it is 32 px, and the halves
        // used for the other sides are 16 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        theaters.forEachIndexed { position, theater ->
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding / 2, padding / 2, padding / 2)
                setOnClickListener { TheaterDetailsActivity.launch(this@TheatersActivity, theater) }
            }
            row.addView(TextView(this).apply {
                // Locale.US keeps a decimal point on any device locale, so a distance of 3.14159
                // reads "3.1 mi".
                text = String.format(
                    Locale.US, "%s\n%s  %.1f mi", theater.name, theater.address.street, theater.distance
                )
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(ImageView(this).apply {
                id = R.id.theaterFavorite
                setImageResource(if (theater.isFavorite) R.drawable.ic_favorite_filled_24 else R.drawable.ic_favorite_24)
                contentDescription = getString(if (theater.isFavorite) R.string.theater_unfavorite else R.string.theater_favorite)
                setPadding(padding / 2, padding / 2, padding / 2, padding / 2)
                setOnClickListener {
                    // The click captures the theater, its favorite state at render time and its
                    // row index. The toggle is queued first and then pushed as a separate step.
                    viewModel.queueFavoriteToggle(theater, !theater.isFavorite, position)
                    viewModel.pushAction()
                }
            })
            list.addView(row)
        }
    }

    /**
     * A signed-out user gets no handling on this screen.
     */
    override fun onUserNotSignedIn() = Unit

    companion object {
        const val TAG = "TheatersActivity"
        const val KEY_LOCATION_CHANGED = "locationChanged"

        /** The location screen's request code (LocationActivity.launch). */
        private const val LOCATION_REQUEST = 3

        /** The theaters tab over the screen that is showing. */
        @JvmStatic
        fun launch(currentPage: Activity) {
            currentPage.startActivity(Intent(currentPage, TheatersActivity::class.java))
            // The tab fades in over the current screen in place of the default transition.
            currentPage.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        @JvmStatic
        fun start(currentPage: Activity) = launch(currentPage)

        /** Opens the tab anew (on top of itself too) after the location was changed. */
        @JvmStatic
        fun startWithLocationChange(currentPage: Activity?, locationChanged: Boolean) {
            if (currentPage == null) {
                // A null screen is ignored and nothing starts.
                return
            }
            val intent = Intent(currentPage, TheatersActivity::class.java)
            intent.putExtra(KEY_LOCATION_CHANGED, locationChanged)
            // CLEAR_TOP with SINGLE_TOP reuses a TheatersActivity already in the task. The screens
            // above it close, and its onNewIntent receives this intent, where the location-change
            // flag triggers the reload.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            currentPage.startActivity(intent)
        }
    }
}
