package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import javax.inject.Inject

/**
 * The seat images of a seat map: one image for each seat, by its row and column, made on first use
 * and kept for the next draws.
 */
class SeatMapHelper @Inject constructor() {

    private val bitmaps = HashMap<Pair<String, String>, Bitmap>()

    /** The image of the seat at the (row, column) [seat]. */
    fun getBitmap(seat: Pair<String, String>): Bitmap? = bitmaps.getOrPut(seat) {
        Bitmap.createBitmap(SEAT_SIZE, SEAT_SIZE, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
    }

    private companion object {
        const val SEAT_SIZE = 16
    }
}
