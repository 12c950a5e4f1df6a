/*
 * Shows the user's partner rewards as a list, with loading, error and empty states that the view
 * model drives through callback lambdas and LiveData. Picking a reward either opens a web page or
 * unlink screen for the "disney" partner, or slides a PartnerRewardFragment over the list. The
 * rewardFragment field tracks whether that overlay is open, and back, Enter and restore handling
 * depend on it. Rewards redeemed or added are persisted in onPause, and only if at least one such
 * event happened.
 */
package com.brabelio.material.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewAnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabelio.R
import com.brabelio.material.fragment.PartnerRewardFragment
import com.brabelio.material.viewmodel.PartnerRewardsViewModel
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.DividerDecoration
import unnamed.BrabelioUrlConfig
import unnamed.MovieScreen
import unnamed.PartnerRewardListener
import unnamed.PartnerRewardsBinding
import unnamed.RewardAdapter
import unnamed.RewardCard
import unnamed.RewardSelectionListener
import androidx.appcompat.view.ContextThemeWrapper as ThemedContextWrapper
import unnamed.ValidationError
import unnamed.setGone as gone
import unnamed.hideKeyboard
import unnamed.isDisplayed
import unnamed.isLandscape
import unnamed.loadTypeface
import unnamed.sameAs
import unnamed.computeScreenSize
import unnamed.setVisible as show
import unnamed.showSnackbarWithActionListener as showSnackbar
import unnamed.setVisible as visible

@AndroidEntryPoint
class PartnerRewardsActivity : Hilt_PartnerRewardsActivity(), RewardSelectionListener, PartnerRewardListener, MovieScreen {
    /**
     * Bundle keys read back in onRestoreInstanceState, plus a launcher that starts the screen with
     * no extras.
     */
    companion object {
        /**
         * This class puts nothing under either key itself. Any value comes from what the fragment
         * writes into the shared bundle in onSaveInstanceState.
         */
        const val STATE_ACTIVE_REWARD = "active_reward"
        const val STATE_ACTIVE_FRAGMENT = "active_fragment"

        fun launch(currentPage: Activity) {
            val intent = Intent(currentPage, PartnerRewardsActivity::class.java)
            currentPage.startActivity(intent)
        }
    }

    override fun getAnalyticsScreenName(): String = "PartnerRewardsActivity"

    @Inject
    lateinit var urls: BrabelioUrlConfig

    /**
     * Scoped by viewModels(), so it survives recreation and can still report in
     * onRestoreInstanceState whether the reward fragment was open.
     */
    val viewModel: PartnerRewardsViewModel by viewModels()

    /**
     * Read lazily because resources are only reliable after attach. Used only by the landscape
     * grid.
     */
    val spanCount: Int by lazy {
        resources.getInteger(R.integer.partner_rewards_span_count)
    }

    private lateinit var binding: PartnerRewardsBinding
    /**
     * Adapter for the main list. The dialog built in showRewardsDialog creates its own separate
     * adapter.
     */
    private var rewardAdapter: RewardAdapter? = null
    /**
     * Kept so onRewardClicked can close the picker before navigating.
     */
    private var dialog: AlertDialog? = null
    /**
     * Non-null while a reward overlay exists. It is set in showRewardFragment and cleared in
     * onFragmentDismissed.
     */
    private var rewardFragment: PartnerRewardFragment? = null
    /**
     * Set by onRewardRedeemed and onRewardAdded, and never reset. It decides whether onPause
     * persists the selection.
     */
    private var rewardSelected = false
    /**
     * Makes the circular reveal run only the first time the empty list appears in this activity
     * instance.
     */
    private var emptyStateShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before any view lookups below.
        binding = PartnerRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Listeners
        binding.rewardsButton.setOnClickListener { showRewardsDialog(viewModel.getAvailableRewardsList()) }
        // The error layout is nullable, so retry is only wired when that layout is present.
        binding.errorLayout
            ?.retryButton
            ?.setOnClickListener { viewModel.beginGetPartnerRewards(this) }

        // Toolbar
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)

        // List
        rewardAdapter = RewardAdapter(this, imageDownloader = imageDownloader)

        // The layout manager is chosen once here. A rotation rebuilds the activity and picks
        // again.
        binding.rewardsList.layoutManager = createLayoutManager()
        binding.rewardsList.addItemDecoration(
            DividerDecoration(
                context,
                R.drawable.brabelio_divider_16dp,
                true
            )
        )
        binding.rewardsList.adapter = rewardAdapter

        // Listeners must be attached before the first load starts, or early loading or result
        // callbacks would find no listener.
        observeViewModel()

        viewModel.beginGetPartnerRewards(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only an overlay still on screen contributes its state. This runs before super so the
        // bundle is complete when saved.
        if (rewardFragment.isDisplayed) {
            rewardFragment?.onSaveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // A saved fragment tag means the FragmentManager recreated the overlay, so the existing
        // instance is looked up instead of adding a new one.
        val fragmentTag = savedInstanceState.getString(STATE_ACTIVE_FRAGMENT)
        val reward = savedInstanceState.get(STATE_ACTIVE_REWARD) as? RewardCard

        if (!fragmentTag.isNullOrEmpty()) {
            rewardFragment =
                supportFragmentManager.findFragmentByTag("PartnerRewardFragment") as? PartnerRewardFragment
            rewardFragment?.restoreRecyclerState(savedInstanceState)
        } else {
            // With no saved tag, an overlay the view model still marks as open is rebuilt from the
            // saved reward. If that reward is null, the fragment gets no arguments.
            if (rewardFragment != null) {
                rewardFragment?.restoreRecyclerState(savedInstanceState)
            } else if (viewModel.isRewardFragmentOpen()) {
                showRewardFragment(reward)
            }
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Always consumes back. It closes the overlay first if one exists, otherwise it falls back to
     * the default behavior.
     */
    override fun handleBack(): Boolean {
        if (rewardFragment != null) {
            dismissRewardFragment()
        } else {
            onBackPressed()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the web view and unlink screens.
        viewModel.trackScreenView()
    }

    override fun onPause() {
        super.onPause()
        // Skipped unless a reward was redeemed or added during this activity's life.
        if (rewardSelected) {
            viewModel.persistSelectedRewards()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Enter submits the overlay's entry only while it is displayed. The key is still passed to
        // super.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            rewardFragment?.let {
                if (it.isDisplayed) {
                    it.submitEntry()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Records the selection, closes the overlay, then confirms with a snackbar. A null reward
     * formats its name as "null", because String.format prints null for %s.
     */
    override fun onRewardRedeemed(reward: RewardCard?) {
        rewardSelected = true
        viewModel.selectReward(reward)
        dismissRewardFragment()

        val stringResId = getString(R.string.show_partner_rewards_redeemed)
        val formattedMessage = String.format(stringResId, reward?.name)
        showSnackbar(binding.coordinatorLayout, formattedMessage)
    }

    /**
     * Same flow as redemption, but with the "added" message.
     */
    override fun onRewardAdded(reward: RewardCard?) {
        rewardSelected = true
        viewModel.selectReward(reward)
        dismissRewardFragment()

        val stringResId = getString(R.string.show_partner_rewards_added)
        val formattedMessage = String.format(stringResId, reward?.name)
        showSnackbar(binding.coordinatorLayout, formattedMessage)
    }

    /**
     * Closes the picker dialog first so it does not stay above the next screen.
     */
    override fun onRewardClicked(reward: RewardCard?) {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }

        // Rewards with partnerId "disney" open the URL from urls in a web view. All others open
        // the in-app overlay.
        if (reward?.partnerId == "disney") {
            val url = urls.getDisneyMovieRewardsWebViewUrl()
            GenericWebViewActivity.start(activity = this, url)
        } else {
            showRewardFragment(reward)
        }
    }

    /**
     * For "disney" the manage action goes to the unlink screen instead of the overlay.
     */
    override fun onManageRewardClicked(reward: RewardCard?) {
        if (reward?.partnerId == "disney") {
            DisneyMovieRewardsUnlinkActivity.start(this)
        } else {
            showRewardFragment(reward)
        }
    }

    /**
     * Resets the same UI as dismissRewardFragment, without popping the back stack, and clears the
     * tracked fragment.
     */
    override fun onFragmentDismissed() {
        rewardFragment = null
        binding.rewardsButton.show()
        setActionBarTitle(getString(R.string.show_partner_rewards))
        binding.coordinatorLayout.hideKeyboard()
    }

    override fun setResultCode(resultCode: Int) {
        setResult(resultCode)
    }

    /**
     * Only RESULT_OK is handled. Request 1 links an account with the returned token, or "" when it
     * is missing. Request 2 reloads the rewards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val token = data?.getStringExtra("token") ?: ""
                    viewModel.linkPartnerAccount(token)
                }

                2 ->
                    viewModel.beginGetPartnerRewards(this)
                else -> {
                    // do nothing
                }
            }
        }
    }

    override fun closeScreen() {
        finish()
    }

    private fun observeViewModel() {
        // Each assignment replaces any earlier lambda, so calling this twice leaves one set of
        // listeners.
        viewModel.loadingListener = { showLoading ->
            setLoadingState(showLoading)
        }

        viewModel.resultListener = { showError ->
            if (showError) {
                showErrorState()
            } else {
                hideErrorState()
            }
        }

        viewModel.errorListener = { error ->
            showError(error)
        }

        // Both observers are tied to this activity's lifecycle and stop delivering after
        // destruction.
        viewModel.rewardsLiveData.observe(this, Observer { rewards ->
            updateRewards(rewards)
        })

        viewModel.linkStatusLiveData.observe(this,
            Observer {
                showWatchlistToast(it)
            })
    }

    /**
     * Showing the loader hides every other state. Hiding it restores nothing; updateRewards or
     * showErrorState decides what appears next.
     */
    private fun setLoadingState(show: Boolean) {
        if (show) {
            binding.rewardsList.gone()
            binding.emptyView.gone()
            binding.errorView.gone()
            binding.rewardsButton.gone()
            binding.loadingView.visible()
        } else {
            binding.loadingView.gone()
        }
    }

    private fun startCircularReveal() {
        // Center of the button, e.g. left 100 and right 300 give cx 200. The reveal grows from
        // radius 0 to the first screen dimension over 500 ms.
        val cx = binding.rewardsButton.left +
            (binding.rewardsButton.right - binding.rewardsButton.left) / 2
        val cy = binding.rewardsButton.top +
            (binding.rewardsButton.bottom - binding.rewardsButton.top) / 2
        val radius = this.computeScreenSize(includeExtras = false)
            .first.toInt()
        val anim = ViewAnimationUtils.createCircularReveal(binding.revealView, cx, cy, 0f, radius.toFloat())
        anim.duration = 500
        anim.start()
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        // A grid is used only in landscape, with spanCount columns.
        return if (isLandscape()) {
            GridLayoutManager(context, spanCount)
        } else {
            LinearLayoutManager(context)
        }
    }

    /**
     * A non-empty list is shown in a RecyclerView whose adapter gets true as its second argument.
     * A null or empty list shows a padded text view instead. The built dialog is stored so
     * onRewardClicked can dismiss it.
     */
    fun showRewardsDialog(rewards: List<RewardCard>?) {
        val alertBuilder = AlertDialog.Builder(ThemedContextWrapper(context, R.style.AppDialog))

        if (rewards != null && rewards.isNotEmpty()) {
            val recyclerView = RecyclerView(this)
            val layoutManager = LinearLayoutManager(this)

            recyclerView.layoutManager = layoutManager

            val rewardsAdapter = RewardAdapter(
                this,
                true,
                imageDownloader
            )
            rewardsAdapter.setRewards(rewards)
            recyclerView.addItemDecoration(DividerDecoration(context, R.drawable.brabelio_divider_12dp))
            recyclerView.adapter = rewardsAdapter

            alertBuilder.setView(recyclerView)
        } else {
            val noRewardsView = MaterialTextView(this)
            val marginHorizontal =
                resources.getDimensionPixelOffset(R.dimen.metal_margin_12)
            val marginVertical =
                resources.getDimensionPixelOffset(R.dimen.metal_margin_16)

            noRewardsView.setPadding(
                marginHorizontal, marginVertical, marginHorizontal, marginVertical
            )
            noRewardsView.text = getString(R.string.show_partner_rewards_no_rewards)
            noRewardsView.typeface = loadTypeface(R.font.small_text)

            alertBuilder.setView(noRewardsView)
        }

        dialog = alertBuilder.create()
        dialog?.show()
    }

    fun showRewardFragment(reward: RewardCard?) {
        // A new fragment is created on every call. Arguments and the toolbar title are set only
        // when a reward is given.
        rewardFragment = PartnerRewardFragment()

        rewardFragment?.let { fragment ->
            reward?.let {
                val args = Bundle()
                args.putSerializable("partner_reward_data", it)
                fragment.arguments = args
                setActionBarTitle(it.name)
            }

            // The state key serves as both tag and back-stack name, so dismissRewardFragment can
            // pop exactly this entry.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.fragment_slide_in_top,
                    R.anim.fragment_slide_out_bottom
                )
                .add(
                    R.id.item_container,
                    fragment,
                    fragment.getStateKey()
                )
                .addToBackStack(fragment.getStateKey())
                .commit()

            // Runs the add immediately, so isDisplayed checks that follow see the fragment.
            supportFragmentManager.executePendingTransactions()
            viewModel.setRewardFragmentOpen(true)

            binding.rewardsButton.gone()
        }
    }

    /**
     * The button is hidden while an overlay is displayed. An empty list shows the empty view, runs
     * the reveal once, and raises the button above it.
     */
    private fun updateRewards(rewards: List<RewardCard>) {
        if (!rewardFragment.isDisplayed) {
            binding.rewardsButton.show()
        } else {
            binding.rewardsButton.gone()
        }
        if (rewards.isEmpty()) {
            binding.emptyView.visible()
            if (!emptyStateShown) {
                emptyStateShown = true
                scheduleReveal()
            }
            binding.rewardsButton.bringToFront()
            binding.rewardsList.gone()
        } else {
            binding.rewardsList.visible()
            binding.emptyView.gone()
            rewardAdapter?.setRewards(rewards)
        }
    }

    /**
     * Posting waits for layout, so the button coordinates used by the reveal are measured.
     */
    fun scheduleReveal() {
        binding.revealView.post { startCircularReveal() }
    }

    private fun showError(error: ValidationError?) {
        val alertBuilder = AlertDialog.Builder(ThemedContextWrapper(context, R.style.AppDialog))

        alertBuilder.setTitle(R.string.error)

        // A null error or GENERAL_NETWORK_ERROR gets the generic message. PartnerApiError500 shows
        // the server text with OK. Any other code offers contact-us, which opens the help URL, or
        // cancel.
        if (error == null ||
            error.errorCode.sameAs("GENERAL_NETWORK_ERROR")
        ) {
            alertBuilder.setMessage(R.string.generic_requery_error)
            alertBuilder.setPositiveButton(R.string.ok) { dialog, which ->
                // Ignore
            }
        } else {
            alertBuilder.setMessage(error.errorMessage)

            if (error.errorCode.sameAs("PartnerApiError500")
            ) {
                alertBuilder.setPositiveButton(R.string.validation_ok_button) { dialog, which ->
                    // Ignore
                }
            } else {
                alertBuilder.setPositiveButton(R.string.validation_contact_us) { dialog, which ->
                    navHelper.openUri(
                        context,
                        urls.getHelpUrl()
                    )
                }
                alertBuilder.setNegativeButton(R.string.validation_cancel) { dialog, which ->
                    // Ignore
                }
            }
        }

        alertBuilder.show()
    }

    /**
     * The message reflects the link status posted by the view model: one text for true, another
     * for false.
     */
    private fun showWatchlistToast(success: Boolean) {
        val msg = if (success) {
            getString(R.string.show_partner_rewards_watchlist_enabled)
        } else {
            getString(R.string.show_partner_rewards_watchlist_disabled)
        }
        showSnackbar(binding.coordinatorLayout, msg)
    }

    /**
     * The error state hides every other view, including the loader, so only the retry layout
     * remains.
     */
    private fun showErrorState() {
        binding.rewardsList.gone()
        binding.emptyView.gone()
        binding.loadingView.gone()
        binding.rewardsButton.gone()
        binding.errorView.visible()
    }

    private fun hideErrorState() {
        binding.errorView.gone()
    }

    /**
     * Does nothing when no action bar is set.
     */
    fun setActionBarTitle(title: String?) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = title
        }
    }

    /**
     * Flag 1 is POP_BACK_STACK_INCLUSIVE, which removes the named entry and anything above it.
     * rewardFragment is left set here; onFragmentDismissed clears it.
     */
    fun dismissRewardFragment() {
        viewModel.setRewardFragmentOpen(false)
        setActionBarTitle(getString(R.string.show_partner_rewards))
        binding.coordinatorLayout.hideKeyboard()
        supportFragmentManager.popBackStack(rewardFragment?.getStateKey(), 1)
        binding.rewardsButton.show()
    }
}
