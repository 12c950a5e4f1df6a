package unnamed;

/** The older VPR ticket screen as its ticket overlay and session request see it. */
public interface TicketView {
    /** The ticket was swiped to redeem it: the screen checks the distance to the theater. */
    void onDistanceChecked();

    /** The ticket's session (tracking) request failed. */
    void onSessionError();
}
