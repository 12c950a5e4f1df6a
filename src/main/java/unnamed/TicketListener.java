/*
 * Two callbacks, one for each way the overlay swipe can end.
 */
package unnamed;

/** Told when the VPR ticket overlay's swipe ends: the ticket torn (redeemed) or put back. */
public interface TicketListener {
    void onTicketRedeemed();

    void onTicketUnredeemed();
}
