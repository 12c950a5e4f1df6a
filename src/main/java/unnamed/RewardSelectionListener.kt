/*
 * The callback RewardAdapter calls with the tapped card, for a row tap or for its manage button.
 */
package unnamed

/** Told which reward card of the list the user picked: to open it, or to manage a linked one. */
interface RewardSelectionListener {
    fun onRewardClicked(reward: RewardCard?)

    fun onManageRewardClicked(reward: RewardCard?)
}
