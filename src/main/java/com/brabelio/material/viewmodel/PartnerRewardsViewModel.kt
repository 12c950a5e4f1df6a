/*
 * Holds the partner-rewards screen state as two lists: a catalogue of available reward cards and
 * the user's selected cards, each sorted by sortOrder, plus whether the "disney" partner account
 * is linked. beginGetPartnerRewards starts two separate loads. One checks the link status, by
 * coroutine or by callback as authCodeSwitch chooses. The other observes the catalogue with the
 * caller's lifecycle owner, and each catalogue emission runs a search of the user's saved cards.
 * Selection, removal and linking change the same two lists in place, and results reach the view
 * through LiveData and three listener lambdas.
 */
package com.brabelio.material.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.AuthCodeSwitch
import unnamed.CacheManager
import unnamed.Callback
import unnamed.CustomerController
import unnamed.CustomerRepository
import unnamed.FeatureFlags
import unnamed.PartnerLinkRequest
import unnamed.PartnerLinkResult
import unnamed.PushNotificationController
import unnamed.RewardCard
import unnamed.ValidationError

@HiltViewModel
class PartnerRewardsViewModel @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val pushNotificationController: PushNotificationController,
    private val customerRepo: CustomerRepository,
    private val customerController: CustomerController,
    private val analyticsTracker: AnalyticsTracker,
    private val cacheManager: CacheManager,
    private val authCodeSwitch: AuthCodeSwitch
) : ViewModel() {
    /**
     * Set by the status check, by a successful link and by resetDisneyLink; decides which list
     * refreshDisneyEntry puts the disney entry in.
     */
    private var disneyLinked = false
    private var linkSuccess = false
    /**
     * Called with true when a load or link starts and with false only in refreshDisneyEntry; the
     * no-op default drops calls made before the view assigns a listener.
     */
    var loadingListener: (isLoading: Boolean) -> Unit = {}
    /**
     * Invoked, always with true, only when the saved-card search returns null.
     */
    var resultListener: (isError: Boolean) -> Unit = {}
    var errorListener: (error: ValidationError) -> Unit = {}
    /**
     * Ascending by sortOrder, for example 3 before 5; a null card sorts before a non-null one.
     */
    private val rewardComparator = Comparator<RewardCard> { first, second -> compareRewards(first, second) }
    private var selectedRewards = mutableListOf<RewardCard>()
    private var availableRewards = mutableListOf<RewardCard>()
    /**
     * Its value is always set to the selectedRewards list itself, which is later sorted and edited
     * in place.
     */
    private var rewardsState = MutableLiveData<List<RewardCard>>()
    val rewardsLiveData: LiveData<List<RewardCard>> = rewardsState
    private var linkStatus = MutableLiveData<Boolean>()
    val linkStatusLiveData: LiveData<Boolean> = linkStatus
    private var statusLoaded = false
    private var rewardsLoaded = false
    /**
     * Holds the catalogue source from observeRewards, or an empty-list LiveData when the
     * repository gives null.
     */
    private var rewardsSource: LiveData<List<RewardCard>>? = null
    // Whether a reward's page covers the list; kept here so a recreated screen can reopen it.
    private var rewardFragmentOpen = false

    fun isRewardFragmentOpen() = rewardFragmentOpen

    fun setRewardFragmentOpen(open: Boolean) {
        rewardFragmentOpen = open
    }

    private fun compareRewards(h1: RewardCard?, h2: RewardCard?): Int {
        if (h1 == null || h2 == null) {
            return if (h1 == null) -1 else 1
        }

        return if (h1.sortOrder < h2.sortOrder) -1
        else if (h1.sortOrder > h2.sortOrder) 1
        else 0
    }

    /**
     * A card not yet selected (by equality) moves from the catalogue, matched by id, to the
     * selected list and is tracked. An already-selected card only has its status copied onto the
     * stored instance. Either way the list is re-sorted and published; nothing is saved to the
     * repository here.
     */
    fun selectReward(reward: RewardCard?) {
        if (reward == null) {
            return
        }

        if (!selectedRewards.contains(reward)) {
            availableRewards.find { it.id == reward.id }?.let {
                availableRewards.remove(it)
            }
            selectedRewards.add(reward)
            analyticsTracker.trackRewardCardAccepted(reward.title)
        } else {
            // indexOf uses the same equality as contains above, so the index is never -1 here.
            val index = selectedRewards.indexOf(reward)
            selectedRewards[index].status = reward.status
        }

        sortSelectedRewards()
        rewardsState.value = selectedRewards
    }

    /**
     * The status check runs only when the feature flag is on and the customer id is non-empty;
     * otherwise loading is turned off only through the catalogue path's refreshDisneyEntry.
     */
    fun beginGetPartnerRewards(lifecycleOwner: LifecycleOwner) {
        loadingListener(true)
        statusLoaded = false
        rewardsLoaded = false

        if (featureFlags.isPartnerRewardsEnabled() && customerController.getCustomerId().isNotEmpty()) {
            authCodeSwitch.selectAuthFlow(
                    cognito = {
                        viewModelScope.launch(Dispatchers.IO) {
                            val results = customerRepo.linkPartnerAccountStatusSuspend(PartnerLinkRequest("1"))
                            statusLoaded = true
                            // Linked means a non-null result with an empty status: status "" gives
                            // true, any non-empty status gives false.
                            disneyLinked = results != null && results.status.isEmpty()
                            AppLogger.getInstance().log("PartnerRewardsViewModelLog+Cognito", "DISNEY STATUS COG: " + if (disneyLinked) "true" else "false")
                            // refreshDisneyEntry sets LiveData values with setValue and calls the
                            // view's listeners, so it is moved back to the main thread.
                            withContext(Dispatchers.Main) {
                                refreshDisneyEntry()
                            }
                        }
                    },
                    legacy = {
                        customerRepo.linkPartnerAccountStatusWithToken(PartnerLinkRequest("1"), customerController.getCustomerId(), Callback { results: PartnerLinkResult? ->
                            statusLoaded = true
                            disneyLinked = results != null && results.status.isEmpty()
                            AppLogger.getInstance().log("PartnerRewardsViewModelLog", "DISNEY STATUS: " + if (disneyLinked) "true" else "false")
                            refreshDisneyEntry()
                        })
                    }
            )
        }

        // The callback holds the owner only weakly; if the owner is gone by the time the callback
        // runs, no observer is registered.
        val weakLifeOwner = WeakReference(lifecycleOwner)
        customerRepo.observeRewards(Callback {
            // Replacing null with an empty list still gives the observer a value, so the
            // saved-card search runs even without a catalogue.
            rewardsSource = it ?: MutableLiveData(listOf())
            weakLifeOwner.get()?.let { owner ->
                rewardsSource?.observe(owner) { rewards ->
                    setAvailableRewards(rewards!!)
                }
            }
        })
    }

    /**
     * Returns the internal mutable list, so callers see and share later changes.
     */
    fun getAvailableRewardsList() = availableRewards

    fun isLinkSuccess() = linkSuccess

    /**
     * Both auth flows end in applyLinkResult; the coroutine flow switches to the main thread first
     * because applyLinkResult sets LiveData values.
     */
    fun linkPartnerAccount(token: String) {
        loadingListener(true)
        authCodeSwitch.selectAuthFlow(
                cognito = {
                    viewModelScope.launch(Dispatchers.IO) {
                        val results = customerRepo.linkPartnerAccountSuspend(PartnerLinkRequest("1", token))
                        withContext(Dispatchers.Main) {
                            applyLinkResult(results)
                        }
                    }
                },
                legacy = {
                    customerRepo.linkPartnerAccountWithToken(PartnerLinkRequest("1", token), customerController.getCustomerId(), Callback { results: PartnerLinkResult? ->
                        applyLinkResult(results)
                    })
                }
        )
    }

    private fun applyLinkResult(results: PartnerLinkResult?) {
        // The same success rule as the status check: non-null with an empty status.
        if (results != null && results.status.isEmpty()) {
            disneyLinked = true
            linkStatus.value = true
            analyticsTracker.trackRewardCardAccepted("Disney Movie Insiders")
        } else {
            // A null result becomes code "GENERAL_NETWORK_ERROR" with an empty message; a failed
            // result passes its own status and message.
            errorListener(ValidationError(results?.status ?: "GENERAL_NETWORK_ERROR", results?.message ?: "", null))
        }
        // Runs on success and failure alike, so the loading indicator is turned off either way.
        refreshDisneyEntry()
    }

    private fun setAvailableRewards(newAvailableRewards: List<RewardCard>) {
        // Each emission replaces the whole catalogue, dropping earlier moves to the selected list
        // until applyUserRewards rebuilds them.
        availableRewards = newAvailableRewards.toMutableList()

        // retrieve Reward from user
        customerRepo.loyaltyCardSearch(authCodeSwitch.getCustomerToken(), Callback { rewards ->
            rewardsLoaded = true

            // A null search result only reports the error; an empty list leaves the current
            // selection as it is but still refreshes.
            if (rewards != null) {
                if (rewards.isNotEmpty()) {
                    applyUserRewards(rewards)
                }

                refreshDisneyEntry()
            } else {
                resultListener(true)
            }
        })
    }

    private fun addSupportedRewards(userRewards: MutableList<RewardCard>, supportedRewards: List<RewardCard>?) {
        supportedRewards?.also {
            for (supportedReward in supportedRewards) {
                if (!userRewards.contains(supportedReward) && supportedReward.id != "disney") {
                    userRewards.add(RewardCard(supportedReward))
                }
            }
        }
    }

    /**
     * Rebuilds the selection from the user's saved cards. A saved card with no catalogue match by
     * id is dropped. Example: catalogue [a, b, c] and saved [b with number 123] give selected [b
     * with 123] and catalogue [a, c]. The disney entry is cleared too, and the caller's
     * refreshDisneyEntry puts it back.
     */
    private fun applyUserRewards(userRewards: List<RewardCard>) {
        selectedRewards.clear()

        for (rewardCard in userRewards) {
            val reward = availableRewards.find { it.id == rewardCard.id }
            if (reward != null) {
                val index = availableRewards.indexOf(reward)
                // The selected card is built from the catalogue card with the user's saved number,
                // then removed from the catalogue so it appears in only one list.
                selectedRewards.add(RewardCard(availableRewards[index], rewardCard.number))
                availableRewards.removeAt(index)
            }
        }

        sortSelectedRewards()
        sortAvailableRewards()
    }

    /**
     * The card leaves the selection, and a copy goes back to the catalogue. The remaining cards,
     * without the disney entry, are written to the customer and saved.
     */
    fun removeReward(reward: RewardCard?) {
        if (reward == null) {
            return
        }
        selectedRewards.remove(reward)
        availableRewards.add(RewardCard(reward))

        val customer = customerController.getCustomer()
        // The disney entry is left out because its link state comes from the partner status check,
        // not the saved card list.
        val rewards = selectedRewards.filter { it.id != "disney" }.toMutableList()
        customer.rewardCards = rewards
        sortAvailableRewards()

        // The saved list is the cards still selected, so the removed card and the catalogue's
        // other cards are not saved as the user's. The save result is ignored.
        customerRepo.saveRewards(authCodeSwitch.getCustomerToken(), rewards, Callback { })
        rewardsState.value = selectedRewards
    }

    fun setLinkSuccess(value: Boolean) {
        linkSuccess = value
    }

    fun sortAvailableRewards() {
        availableRewards.sortWith(rewardComparator)
    }

    fun sortSelectedRewards() {
        selectedRewards.sortWith(rewardComparator)
    }

    /**
     * Hands the current selection, the same list object this class keeps editing, to the push
     * notification controller.
     */
    fun persistSelectedRewards() {
        pushNotificationController.setPartnerRewards(selectedRewards)
    }

    fun trackScreenView() {
        analyticsTracker.trackAccountTheaterRewards()
    }

    /**
     * Moves the disney entry back to the catalogue before observers of linkStatus receive false.
     */
    fun resetDisneyLink() {
        disneyLinked = false
        refreshDisneyEntry()
        linkStatus.value = false
    }

    /**
     * contains and remove test a fresh card that has only its id and partner id ("disney", which
     * the screen reads) set, so matching relies on RewardCard equality. When linked, the entry goes
     * first in the selected list. When unlinked, it goes first in the catalogue.
     */
    private fun refreshDisneyEntry() {
        val disney = RewardCard()
        disney.id = "disney"
        disney.partnerId = "disney"

        if (disneyLinked) {
            if (!selectedRewards.contains(disney)) {
                selectedRewards.add(0, disney)
            }
        } else {
            selectedRewards.remove(disney)
            if (!availableRewards.contains(disney)) {
                availableRewards.add(0, disney)
            }
        }

        // The only place loading is turned off, so every path that should end the spinner must
        // pass through here.
        loadingListener(false)
        rewardsState.value = selectedRewards
    }

}
