/*
 * Hosts the home screen's compose content and forwards lifecycle and intent events to
 * HomeViewModel. onCreate sets the compose tree, starts loading the configuration and handles the
 * launching deep link. onResume refreshes the tooltip and the purchase history; a change in orders
 * then reloads the purchases and concessions sections inside a LaunchedEffect. Every tap in the
 * sections goes through openHomeAction, which maps each HomeAction to the screen it opens.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.brabelio.R
import com.brabelio.compose.home.CarouselSection
import com.brabelio.compose.home.ChainLogosSection
import com.brabelio.compose.home.GridSection
import com.brabelio.compose.home.HomeAction
import com.brabelio.compose.home.HomeActionItem
import com.brabelio.compose.home.HomeSection
import com.brabelio.compose.home.HomeViewModel
import com.brabelio.compose.home.ToggleSection
import com.brabelio.ui.activities.MovieDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DynamicTooltip
import unnamed.HomeUseCaseGroup
import unnamed.TooltipComponent

/**
 * The home tab: the toolbar with the location, the home sections that HomeViewModel loads, and
 * the bottom navigation bar. Deep links to the home page, the spotlight and offer
 * details arrive here as the intent's data.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    override fun getAnalyticsScreenName(): String = TAG

    private val viewModel: HomeViewModel by viewModels()

    /** The tooltip the view model holds for home (made on the first resume). */
    private val shownTooltip = mutableStateOf<TooltipComponent?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // The lookup is null-safe, so a layout without home_content shows no sections.
        findViewById<ComposeView>(R.id.home_content)?.setContent {
            Column {
                // The concessions tooltip over the sections, while its configuration shows it
                (shownTooltip.value as? DynamicTooltip)?.Render()
                // The same action handler is passed down, so every tap in every section ends in
                // openHomeAction.
                HomeSectionList(viewModel.sections.value.sections, viewModel.useCaseGroup, ::openHomeAction)
            }
            // The orders the view model publishes (the account's history, kept on the device, or
            // the device's own) load the tickets and snacks sections again, and the tooltip
            // decides again
            val orders by viewModel.sectionHelper.orders
            // Keyed on orders, so the block runs on first composition and again each time orders
            // changes, cancelling a run still in progress.
            LaunchedEffect(orders) {
                // The tooltip asks again whether the user has a show to come
                shownTooltip.value?.show(lifecycleScope)
                viewModel.sections.value.sections.forEach { section ->
                    when (section) {
                        is HomeSection.Purchases -> viewModel.useCaseGroup.purchasesUseCase.load(::openHomeAction)
                        is HomeSection.Concessions -> viewModel.useCaseGroup.concessionsUseCase.run {
                            // Concessions are marked stale before each reload, unlike purchases,
                            // which load directly.
                            markStale(true)
                            load(section, { this@HomeActivity }, ::openHomeAction)
                        }
                        else -> {}
                    }
                }
            }
        }

        // The activity is handed over as a lambda rather than a value, so the view model gets the
        // current instance only when it asks.
        viewModel.beginGetHomeScreenConfiguration({ this }, ::openHomeAction)
        // The launch intent's deep link is handled once here; later links arrive through
        // onNewIntent.
        viewModel.handleDeeplink(intent)
        viewModel.trackPageView()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent see the new link rather than the
        // one home was first opened with.
        setIntent(intent)
        viewModel.handleDeeplink(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onActivityResume(this)
        // The tooltip is fetched again on every resume, and the state write recomposes the content
        // with it.
        shownTooltip.value = viewModel.getTooltip()
        // The signed-in account's orders from the backend (the device's own when signed out)
        viewModel.refreshPurchaseHistory(resources.displayMetrics.let { it.widthPixels to it.heightPixels })
    }

    override fun onPause() {
        // The view model is paused before the superclass's onPause, the reverse of onResume's
        // order.
        viewModel.onActivityPause()
        super.onPause()
    }

    override fun onLocationResolved() {
        viewModel.updateLocation()
    }

    /**
     * A no-op override, so home takes no action when no user is signed in.
     */
    override fun onUserNotSignedIn() = Unit

    /**
     * Opens what a tapped home item names: a link, an offer's link, an order's ticket details, a
     * movie, a theater, or a movie at a theater.
     */
    private fun openHomeAction(action: HomeAction) {
        when (action) {
            is HomeAction.OpenLink -> navHelper.openUri(this, action.url)
            is HomeAction.OpenOffer -> navHelper.openUri(this, action.offer.buttonUrl)
            is HomeAction.OpenOrder -> navHelper.openTicketDetails(this, action.order)
            is HomeAction.OpenConcessions -> ConcessionsWebViewActivity.launchPurchase(this, action.order.transactionId)
            is HomeAction.OpenMovie -> MovieDetailsActivity.launch(this, action.movie)
            is HomeAction.OpenTheater -> TheaterDetailsActivity.launch(this, action.theater)
            is HomeAction.OpenMovieAtTheater -> MovieDetailsActivity.openWithTheater(this, action.movie, action.theater)
        }
    }

    companion object {
        const val TAG = "HomeActivity"

        /** Opens home, with the deep link (home page, spotlight, offer details) as its data. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, deepLinkUrl: String? = null) {
            val intent = Intent(context, HomeActivity::class.java)
            // Null and empty links both leave data unset, so home opens without a deep link.
            if (!deepLinkUrl.isNullOrEmpty()) {
                intent.data = Uri.parse(deepLinkUrl)
            }
            context.startActivity(intent)
        }

        /** The home tab of the navigation bar, over the screen that is showing. */
        @JvmStatic
        fun launch(currentPage: Activity) {
            val intent = Intent(currentPage, HomeActivity::class.java)
            // Sets hideInterstitialKey, so home opened from the tab bar is told to skip its
            // interstitial.
            intent.putExtra(HomeKeys.hideInterstitialKey, true)
            currentPage.startActivity(intent)
            // Swaps the default transition for a cross-fade.
            currentPage.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        /** Home as the launch tab: a fresh task with home at its root. */
        @JvmStatic
        fun launchTab(activity: Activity) {
            val intent = Intent(activity, HomeActivity::class.java)
            // Clearing the task removes every screen below, so back from home leaves the app.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
    }
}

/**
 * The home sections in the configuration's order. The movie, theater and showtime lists load as
 * they are shown and are drawn by the home composables (HomeSectionComposables); each other
 * section with items, as the view model loads them, shows its title and its items (title and
 * text), a tap on an item opening it.
 */
@Composable
private fun HomeSectionList(sections: List<HomeSection>, useCases: HomeUseCaseGroup, onClick: (HomeAction) -> Unit) {
    // Read so that each finished load draws the sections again
    useCases.loadCount()
    // Collected as state, so a change in purchases recomposes this list; purchases replace the
    // section's own items.
    val purchases by useCases.purchasesUseCase.purchases.collectAsState()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // Any other section draws as a plain list: the purchases section takes the collected
        // purchases, and every other section takes only the HomeActionItem entries among its
        // items, dropping other item types.
        sections.forEach { section ->
            when (section) {
                is HomeSection.CarouselSection, is HomeSection.GridSection,
                is HomeSection.ChainLogosSection, is HomeSection.ToggleSection -> {
                    // Keyed on the section, so each section's load starts when it first appears
                    // and runs again only when the section object changes.
                    LaunchedEffect(section) { useCases.load(section, onClick) }
                    when (section) {
                        is HomeSection.CarouselSection -> CarouselSection(section, useCases)
                        is HomeSection.GridSection -> GridSection(section, useCases)
                        is HomeSection.ChainLogosSection -> ChainLogosSection(section, useCases)
                        is HomeSection.ToggleSection -> ToggleSection(section, useCases)
                        else -> {}
                    }
                }
                else -> ItemsSection(section, if (section is HomeSection.Purchases) purchases else section.items.filterIsInstance<HomeActionItem>())
            }
        }
    }
}

/** A section's title over its visible items (nothing when it has none). */
@Composable
private fun ItemsSection(section: HomeSection, sectionItems: List<HomeActionItem>) {
    // Hidden items are dropped first, so a section whose items are all hidden shows no title
    // either.
    val items = sectionItems.filter { it.isVisible() }
    if (items.isNotEmpty()) {
        Text(section.title, style = MaterialTheme.typography.h6, modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp))
        items.forEach { item ->
            Column(Modifier.fillMaxWidth().clickable { item.click() }.padding(16.dp, 6.dp)) {
                Text(item.title)
                // An empty subtitle draws no second line.
                if (item.subtitle.isNotEmpty()) Text(item.subtitle, style = MaterialTheme.typography.body2)
            }
        }
    }
}
