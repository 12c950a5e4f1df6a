/*
 * Draws small seat images on demand and caches them by seat and status. getBitmap looks up the
 * seat's current status in the companion's shared table, which SeatMapResultsBuilder fills through
 * remember, then draws or reuses the image. The table is shared by every instance, so until
 * remember has run every seat shows as open.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import javax.inject.Inject

/**
 * The seat images of a seat map: one image for each seat, by its row and column, drawn for the
 * seat's status (the last seat map answer's seats, see [remember], with the chosen ones marked):
 * an open seat light with a gap around it, a taken one dark and crossed out, a chosen one yellow.
 * Kept for the next draws.
 */
class SeatMapHelper @Inject constructor() {

    /**
     * Keyed by row, column and status, so a seat whose status changes gets a new image while its
     * old image stays cached.
     */
    private val bitmaps = HashMap<Pair<String, Pair<String, SeatStatus>>, Bitmap>()

    /** The image of the seat at the (row, column) [seat]. */
    fun getBitmap(seat: Pair<String, String>): Bitmap? {
        // A seat missing from the table is drawn as available.
        val status = seats[seat]?.status ?: SeatStatus.Available
        return bitmaps.getOrPut(seat.first to (seat.second to status)) { draw(status) }
    }

    private fun draw(status: SeatStatus): Bitmap {
        val bitmap = Bitmap.createBitmap(SEAT_SIZE, SEAT_SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            color = when (status) {
                SeatStatus.Available -> Color.rgb(0xB8, 0xD8, 0xF0)
                SeatStatus.Taken -> Color.rgb(0x44, 0x44, 0x44)
                SeatStatus.Selected -> Color.rgb(0xF5, 0xC5, 0x18)
            }
        }
        // On the 16-pixel square the seat spans from 2 to 14 each way, which leaves the gap; the
        // cross on a taken seat runs from 5 to 11.
        canvas.drawRoundRect(GAP, GAP, SEAT_SIZE - GAP, SEAT_SIZE - GAP, 3f, 3f, paint)
        if (status == SeatStatus.Taken) {
            val cross = Paint().apply { color = Color.WHITE; strokeWidth = 2f; isAntiAlias = true }
            canvas.drawLine(5f, 5f, SEAT_SIZE - 5f, SEAT_SIZE - 5f, cross)
            canvas.drawLine(SEAT_SIZE - 5f, 5f, 5f, SEAT_SIZE - 5f, cross)
        }
        return bitmap
    }

    companion object {
        private const val SEAT_SIZE = 16
        private const val GAP = 2f

        /** The seats of the last seat map answer read, by (row, column); their status as it is at each draw (chosen seats too). */
        private val seats = java.util.concurrent.ConcurrentHashMap<Pair<String, String>, Seat>()

        /** Takes the seats of a seat map answer (SeatMapResultsBuilder) for the images drawn next. */
        @JvmStatic
        fun remember(seats: List<Seat>) {
            // Cleared first so that seats of an earlier seat map don't keep their statuses.
            this.seats.clear()
            seats.forEach { this.seats[it.row to it.col] = it }
        }
    }
}
