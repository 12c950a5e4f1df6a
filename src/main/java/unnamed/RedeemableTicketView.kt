/*
 * Redeeming a ticket defaults to a stage change; implementers may override either callback.
 */
package unnamed

/**
 * The ticket screen behind the VPR overlay: when the overlay is swiped away the ticket counts as
 * redeemed ([onTicketRedeemed]), and the screen moves to its next stage ([onStageChanged]).
 */
interface RedeemableTicketView {
    fun onStageChanged()

    fun onTicketRedeemed() = onStageChanged()
}
