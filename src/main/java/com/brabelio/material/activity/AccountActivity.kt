/*
 * Hosts the account screen: a RecyclerView of menu cards whose contents, span count and side
 * panels switch between a signed-in and a signed-out layout. The view model drives it through two
 * LiveData streams: viewState picks the layout via setAuthenticated, and events feed handleEvent,
 * which routes sign-in results, badge values and navigation requests into the private helpers.
 * Badge updates find a card by its Section tag with adapter.positionOf, then post a 250 ms delayed
 * write to that card's view holder. Saved-state flags make deep-link and auto-navigate handling
 * run only once per task, and showLoyalty decides whether a VIP card is inserted at index 2.
 */
package com.brabelio.material.activity

import com.brabelio.R

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brabelio.material.viewmodel.AccountViewModel
import com.brabelio.model.core.Order
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountAdapter
import unnamed.AccountBadgeView
import unnamed.AccountItem
import unnamed.AccountEvent
import unnamed.AccountViewHolder
import unnamed.ActivityAccountBinding
import unnamed.AuthCodeSwitch
import unnamed.AuthFlowConfig
import unnamed.AuthListener
import unnamed.AuthenticationHelper
import unnamed.CustomerController
import unnamed.DefaultValues
import unnamed.BrabelioUrlConfig
import unnamed.Logger2
import unnamed.NavigationHelper
import unnamed.PermissionBehavior
import unnamed.PushNotificationController
import unnamed.RecyclerViewHelper
import unnamed.SignInInfo as AuthInfo
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import unnamed.computeScreenSize
import unnamed.htmlToSpanned
import unnamed.isNotEmpty
import unnamed.setGone
import unnamed.setVisible
import unnamed.showSnackbarWithActionListener

@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity(), AccountBadgeView {
    // region: FIELDS
    private val creditFormat = "$%.2f"

    /**
     * Set in onCreate before any observer is registered; every badge helper reads
     * binding.recyclerView, so none may run earlier.
     */
    private lateinit var binding: ActivityAccountBinding

    /**
     * Holds only the transaction dialog, so showTransactionDialog can dismiss the previous one
     * before it builds the next.
     */
    private var dialog: AlertDialog? = null

    val viewModel: AccountViewModel by viewModels()

    /**
     * Replaced by a new AccountAdapter on every setAuthenticated call. Positions taken from one
     * adapter are meaningless for the next.
     */
    private var adapter: AccountAdapter? = null

    /**
     * Set when a result for request code 1232 comes back OK. Consumed once in the next onResume,
     * which runs after onActivityResult and then reloads the badges.
     */
    private var pendingRefresh: Boolean = false

    /**
     * Becomes true on a LoggedIn event and is kept across recreation through the "showLoyalty"
     * key. While it is true, onStart and setAuthenticated add the VIP card when a signed-in list
     * lacks one.
     */
    private var showLoyalty = false

    @Inject
    lateinit var customerController: CustomerController

    @Inject
    lateinit var pushNotificationController: PushNotificationController

    @Inject
    lateinit var urls: BrabelioUrlConfig

    @Inject
    lateinit var permissionBehavior: PermissionBehavior

    @Inject
    lateinit var authHelper: AuthenticationHelper

    @Inject
    lateinit var authSwitch: AuthCodeSwitch

    /**
     * Travels as a Serializable extra under "keyAutoNavigateDestination" and is read back by
     * handleAutoNavigate.
     */
    enum class AutoNavigateTarget {
        SETTINGS
    }

    /**
     * Tags each menu card so that badge code can find the card's current row with positionOf;
     * descId is the card's string resource.
     */
    enum class Section(private val descId: Int) {
        MESSAGES(R.string.account_card_messages),
        TICKETS(R.string.account_card_tickets),
        PARTNER_REWARDS(R.string.account_card_partner_rewards),
        MOVIES(R.string.account_card_movies),
        BRABELIO_CREDIT(R.string.account_card_brabelio_credit),
        GIFT_CARD(R.string.account_card_gift_cards),
        CREDIT_CARD(R.string.account_card_credit_card),
        NOTIFICATIONS(R.string.account_card_notifications),
        SETTINGS(R.string.account_card_settings),
        SIGN_OUT(R.string.account_card_sign_out),
        VIP(R.string.account_card_vip),
        PAYMENT_METHOD(R.string.prompt_payment_method),
        /**
         * NONE holds 0, which is not a string resource id, so getDescription on it would make
         * Resources throw NotFoundException.
         */
        NONE(0);

        fun getDescription(context: Context): String {
            return context.getString(descId)
        }
    }

    companion object {
        /**
         * Shorthand for the deep-link overload with fromDeepLink false, so the screen is always
         * started and no flag is set.
         */
        fun launch(currentPage: Activity, navHelper: NavigationHelper) {
            launch(currentPage, false, navHelper)
        }

        /**
         * Only builds the intent; the caller starts it. A null destination leaves the extra out,
         * so handleAutoNavigate does nothing.
         */
        fun launch(currentPage: Activity, autoNavigateDestination: AutoNavigateTarget? = null): Intent {
            val intent = Intent(currentPage, AccountActivity::class.java)
            autoNavigateDestination?.let {
                intent.putExtra("keyAutoNavigateDestination", it)
            }
            return intent
        }

        /**
         * Starts the screen at once and asks it to open the given destination on its first
         * creation.
         */
        fun start(currentPage: Activity, autoNavigateDestination: AutoNavigateTarget) {
            currentPage.startActivity(launch(currentPage, autoNavigateDestination))
        }

        /**
         * Launches the AccountActivity from the [currentPage].
         *
         * @param currentPage The activity starting the intent
         * @param fromDeepLink True if the destination is being loaded from a deep link
         */
        fun launch(
            currentPage: Activity,
            fromDeepLink: Boolean,
            navHelper: NavigationHelper
        ) {
            val intent = Intent(currentPage, AccountActivity::class.java)

            // Clearing the top only matters when the screen is reached from elsewhere, so that an
            // existing instance lower in the stack is reused.
            if (fromDeepLink && currentPage !is AccountActivity) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            // Skips only the deep-link-into-itself case. With fromDeepLink true from
            // AccountActivity nothing starts; true from another screen starts with CLEAR_TOP;
            // false always starts without the flag.
            if (!fromDeepLink || currentPage !is AccountActivity) {
                navHelper.startActivityWithTransition(currentPage, intent)
            }
        }
    }
    // endregion

    // region: OVERRIDDEN, PROTECTED & PUBLIC METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before startInteropComponent and the deep-link and auth checks below, so
        // events those calls raise during onCreate still reach handleEvent.
        viewModel.events.observe(this) {
            handleEvent(it)
        }

        viewModel.displaySize = computeScreenSize()

        // Paired with stopInteropComponent in onResume. The adapter reads
        // viewModel.interopComponent when setAuthenticated builds it.
        viewModel.startInteropComponent(this)

        // Setting up toolbar
        showWelcome()

        // LOADING only shows the loading background and animation. SIGNED_IN and every other state
        // open the account and rebuild the list, signed in only for SIGNED_IN.
        viewModel.viewState.observe(this) {
            when (it) {
                AccountViewModel.ViewState.LOADING -> {
                    binding.recyclerView.background = ContextCompat.getDrawable(
                        getContext(),
                        R.drawable.bg_recycler_view_loading
                    )
                    RecyclerViewHelper.showLoadingAnimation(binding.recyclerView)
                }
                AccountViewModel.ViewState.SIGNED_IN -> {
                    binding.recyclerView.background = ContextCompat.getDrawable(
                        getContext(),
                        R.color.md_grey_100
                    )
                    viewModel.openAccount(this)
                    setAuthenticated(true)
                }
                else -> {
                    binding.recyclerView.background = ContextCompat.getDrawable(
                        getContext(),
                        R.color.md_grey_100
                    )
                    viewModel.openAccount(this)
                    setAuthenticated(false)
                }
            }
        }

        // Absent on first creation, so loyalty starts hidden until a LoggedIn event.
        showLoyalty = savedInstanceState?.getBoolean("showLoyalty") ?: false

        viewModel.observeMarketingOptIn()
        // The flag exists only in a bundle saved by onSaveInstanceState, so a recreated screen,
        // for example after rotation, does not replay the deep link.
        if (savedInstanceState == null ||
            !savedInstanceState.containsKey("deeplinkProcessed")
        ) {
            viewModel.handleDeepLink(intent)
        }

        // The sign-in check uses the current screen size each time; onResume and several activity
        // results repeat it.
        val (width, height) = computeScreenSize()
        viewModel.checkAuthState(width, height)
        binding.locationText.setOnClickListener { LocationActivity.launch(this) }
        // Handle auto navigate into correct screen
        if (savedInstanceState == null ||
            !savedInstanceState.containsKey("autoNavigateItemProcessed")
        ) {
            // Guarded by the same saved-state rule as the deep link, so Settings opens only on the
            // first creation.
            handleAutoNavigate(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_account, menu)
        return true
    }

    /**
     * Runs on every return to the screen, so the auth state, the notification count and the credit
     * badge are rechecked even when nothing was launched.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
        viewModel.stopInteropComponent()
        val (width, height) = computeScreenSize()
        viewModel.checkAuthState(width, height)

        // Cleared before refreshing so that one OK result triggers one extra reload.
        if (pendingRefresh) {
            pendingRefresh = false
            refreshBadges()
        }
        refreshViewModelBadge()
        // The credit comes from the controller's cached account, not from the view model, so the
        // card shows the last known value at once.
        showBrabelioCredit(customerController.getAccount().brabelioCredit)
    }

    /**
     * Both "processed" flags are written as true whether or not anything was handled, because
     * their presence alone suppresses the work in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("deeplinkProcessed", true)
        outState.putBoolean("showLoyalty", showLoyalty)
        outState.putBoolean("autoNavigateItemProcessed", true)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // onStart can run before a LoggedIn event rebuilds the list, so the VIP card is also
        // checked here; positionOf returning -1 means it is absent, which prevents a duplicate.
        if (showLoyalty) {
            if (adapter?.positionOf(Section.VIP) == -1 && customerController.isSignedIn()) {
                adapter?.insertItem(vipMenuItem(), 2)
            }
        }

        // Runs on every start, so the tickets and credit cards show their loading state until new
        // values arrive.
        refreshBadges()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun showBrabelioCreditBadge() {
        showBrabelioCredit(customerController.getAccount().brabelioCredit)
    }

    override fun getAnalyticsScreenName(): String {
        return "AccountActivity"
    }

    /**
     * Shown as a link-style label on the VIP card; a missing adapter or card gives -1, which
     * postBadgeUpdate ignores.
     */
    override fun showVipBadge() {
        val position = adapter?.positionOf(Section.VIP) ?: -1
        postBadgeUpdate(
            position = position,
            description = getString(2131952531),
            isLink = true
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Measured once up front because several branches below recheck the auth state with it.
        val (width, height) = computeScreenSize()

        when (requestCode) {
            3 -> showWelcome()

            1238 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.checkAuthState(width, height)
                    PartnerRewardsActivity.launch(this)
                }
            }

            3433 -> {
                // Only result code 3324 brings the snackbar; any other result from this request is
                // ignored.
                if (resultCode == 3324) {
                    showSnackbarWithActionListener(
                        view = binding.rootLayout,
                        message = getString(R.string.location_updated_heb)
                    )
                }
            }

            3436 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.checkAuthState(width, height)
                    SettingsActivity.launch(this)
                }
            }

            // Reloads the notification count whatever the result code.
            1231 -> refreshViewModelBadge()

            1232 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The reload is deferred to onResume rather than run here, since the list may
                    // be rebuilt between now and then.
                    pendingRefresh = true
                }
            }

            1241 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.checkAuthState(width, height)
                    MyMoviesActivity.launch(this)
                }
            }

            1242 -> {
                if (resultCode == Activity.RESULT_OK) {
                    navHelper.openLoyaltyLedger(this)
                }
            }

            // Rechecks sign-in whatever the result code.
            1234 -> viewModel.checkAuthState(width, height)

            // Both request codes share one branch: an OK result rechecks auth and then opens the
            // credit card screen.
            1235,
            1236 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.checkAuthState(width, height)
                    CreditCardActivity.launch(this)
                }
            }
        }

        // Checked after the request switch and for any request code, so this result always ends in
        // the signed-in layout.
        if (resultCode == 4321) {
            setAuthenticated(true)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun isLocationRequired(): Boolean {
        return false
    }

    private fun performSignOut() {
        // Both the listener's onSuccess and the trailing block end in the signed-out layout; the
        // trailing block also logs out through authHelper. onError leaves the screen as it is.
        authSwitch.refreshAuth(object : AuthListener  {
            override fun onSuccess() {
                setAuthenticated(false)
            }

            override fun onError(errorMessage: String) {

            }

        },lifecycleScope) {
            authHelper.logoutActivity(
                this@AccountActivity
            )
            setAuthenticated(false)
        }
    }

    fun showBrabelioCredit(brabelioCredit: Double) {
        // Exact zero turns into an empty description, which the String overload treats as "no
        // credit" and answers by only clearing the card's loading state.
        if (brabelioCredit == 0.0) {
            showBrabelioCredit("")
        } else {
            // For example 12.5 becomes "$12.50". String.format without a locale follows the
            // default locale, so the decimal separator may differ.
            showBrabelioCredit(String.format(creditFormat, brabelioCredit))
        }
    }

    fun showWelcome() {
        // The signed-in customer's name heads the screen, the e-mail under it; signed out, none
        val signedIn = customerController.isSignedIn()
        val customer = customerController.getCustomer()
        // When signed out the title is an empty string and the subtitle is null, so neither shows.
        setupToolbar(binding.toolbar, true, true, if (signedIn) getString(R.string.welcome_message_name, DefaultValues.preferredName(customer)) else "")
        binding.toolbar.subtitle = if (signedIn) customer.email else null

        val selectedLocation = locationHelper.selectedName
        // The selected location name is wrapped in a bold tag and turned into styled text for the
        // location bar.
        val locationTitle = String.format("<b>%s</b>", selectedLocation)

        binding.locationText.text = locationTitle.htmlToSpanned()
    }

    override fun showTicketBadge() {
        updateTicketBadge(purchasesHelper.getPurchases().size.toString())
    }

    fun showAlert(
        title: String = "",
        message: String,
        positiveButton: Int,
        negativeButton: Int = 0,
        positiveAction: () -> Unit = {}
    ) {
        // The dialog is built on a themed wrapper of the screen's context with a fixed style
        // resource.
        val builder = AlertDialog.Builder(ThemedContext(getContext(), 2132017154))
        // An empty title means the dialog has no title at all.
        if (title.length > 0) {
            builder.setTitle(title)
        }
        builder.setMessage(message)
        builder.setPositiveButton(positiveButton) { di, _ ->
            positiveAction()
            di?.dismiss()
        }
        // 0 is the "no negative button" value and also the default, so an alert has one button
        // unless a caller passes a string resource.
        if (negativeButton != 0) {
            builder.setNegativeButton(negativeButton) { di, _ ->
                di?.dismiss()
            }
        }
        builder.create()
        builder.setCancelable(true)
        builder.show()
    }

    fun showTransactionDialog(message: String, transactionId: String, isHashed: Boolean) {
        // Dismissed first so that replacing the field never leaves an earlier dialog on screen.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(ThemedContext(getContext(), 2132017154)).create()
        dialog?.setMessage(message.htmlToSpanned())
        dialog?.setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(if (isHashed) R.string.ok else R.string.done)
        ) { di, _ ->
            di.dismiss()
        }
        // With isHashed true the dialog has only an OK button. Otherwise it has Done plus a button
        // that opens the receipt page for transactionId in a browser via ACTION_VIEW.
        if (!isHashed) {
            dialog?.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                "Go to Browser"
            ) { di, _ ->
                di.dismiss()
                val url = String.format(
                    "https://tickets.example/UserConfirmation.aspx?receiptId=%s",
                    transactionId
                )
                val webpage = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, webpage)
                startActivity(intent)
            }
        }
        dialog?.show()
    }
    // endregion

    // region: INTERNAL & PRIVATE METHODS
    private fun onBrabelioCreditChanged(brabelioCredit: Double) {
        showBrabelioCredit(brabelioCredit)
    }

    /**
     * Sets the flag even when signed out, so the VIP card appears later, in onStart or
     * setAuthenticated, once the user is signed in.
     */
    private fun onLoggedIn() {
        showLoyalty = true

        if (customerController.isSignedIn()) {
            if (adapter?.positionOf(Section.VIP) == -1) {
                adapter?.insertItem(vipMenuItem(), 2)
            }
        }
    }

    /**
     * Answers a RequestViewState event: a session success or a completed silent login reports
     * SIGNED_IN to the callback; a failure or a logout reports SIGNED_OUT.
     */
    private fun fetchSignInState(updateSignedInState: (AccountViewModel.ViewState) -> Unit) {
        val (width, height) = computeScreenSize()

        // The sign-in info carries the current screen width and height; the call is tied to
        // lifecycleScope and ends with the activity.
        authSwitch.observeSession(
            object : AuthListener {
                override fun onSuccess() = updateSignedInState(AccountViewModel.ViewState.SIGNED_IN)
                override fun onFailure() = updateSignedInState(AccountViewModel.ViewState.SIGNED_OUT)
            },
            AuthInfo(
                width,
                height,
                true,
                null
            ),
            lifecycleScope
        ) {
            // The sign-in and create-account flows open the view model's screens; only the login
            // and logout flows report a state back.
            authHelper.startSilentSignIn(
                (AuthFlowConfig(
                    signInFlow = { viewModel.openSignIn(this) },
                    createAccountFlow = { viewModel.openSignUp(this) },
                    authenticatedLoginFlow = { updateSignedInState(AccountViewModel.ViewState.SIGNED_IN) },
                    logoutFlow = { updateSignedInState(AccountViewModel.ViewState.SIGNED_OUT) }
                ))
            )
        }
    }

    /**
     * A missing adapter or tickets card gives -1, and the update is skipped.
     */
    private fun updateTicketBadge(ticketText: String) {
        val ticketPosition = adapter?.positionOf(Section.TICKETS) ?: -1

        if (ticketPosition > -1) {
            try {
                // Only a positive count is shown. For example "3" posts the label "3", while "0"
                // or "" just clear the loading state.
                if (ticketText.isNotEmpty() && ticketText.toInt() > 0) {
                    postBadgeUpdate(
                        position = ticketPosition,
                        description = ticketText,
                        isBadge = false,
                        isLink = false
                    )
                } else {
                    updateBadge(ticketPosition, false)
                }
            } catch (e: Exception) {
                // Text that is not a number, such as "abc", makes toInt throw; the error is logged
                // and the card stops loading instead of showing a label.
                Logger2.getInstance().e("AccountActivityLog", e.message)
                updateBadge(ticketPosition, false)
            }
        }
    }

    /**
     * Any non-empty description counts as credit and is shown as a link; an empty one clears the
     * loading state.
     */
    private fun showBrabelioCredit(description: String) {
        val position = adapter?.positionOf(Section.BRABELIO_CREDIT) ?: -1

        if (position < 0) {
            return
        }

        // The push controller is told about the credit every time a non-empty value is shown, not
        // just the first time.
        if (description.length > 0) {
            pushNotificationController.setVipCredit()
            postBadgeUpdate(
                position = position,
                description = description,
                isBadge = false,
                isLink = true
            )
        } else {
            updateBadge(position, false)
        }
    }

    /**
     * Only rows whose view holder is bound can change; a card scrolled off screen is left as it
     * is.
     */
    private fun updateLoadingBadge(position: Int, isLoading: Boolean) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as? AccountViewHolder
        if (holder != null) {
            adapter?.setLoading(isLoading, holder)
        }
    }

    /**
     * Rebuilds the whole list rather than editing it, so any badges shown before are gone until
     * the next badge posts reach the new adapter.
     */
    private fun setAuthenticated(isAuthenticated: Boolean) {
        showWelcome()
        // The old adapter is dropped before the new list is built.
        adapter = null
        binding.recyclerView.clearAnimation()

        this.adapter = AccountAdapter(
            buildMenuItems(isAuthenticated),
            this,
            viewModel.interopComponent
        )

        // Signed in, the grid uses the span count from resources; signed out, the cards stack in a
        // single column.
        val spanCount = if (isAuthenticated) resources.getInteger(R.integer.menu_span_count) else 1

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        binding.recyclerView.adapter = adapter
        if (!isAuthenticated) {
            // Signed out
            binding.loyaltyBanner.setVisible()
            binding.signInPrompt.container.setVisible()
            binding.signedOutHeader.setVisible()
            binding.signedOutScrollView.setVisible()

            // The loyalty banner gets this screen as its dependency only in the signed-out layout,
            // where it is shown.
            binding.loyaltyBanner.setupDependencies(this)

            binding.signInPrompt.signInButton.setOnClickListener { viewModel.openSignIn(this) }
            binding.signInPrompt.signUpButton.setOnClickListener { viewModel.openSignUp(this) }

        } else {

            // Signed in
            binding.loyaltyBanner.setGone()
            binding.signInPrompt.container.setGone()
            binding.signedOutHeader.setGone()
            binding.signedOutScrollView?.setGone()

            // Index 2 places VIP right after the messages and tickets cards of the signed-in list.
            if (showLoyalty) {
                if (adapter?.positionOf(Section.VIP) == -1) {
                    adapter?.insertItem(vipMenuItem(), 2)
                }
            }
        }
    }

    /**
     * Puts the tickets and credit cards into their loading state, then asks the view model to
     * start signing in. The loading state lasts until handleEvent gets a count, a credit or
     * ClearBadges.
     */
    private fun refreshBadges() {
        val ticketIndex = adapter?.positionOf(Section.TICKETS) ?: -1
        val creditIndex = adapter?.positionOf(Section.BRABELIO_CREDIT) ?: -1

        if (ticketIndex > -1) {
            updateBadge(ticketIndex, true)
        }

        if (creditIndex > -1) {
            updateBadge(creditIndex, true)
        }

        // Must follow the loading calls: any value it triggers is posted later and replaces the
        // loading state rather than being hidden by it.
        initializeModel()
    }

    /**
     * Passes the application context, not the activity, to launchSignIn.
     */
    private fun initializeModel() {
        with(viewModel) {
            launchSignIn(applicationContext)
        }
    }

    /**
     * Ends the loading state on both cards without writing any label.
     */
    private fun clearBadges() {
        val ticketIndex = adapter?.positionOf(Section.TICKETS) ?: -1
        if (ticketIndex > -1) {
            updateBadge(ticketIndex, false)
        }

        val creditIndex = adapter?.positionOf(Section.BRABELIO_CREDIT) ?: -1

        if (creditIndex > -1) {
            updateBadge(creditIndex, false)
        }
    }

    override fun refreshViewModelBadge() {
        viewModel.loadNotificationCount()
    }

    /**
     * Called 250 ms after postBadgeUpdate; the row is looked up then, in whatever adapter is set
     * at that moment.
     */
    private fun refreshBadge(position: Int, description: String, isBadge: Boolean, isLink: Boolean) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as? AccountViewHolder
        if (holder != null) {
            adapter?.setBadge(description, holder, isBadge, isLink)
        }
    }

    /**
     * A negative position means the card is absent, and nothing is posted. isBadge and isLink
     * choose how the adapter draws the description.
     */
    private fun postBadgeUpdate(
        position: Int,
        description: String,
        isBadge: Boolean = false,
        isLink: Boolean = false
    ) {
        if (position < 0) {
            return
        }

        // The delay lets the RecyclerView finish laying out rows, which
        // findViewHolderForAdapterPosition needs.
        binding.recyclerView.postDelayed({
            refreshBadge(
                position,
                description,
                isBadge,
                isLink
            )
        }, 250)
    }

    /**
     * Same delayed path as postBadgeUpdate, but it switches the card's loading state instead of
     * writing a label.
     */
    private fun updateBadge(position: Int, isLoading: Boolean) {
        if (position < 0) {
            return
        }

        binding.recyclerView.postDelayed({
            updateLoadingBadge(
                position,
                isLoading
            )
        }, 250)
    }

    /**
     * Returns early with no adapter; otherwise a -1 position is dropped by the posting helpers.
     */
    private fun updateMessageCount(messageCount: String, position: Int) {
        if (adapter == null) {
            return
        }

        // An empty count clears the loading state; any other text, "0" included, is drawn as a
        // badge.
        if (messageCount.isEmpty()) {
            updateBadge(position, false)
        } else {
            postBadgeUpdate(
                position = position,
                description = messageCount,
                isBadge = true,
                isLink = false
            )
        }
    }

    /**
     * Looks up the messages card in the current adapter when the posted update runs.
     */
    private fun updateMessageBadge(count: String) {
        updateMessageCount(count, adapter?.positionOf(Section.MESSAGES) ?: -1)
    }

    /**
     * Maps each view model event to the matching screen action. The when is not exhaustive, so a
     * new event type is silently ignored until a branch is added here.
     */
    private fun handleEvent(event: AccountEvent) {
        when (event) {
            is AccountEvent.LoggedIn -> onLoggedIn()

            is AccountEvent.OpenOrderByTransaction -> showTransactionId(event.transactionId, event.isHashed)

            is AccountEvent.SignOut -> handleSignOut(event.signOutUser)

            is AccountEvent.ShowNotificationBadge -> Handler(mainLooper).post {
                // The count is handled on the main looper via a new Handler, so this event may
                // come from any thread.
                updateMessageBadge(
                    event.count
                )
            }

            is AccountEvent.ShowOrderCountLabel -> updateTicketBadge(event.count.orEmpty())

            is AccountEvent.SetCredit -> onBrabelioCreditChanged(event.credit)

            is AccountEvent.OpenTransaction -> openPurchaseDetails(event.encryptedTransactionId)

            is AccountEvent.OpenVprTicket -> openOrderDetails(event.order)

            is AccountEvent.RequestViewState -> fetchSignInState(event.onState)

            is AccountEvent.ClearBadges -> clearBadges()

            // The view model's other events (progress, messages, marketing opt-in) have no part
            // on this screen.
            else -> {}
        }
    }

    /**
     * The true argument is passed to launchWithVprOption with the order.
     */
    private fun openOrderDetails(order: Order) {
        PurchaseDetailsActivity.launchWithVprOption(this, order, true)
    }

    /**
     * Even when signOutUser is false, the signed-out toast still shows, and only the layout and
     * session are left unchanged.
     */
    private fun handleSignOut(signOutUser: Boolean) {
        if (signOutUser) {
            performSignOut()
            setAuthenticated(false)
        }

        // Shown for every SignOut event, whichever branch ran.
        Toast.makeText(this, getString(R.string.you_have_been_signed_out), Toast.LENGTH_LONG).show()
    }

    private fun showTransactionId(id: String, isHashed: Boolean) {
        val message = getString(2131951864)
        showTransactionDialog(message, id, isHashed)
    }

    private fun openPurchaseDetails(encryptedTransId: String) {
        PurchaseDetailsActivity.launchForEncryptedTransaction(this, encryptedTransId)
    }

    /**
     * Reads the destination written by the launch overloads; a missing or unknown value does
     * nothing.
     */
    private fun handleAutoNavigate(intent: Intent?) {
        if (intent == null) {
            return
        }

        // On API 33 and later the typed getSerializableExtra is used; earlier versions read the
        // raw extra and cast it.
        val autoNavigateItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("keyAutoNavigateDestination", AutoNavigateTarget::class.java)
        } else {
            // The safe cast turns a value of any other type into null, which the when below
            // ignores.
            intent.extras?.get("keyAutoNavigateDestination") as? AutoNavigateTarget
        }

        // SETTINGS is the only target that is handled.
        when (autoNavigateItem) {
            AutoNavigateTarget.SETTINGS -> navHelper.openAccountSettings(this)
            else -> {
            }
        }
    }
    // endregion

    // region: MENU ITEMS
    private fun buildMenuItems(isAuthenticated: Boolean): List<AccountItem> {
        // Signed in, the list holds the full card set, with the PAYMENT_METHOD and SETTINGS tags
        // also used for items that have no icon or action and are marked lastInSection.
        // Section.SETTINGS therefore occurs twice in this list.
        return if (isAuthenticated) {
            mutableListOf(
                messagesMenuItem(),
                ticketsMenuItem(),
                partnerRewardsMenuItem(true),
                moviesMenuItem(true),
                AccountItem(
                    tag = Section.PAYMENT_METHOD,
                    lastInSection = true,
                ),
                brabelioCreditMenuItem(),
                giftCardMenuItem(),
                creditCardMenuItem(true),
                AccountItem(
                    tag = Section.SETTINGS,
                    lastInSection = true
                ),
                notificationsMenuItem()
            ).apply {
                // settingsMenuItem and signOutMenuItem are added after the initial list, so they
                // come after the notifications card.
                add(settingsMenuItem())
                add(signOutMenuItem())
                // Both lists end with an AccountItem built only from its defaults.
                add(AccountItem())
            }
        } else {
            // Signed out, partner rewards, movies and credit card are built with isActive false,
            // and no VIP card is ever added.
            mutableListOf(
                ticketsMenuItem(),
                messagesMenuItem(),
                giftCardMenuItem(),
                notificationsMenuItem(),
                partnerRewardsMenuItem(false),
                moviesMenuItem(false),
                creditCardMenuItem(false),
                AccountItem()
            )
        }
    }

    /**
     * Tapping asks for confirmation first; only the positive button runs performSignOut.
     */
    fun signOutMenuItem(): AccountItem {
        val message = getString(2131952544)
        // The action is made once per item, so every tap on this card's dialog calls the same
        // performSignOut.
        val positiveAction = { performSignOut() }
        return AccountItem(
            assetResId = R.drawable.account_signout,
            tag = Section.SIGN_OUT,
            action = {
                showAlert(
                    message = message,
                    positiveButton = R.string.account_card_sign_out,
                    negativeButton = 2131951693,
                    positiveAction = positiveAction
                )
            }
        )
    }

    fun settingsMenuItem(): AccountItem {
        return AccountItem(
            assetResId = R.drawable.account_settings,
            tag = Section.SETTINGS,
            action = {
                navHelper.openAccountSettings(this)
            }
        )
    }

    /**
     * The tap reads the current credit from the controller and formats it into an HTML string,
     * which is converted to Spanned and back to String so the alert shows plain text.
     */
    fun brabelioCreditMenuItem(): AccountItem {
        return AccountItem(
            assetResId = R.drawable.account_balance,
            tag = Section.BRABELIO_CREDIT,
            action = {
                val message = String.format(getString(R.string.brabelio_credit_balance_details), customerController.getAccount().brabelioCredit)
                showAlert(getString(R.string.brabelio_credit_balance_details_title),
                    message.htmlToSpanned().toString(), positiveButton = R.string.ok)
            }
        )
    }

    /**
     * isActive follows the layout, so this card is inactive in the signed-out list.
     */
    fun partnerRewardsMenuItem(isAuthenticated: Boolean): AccountItem {
        return AccountItem(
            assetResId = R.drawable.account_partner_rewards,
            tag = Section.PARTNER_REWARDS,
            action = {
                PartnerRewardsActivity.launch(this)
            },
            isActive = isAuthenticated
        )
    }

    /**
     * Opens the credit card screen through navHelper; isActive is false in the signed-out list.
     */
    fun creditCardMenuItem(isAuthenticated: Boolean): AccountItem {
        return AccountItem(
            assetResId = R.drawable.account_payments,
            tag = Section.CREDIT_CARD,
            action = {
                navHelper.openCreditCard(this)
            },
            isActive = isAuthenticated
        )
    }

    fun messagesMenuItem(): AccountItem {
        return AccountItem(
            assetResId = R.drawable.account_messages,
            tag = Section.MESSAGES,
            action = {
                InboxListActivity.launch(this)
            }
        )
    }

    fun ticketsMenuItem(): AccountItem {
        return AccountItem(
            assetResId = R.drawable.account_tickets,
            tag = Section.TICKETS,
            action = {
                PurchasesActivity.launch(this)
            }
        )
    }

    fun giftCardMenuItem(): AccountItem {
        return AccountItem(
            assetResId = R.drawable.account_gift_cards,
            tag = Section.GIFT_CARD,
            action = {
                GiftCardsActivity.start(this)
            }
        )
    }

    /**
     * Its icon is a fixed numeric drawable id, unlike the other cards, which use named resources.
     */
    fun notificationsMenuItem(): AccountItem {
        return AccountItem(
            assetResId = 2131231219,
            tag = Section.NOTIFICATIONS,
            action = {
                NotificationsActivity.launch(this)
            }
        )
    }

    /**
     * Added only through the insertion at index 2, never by buildMenuItems. A tap opens the
     * loyalty ledger and records the click with the analytics tracker.
     */
    fun vipMenuItem(): AccountItem {
        return AccountItem(
            assetResId = R.drawable.account_vip,
            tag = Section.VIP,
            action = {
                navHelper.openLoyaltyLedger(this)
                analyticsTracker.trackLoyaltyLedgerClick()
            }
        )

    }

    /**
     * Opens the movies screen through navHelper; isActive follows the layout, as for partner
     * rewards.
     */
    fun moviesMenuItem(isAuthenticated: Boolean): AccountItem {
        return AccountItem(
            assetResId = R.drawable.account_movies,
            tag = Section.MOVIES,
            action = {
                navHelper.openMyMovies(this)
            },
            isActive = isAuthenticated
        )
    }
    // endregion
}
