/*
 * Links a reward card to a number the user entered and reports loading, success and failure
 * through three callback properties that default to no-ops. redeemReward picks the path: partner
 * "AMC" goes through confirmAmcReward, which redeems first and then saves, other linkable rewards
 * go straight to saveReward, and anything else reports an error. Each network callback turns
 * loading off before checking its result, and the reward is mutated (card number, verified flag)
 * before onResult receives it.
 */
package com.brabelio.material.viewmodel

import unnamed.AuthCodeSwitch
import unnamed.Callback2
import unnamed.CustomerController
import unnamed.CustomerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.RewardCard
import androidx.lifecycle.ViewModel
import unnamed.equalsIgnoreCaseNonNull

@HiltViewModel
class PartnerRewardViewModel @Inject constructor(private val customerRepo: CustomerRepository,
                                                 private val customerController: CustomerController,
                                                 private val authCodeSwitch: AuthCodeSwitch) : ViewModel() {

    /**
     * Only ever called with true in this class; failures go to onError instead.
     */
    var onResult: (Boolean, RewardCard) -> Unit = { _: Boolean, _: RewardCard -> }
    var onLoading: (Boolean) -> Unit = {}
    var onError: (String) -> Unit = {}

    /**
     * A null reward or an empty number returns silently, without calling onLoading or onError.
     */
    fun redeemReward(reward: RewardCard?, number: String) {
        reward?.let {
            if (number.isNotEmpty()) {
                // Routing uses the copy's fields, but the error branch reports the original
                // reward's code.
                val linkedReward = RewardCard(reward, number)
                if (linkedReward.partner == "AMC") {
                    confirmAmcReward(linkedReward)
                } else if (linkedReward.isLinkable) {
                    saveReward(linkedReward)
                } else {
                    onError(it.rewardCode)
                }
            }
        }
    }

    private fun saveReward(reward: RewardCard) {
        customerController.resetState()
        val linkableRewards = mutableListOf(reward)

        onLoading(true)
        customerRepo.saveRewards(authCodeSwitch.customerToken, linkableRewards, Callback2 { rewardCards ->
            onLoading(false)
            // Finds the returned card whose code matches, compared with equalsIgnoreCaseNonNull;
            // null entries or null codes count as no match.
            val rewardCard = rewardCards?.find { it?.rewardCode?.equalsIgnoreCaseNonNull(reward.rewardCode) ?: false }
            if (rewardCards.isNullOrEmpty() || rewardCard == null) {
                onError(reward.rewardCode)
            } else {

                // A pending reward takes its card number from the returned card; otherwise it
                // keeps the entered number.
                if (reward.isPending) {
                    reward.cardNumber = rewardCard.cardNumber
                }

                onResult(true, reward)
            }
        })
    }

    private fun confirmAmcReward(reward: RewardCard) {
        onLoading(true)
        customerRepo.redeemReward(reward, Callback2 { resultRewards ->

            onLoading(false)

            if (resultRewards == null) {
                onError(reward.rewardCode)
            } else if (resultRewards.isEmpty()) {
                onError(reward.rewardCode)
            } else {
                // Only the first returned reward is used.
                val resultReward = resultRewards.first()

                if (reward.isPending) {
                    reward.cardNumber = resultReward.cardNumber
                }

                // Marked verified, then saved, so success is reported by saveReward, and onLoading
                // switches true and false twice on this path.
                reward.isVerified = true
                saveReward(reward)
            }
        })
    }
}
