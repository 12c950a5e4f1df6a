/*
 * Turns an optional theater into the number of minutes its concessions stay on sale after a
 * showtime starts, with 0 when no theater is known.
 */
package unnamed

import com.brabelio.model.core.Theater
import javax.inject.Inject

/**
 * The concession settings of a theater that the ticket screen needs: how many minutes after a
 * showtime starts its concessions can still be bought, which is the theater's own selling window
 * (Theater.minutesAfterShowtimeToSell, 0 when it sells only until the start).
 */
class ConcessionSettingsUseCase @Inject constructor() {

    fun execute(theater: Theater?): Int = theater?.minutesAfterShowtimeToSell ?: 0
}
