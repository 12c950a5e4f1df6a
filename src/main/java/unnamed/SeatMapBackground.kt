/*
 * fromUrl makes the background and starts a daemon thread that downloads and decodes the image
 * into a shared field. draw reads that field on each call and skips drawing until it is set.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import java.net.URL
import kotlin.concurrent.thread

/**
 * The image behind a seat map's seats, downloaded from its address in the background; until it
 * has come (or when it can't be had) nothing is drawn.
 */
class SeatMapBackground private constructor(val url: String) {

    /**
     * Volatile so the thread that draws sees the bitmap the download thread writes.
     */
    @Volatile
    private var bitmap: Bitmap? = null

    /** Draws the image over [rect] once it has been downloaded. */
    fun draw(canvas: Canvas, rect: RectF) {
        bitmap?.let { canvas.drawBitmap(it, null, rect, null) }
    }

    companion object {
        /** The background of the image at [url], its download started. */
        fun fromUrl(url: String): SeatMapBackground = SeatMapBackground(url).also { background ->
            thread(isDaemon = true, name = "SeatMapBackground") {
                // Any failure, from a bad address to undecodable data, leaves the bitmap null.
                background.bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            }
        }
    }
}
