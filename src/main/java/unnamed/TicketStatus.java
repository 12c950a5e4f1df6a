/*
 * Declaration order makes UnRedeemed ordinal 0 and Redeemed ordinal 1.
 */
package unnamed;

/** Whether the VPR ticket on the screen has been swiped (torn) or not. */
public enum TicketStatus {
    UnRedeemed,
    Redeemed
}
