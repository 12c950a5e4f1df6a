/*
 * Builds up one tracking record. The order id, theater and user location are fixed at
 * construction, together with the start time. The redeemed and torn flags, the distance and the
 * pause time are set later through setters. toParams flattens everything into alternating key and
 * value strings for the request.
 */
package unnamed;

import com.brabelio.model.core.Theater;

import java.util.Calendar;

/**
 * The tracking of one visible period of the older VPR ticket screen: the order and its theater,
 * where the user stood when it began, whether the ticket was in its window (redeemed), the last
 * distance to the theater (-1 while unknown) and when the screen was left. The screen sends it
 * with its session request when it pauses.
 */
public final class TicketTimer {
    private final String orderId;
    private final Theater theater;
    private final FavoritesData userLocation;
    private final Calendar startedAt = Calendar.getInstance();
    private boolean redeemed;
    private boolean torn;
    private double distance = -1;
    private Calendar pausedAt;

    public TicketTimer(String orderId, Theater theater, InboxManager accountManager, boolean redeemed) {
        this.orderId = orderId;
        this.theater = theater;
        // The location is read only once, here, so later changes to the account's cookie do not
        // reach this record. toParams needs this location to be non-null.
        this.userLocation = accountManager.getCookie();
        this.redeemed = redeemed;
    }

    public void setRedeemed(boolean redeemed) {
        this.redeemed = redeemed;
    }

    /** The ticket was swiped (torn) at the door, or put back. */
    public void setTicketTorn(boolean torn) {
        this.torn = torn;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setPausedAt(Calendar pausedAt) {
        this.pausedAt = pausedAt;
    }

    /** The record as the parameters of the vprtracking operation. */
    public String[] toParams() {
        // Even entries are keys and odd entries their values: 22 strings, 11 pairs. A null theater
        // sends empty strings for its three fields, and an unset pause time sends an empty string.
        // An unknown distance goes out as "-1.0", because String.valueOf formats a double.
        return new String[] {
                "orderid", orderId,
                "theaterid", theater == null ? "" : theater.getId(),
                "theaterlat", theater == null ? "" : String.valueOf(theater.getAddress().getLatitude()),
                "theaterlon", theater == null ? "" : String.valueOf(theater.getAddress().getLongitude()),
                "lat", String.valueOf(userLocation.getLatitude()),
                "lon", String.valueOf(userLocation.getLongitude()),
                "started", String.valueOf(startedAt.getTimeInMillis()),
                "paused", pausedAt == null ? "" : String.valueOf(pausedAt.getTimeInMillis()),
                "enteredwindow", String.valueOf(redeemed),
                "tickettorn", String.valueOf(torn),
                "distance", String.valueOf(distance)
        };
    }
}
