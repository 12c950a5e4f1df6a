/*
 * A single-method callback called with a new Date on every change.
 */
package unnamed;

import java.util.Date;

/** Told the expiry date (last day of the month) each time the month or year picked changes. */
public interface ExpirationChangeListener {
    void onExpirationChanged(Date expiration);
}
