/*
 * Provides bitmap building for slice icons: a rating bar made from two images, two images joined,
 * and a drawable drawn into a bitmap. Each builds a new ARGB_8888 bitmap and draws on it through a
 * Canvas.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** Draws a drawable on a bitmap of its own size (a shape without one: 1 x 1), as slice icons need. */
object BitmapUtil {

    /**
     * A rating bar: the back image with the fill image drawn over the given percent of it
     * (from the left, or from the bottom when vertical).
     */
    @JvmStatic
    fun crop(back: Bitmap, fill: Bitmap, percent: Float, orientation: Orientation): Bitmap {
        // The copy is mutable and leaves back unchanged, so the same back image can serve many
        // bars.
        val result = back.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = android.graphics.Canvas(result)
        // The percent is clamped to 0..100 and made a fraction, so 150 fills the whole bar and -10
        // fills none of it.
        val part = percent.coerceIn(0f, 100f) / 100f
        val target = android.graphics.Rect(0, 0, result.width, result.height)
        if (orientation == Orientation.Horizontal) {
            // Width 100 at 42.6 percent gives right = 43.
            target.right = Math.round(result.width * part)
        } else {
            // Height 80 at 25 percent gives top = 60, so the bottom quarter is filled.
            target.top = result.height - Math.round(result.height * part)
        }
        // Maps the target to the same proportion of the fill image, so a fill of another size is
        // cropped rather than squeezed: with fill 200 wide and target right 43 of 100, source
        // right is 86. coerceAtLeast(1) keeps every divisor at least 1.
        val source = android.graphics.Rect(
            fill.width * target.left / result.width.coerceAtLeast(1), fill.height * target.top / result.height.coerceAtLeast(1),
            fill.width * target.right / result.width.coerceAtLeast(1), fill.height * target.bottom / result.height.coerceAtLeast(1))
        // At 0 percent the target is empty and only the back image shows.
        if (!target.isEmpty) canvas.drawBitmap(fill, source, target, null)
        return result
    }

    /**
     * The two images side by side (or one above the other), the second drawn at the offset along
     * the first; an image that is missing (art not decoded) leaves its part empty.
     */
    @JvmStatic
    fun combine(first: Bitmap?, second: Bitmap?, offset: Int, orientation: Orientation): Bitmap {
        val horizontal = orientation == Orientation.Horizontal
        val firstW = first?.width ?: 0
        val firstH = first?.height ?: 0
        val secondW = second?.width ?: 0
        val secondH = second?.height ?: 0
        // Horizontally, first 40x30 and second 50x20 at offset 40 give 90 by 30; a negative offset
        // can only shrink the second image's share.
        val width = if (horizontal) maxOf(firstW, offset + secondW) else maxOf(firstW, secondW)
        val height = if (horizontal) maxOf(firstH, secondH) else maxOf(firstH, offset + secondH)
        // createBitmap rejects a size of 0, which both images missing would give, so the result is
        // at least 1 by 1.
        val result = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(result)
        // The first image is drawn first, so the second covers it wherever offset is less than the
        // first image's length.
        first?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        second?.let {
            if (horizontal) canvas.drawBitmap(it, offset.toFloat(), 0f, null) else canvas.drawBitmap(it, 0f, offset.toFloat(), null)
        }
        return result
    }

    @JvmStatic
    fun drawableToBitmap(context: Context, resId: Int): Bitmap =
        drawableToBitmap(ContextCompat.getDrawable(context, resId)!!, 0, 0)

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        // An explicit size wins; otherwise the drawable's own size is used, and shapes or colours
        // report -1 there, which becomes 1.
        val w = if (width > 0) width else drawable.intrinsicWidth.coerceAtLeast(1)
        val h = if (height > 0) height else drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A drawable draws only within its bounds, so without setBounds nothing would reach the
        // bitmap.
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }
}
