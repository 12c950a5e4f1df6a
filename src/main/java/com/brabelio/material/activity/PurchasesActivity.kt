/*
 * Shows the user's purchases in an upcoming tab and a past tab, each backed by a fragment in a
 * ViewPager2, with Compose views for the top bar and the content. onCreate sets the signed-in
 * state, composes the top bar, builds the pager and starts collecting fan alert and what's-next
 * event flows. Each resume refreshes the active Refreshable fragments and schedules a delayed
 * purchase load: account purchases when signed in, local ones otherwise. Card and prompt clicks go
 * through handlePurchaseClick, which records analytics and opens the matching screen.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.brabelio.R
import com.brabelio.material.fragment.PastPurchasesFragment
import com.brabelio.material.fragment.UpcomingPurchasesFragment
import com.brabelio.material.viewmodel.PurchasesViewModel
import com.brabelio.model.core.Order
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityPurchasesBinding
import unnamed.AppTheme
import unnamed.CustomerController
import unnamed.EventBus
import unnamed.FanAlertEvents
import unnamed.FanAlertForm
import unnamed.FanAlertInfoDialog
import unnamed.FanAlertUiStateChange
import unnamed.HandleFanAlertUiEvents
import unnamed.MovieEventTracker
import unnamed.MoviesPagerAdapter
import unnamed.NavigationHelper
import unnamed.OrderUpdateListener
import unnamed.PurchaseClick
import unnamed.TopBarAction
import unnamed.UpdateFanAlertComplete
import unnamed.WhatsNextEvents
import unnamed.WhatsNextTracking
import unnamed.setupTabLayout as applyTabStyle
import unnamed.attachTabLayoutMediator
import unnamed.computeScreenSize
import unnamed.isFragmentActive
import unnamed.launchActivityScope as launchInActivityScope
import unnamed.setupViewPager2

/** A screen listing the user's purchases in an upcoming and a past tab */
@AndroidEntryPoint
class PurchasesActivity : Hilt_PurchasesActivity(), OrderUpdateListener {

  /** The binding for the layout */
  private lateinit var binding: ActivityPurchasesBinding

  /** Track upcoming active state */
  private var upcomingFragment: UpcomingPurchasesFragment? = null

  /** Track past active state */
  private var pastFragment: PastPurchasesFragment? = null

  /** The [MoviesPagerAdapter] that loads the purchase tab fragments */
  private var pagerAdapter: MoviesPagerAdapter? = null

  /**
   * True only until the first onResume, which uses it to force the first scheduled refresh; after
   * that a refresh is forced only when EventBus has a pending event.
   */
  private var firstResume = true

  @Inject lateinit var fanAlertForm: FanAlertForm

  @Inject lateinit var fanAlertInfoDialog: FanAlertInfoDialog

  @Inject lateinit var fanAlertEvents: FanAlertEvents

  @Inject lateinit var whatsNextTracking: WhatsNextTracking

  @Inject lateinit var handleFanAlertUiEvents: HandleFanAlertUiEvents

  @Inject lateinit var updateFanAlertComplete: UpdateFanAlertComplete

  @Inject lateinit var customerController: CustomerController

  @Inject lateinit var fanAlertUiStateChange: FanAlertUiStateChange

  @Inject lateinit var whatsNextEvents: WhatsNextEvents

  @Inject lateinit var navigationHelper: NavigationHelper

  @Inject lateinit var handleWhatsNextEvents: MovieEventTracker

  private val viewModel: PurchasesViewModel by viewModels()

  /**
   * Nothing happens here for a signed-out user; scheduleRefresh covers that case by loading local
   * purchases.
   */
  override fun onUserNotSignedIn() = Unit

  /** Analytics related **/
  override fun getAnalyticsScreenName(): String {
    return "MyTicketsActivity"
  }

  override fun onOrderUpdated(order: Order) {
    // The update reaches only the fragment on the selected tab, and only if it is an
    // UpcomingPurchasesFragment; with the past tab selected the cast gives null and the order is
    // dropped.
    val currentFragment = pagerAdapter?.getFragment(binding.tabs.selectedTabPosition) as? UpcomingPurchasesFragment
    currentFragment?.updateOrder(order)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // Every pager fragment that implements Refreshable is refreshed on any activity result,
    // whatever the request or result code; with no adapter the count is 0 and the loop is skipped.
    val count: Int = pagerAdapter?.getFragmentCount() ?: 0
    for (position in 0 until count) {
      val fragment: Fragment? = pagerAdapter?.getFragment(position)
      (fragment as? Refreshable)?.refresh()
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)

    // Fragments that attach before setupLayout runs, such as ones the fragment manager restores,
    // are kept here so setupLayout reuses them instead of creating second instances.
    if (fragment is PastPurchasesFragment) {
      this.pastFragment = fragment
    }
    if (fragment is UpcomingPurchasesFragment) {
      this.upcomingFragment = fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPurchasesBinding.inflate(this.layoutInflater)
    setContentView(binding.root)
    initViews()
    // The signed-in state is set after the account count listener, and both happen before the top bar content is
    // composed with it.
    viewModel.registerAccountCountListener()
    viewModel.signedInState().value = customerController.isSignedIn()
    binding.topBarComposeView.setContent {
      AppTheme {
        OnCreateContent(
            viewModel,
            viewModel.signedInState(),
            handleUiClick = ::handleUiClick
        )
      }
    }
    // The pager is built after the top bar content is set, and the event flows start collecting
    // only after the layout exists.
    setupLayout(savedInstanceState)
    collectFlows()
  }

  override fun onResume() {
    super.onResume()
    viewModel.signedInState().value = customerController.isSignedIn()
    // Unlike onActivityResult, this loop refreshes only fragments that isFragmentActive reports as
    // active.
    val count: Int = pagerAdapter?.getFragmentCount() ?: 0
    for (position in 0 until count) {
      val fragment = pagerAdapter?.getFragment(position)
      if (fragment != null && fragment.isFragmentActive()) {
        (fragment as? Refreshable)?.refresh()
      }
    }
    // On the first resume forceRefresh is true even with no pending event; a later resume with no
    // pending event passes false.
    val forceRefresh = (EventBus.pendingEvent() != null) || firstResume
    firstResume = false
    scheduleRefresh(forceRefresh)
    viewModel.registerAccountCountListener()
  }

  private fun collectFlows() {
    launchInActivityScope {
      fanAlertEvents.events().collect(FanAlertEventsCollector(this@PurchasesActivity))
    }

    // Each flow is collected in its own coroutine because collect suspends, so one long-running
    // collection cannot hold up the others.
    launchInActivityScope { fanAlertEvents.infoEvents().collect(FanAlertInfoCollector(this@PurchasesActivity)) }
    launchInActivityScope { whatsNextEvents.events().collect(WhatsNextEventsCollector(this@PurchasesActivity)) }
  }

  private fun handleUiClick(uiClick: TopBarAction) {
    // Only the account action is handled; any other TopBarAction is ignored.
    if (uiClick is TopBarAction.AccountAction) {
      analyticsTracker.trackAccountIconClick()
      AccountActivity.launch(this, navHelper)
    }
  }

  //region: Layout
  /**
   * Layout setup
   */
  fun setupLayout(saveInstanceState: Bundle?) {
    // New fragments are created only when none attached earlier.
    if (upcomingFragment == null) {
      upcomingFragment = UpcomingPurchasesFragment()
    }
    if (pastFragment == null) {
      pastFragment = PastPurchasesFragment()
    }
    pagerAdapter = MoviesPagerAdapter(supportFragmentManager, lifecycle)
    binding.viewpager.adapter = pagerAdapter

    // The pair order sets the tab order: position 0 is upcoming and position 1 is past, the
    // positions that the refresh loops and onOrderUpdated read back from the adapter.
    val fragments =
        listOf(
            upcomingFragment!! to getString(R.string.purchase_tab_title_upcoming),
            pastFragment!! to getString(R.string.purchase_tab_title_past),
        )

    pagerAdapter?.setFragments(fragments)
    // The non-null assertion relies on pagerAdapter having been assigned just above.
    binding.tabs.attachTabLayoutMediator(binding.viewpager, pagerAdapter!!)
    binding.tabs.applyTabStyle(this)
    tabLayout = binding.tabs
    // The pager gets the saved state bundle so it can restore its own state after recreation.
    binding.viewpager.setupViewPager2(saveInstanceState)
    viewPager = binding.viewpager
    binding.contentComposeView.setContent {
      AppTheme { SetupLayoutContent(viewModel, handlePurchaseClick = ::handlePurchaseClick) }
    }
  }

  /**
   * Delays the refresh by 250 ms
   */
  fun scheduleRefresh(forceRefresh: Boolean) {
    // Sign-in is checked when the posted block runs, 250 ms after scheduling, so a sign-in change
    // in that gap selects the other load path.
    binding.viewpager.postDelayed({
        val screenMetrics = computeScreenSize()
        if (customerController.isSignedIn()) {
            viewModel.setupPurchases(
                forceRefresh,
                screenMetrics,
                context,
                ::handlePurchaseClick
            )
        } else {
            // setupLocalPurchases takes context first, while setupPurchases takes it third, so the
            // argument order differs between the two calls.
            viewModel.setupLocalPurchases(
                context,
                forceRefresh,
                screenMetrics,
                ::handlePurchaseClick
            )
        }
    }, 250)
  }
  //endregion

  /**
   * Handles the purchase card item click
   *
   * @param purchaseClick the [PurchaseClick] object
   */
  fun handlePurchaseClick(purchaseClick: PurchaseClick) {
    when (purchaseClick) {
      is PurchaseClick.Ticket -> {
        // A ticket click with no order returns with no analytics and no navigation.
        if (purchaseClick.order == null) {
          return
        }
        purchaseClick.order?.let { order ->
          analyticsTracker.trackMyTicketsInteraction(ActionType.ORDER, PurchaseTab.PAST.type, order)
          analyticsTracker.trackPastPurchaseTicketTap(order.performance)
          // Details-only orders open PurchaseDetailsActivity; every other order opens
          // TicketInfoActivity titled with the order string.
          if (order.isDetailsOnly) {
            PurchaseDetailsActivity.launch(this, order)
          } else {
            TicketInfoActivity.start(this, order, R.string.activity_bp_title_order)
          }
        }
      }

      is PurchaseClick.SignUp -> {
        analyticsTracker.trackMyTicketsInteraction(ActionType.SIGN_UP, PurchaseTab.PAST.type)
        // The sign-up and sign-in branches pass the same arguments and differ only in the sign-in
        // mode and the tracked action type.
        navHelper.requireSignIn(
            this,
            NavigationHelper.SignInMode.JOIN_FIRST,
            1234,
            10,
            null,
            false,
            NavigationHelper.SourcePage.AccountPurchaseHistory,
        )
      }

      is PurchaseClick.SignIn -> {
        analyticsTracker.trackMyTicketsInteraction(ActionType.SIGN_IN, PurchaseTab.PAST.type)
        navHelper.requireSignIn(
            this,
            NavigationHelper.SignInMode.SIGNIN_FIRST,
            1234,
            10,
            null,
            false,
            NavigationHelper.SourcePage.AccountPurchaseHistory,
        )
      }

      is PurchaseClick.Concessions -> {
        // The concession's lookup id and lookup code are handed on to the web view screen.
        ConcessionsWebViewActivity.launchLookup(
            this, purchaseClick.concession.lookupId, purchaseClick.concession.lookupCode)
      }
    }
  }

  /**
   * Action Types for analytics.
   */
  enum class ActionType {
    SIGN_IN,
    SIGN_UP,
    UPCOMING_MOVIES,
    ORDER
  }

  /**
   * There are two tabs in this screen
   */
  enum class PurchaseTab(val type: String) {
    /**
     * The type strings are the values that handlePurchaseClick passes to analytics through
     * PurchaseTab.PAST.type.
     */
    UPCOMING(type = "Upcoming"),
    PAST(type = "Past")
  }

  /**
   * Used to indicate a fragment that can be manually refreshed
   */
  interface Refreshable {
    /**
     * Refreshes the fragment's content
     */
    fun refresh()
  }

  companion object {
    /** Opens the purchases (the same as [start]). */
    fun launch(currentPage: Activity) = start(currentPage)

    fun start(currentPage: Activity) {
      // The fade transition is set on the calling activity just before it starts this screen.
      currentPage.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
      currentPage.startActivity(Intent(currentPage, PurchasesActivity::class.java))
    }
  }
}
