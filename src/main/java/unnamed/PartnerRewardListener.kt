package unnamed

/** The host of the partner reward page: hears when a reward is added, redeemed or the page closes. */
interface PartnerRewardListener {
    /** The reward's number was already known and the user chose to add it to the wallet. */
    fun onRewardRedeemed(reward: RewardCard?)

    /** The reward's number was checked and the reward was saved. */
    fun onRewardAdded(reward: RewardCard?)

    /** The reward page went away. */
    fun onFragmentDismissed()
}
