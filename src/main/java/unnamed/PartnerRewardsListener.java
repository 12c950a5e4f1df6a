package unnamed;

/** Told which reward card of the older rewards list was tapped. */
public interface PartnerRewardsListener {
    /** A card of the list that shows member numbers: open the card. */
    void onRewardClicked(PartnerReward reward);

    /** A card of the list that hides them (a pick): the card chosen. */
    void onRewardSelected(PartnerReward reward);
}
