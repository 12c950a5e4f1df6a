/*
 * Pure rect math for an image animation: fitting one size inside another, interpolating between
 * rects, and turning a rect into texture coordinates.
 */
package unnamed

import android.graphics.Rect

/** Rect arithmetic of the VPR ticket's image animation. */
object RectUtils {

    /**
     * The largest size with the shape (aspect ratio) of [container] that fits inside [image]: the
     * crop of the image that fills the container without stretching. An empty container gives
     * the image's own size.
     */
    @JvmStatic
    fun fitInside(image: ImageSize, container: ImageSize): ImageSize {
        if (container.width <= 0 || container.height <= 0) return ImageSize(image)
        // Scale by the tighter side: an image of 1000x500 and a container of 200x200 give min(5,
        // 2.5) = 2.5, so 500x500; toInt drops any fraction.
        val scale = minOf(
            image.width.toFloat() / container.width,
            image.height.toFloat() / container.height
        )
        return ImageSize((container.width * scale).toInt(), (container.height * scale).toInt())
    }

    /** Writes into [out] the rect [fraction] of the way from [start] to [end] (0 gives start). */
    @JvmStatic
    fun lerp(start: Rect, end: Rect, out: Rect, fraction: Float) {
        // Fraction is not clamped, so values beyond 0..1 extrapolate; toInt truncates toward zero,
        // so going from 0 to 10 at 0.55 gives 5.
        out.left = (start.left + (end.left - start.left) * fraction).toInt()
        out.top = (start.top + (end.top - start.top) * fraction).toInt()
        out.right = (start.right + (end.right - start.right) * fraction).toInt()
        out.bottom = (start.bottom + (end.bottom - start.bottom) * fraction).toInt()
    }

    /**
     * Writes [rect]'s corners as texture coordinates relative to [image] (0..1 on each side) into
     * [texCoords], counterclockwise from the top-left: top-left, bottom-left, bottom-right,
     * top-right.
     */
    @JvmStatic
    fun mapTexCoords(texCoords: FloatArray, rect: Rect, image: Rect) {
        val w = image.width().toFloat()
        val h = image.height().toFloat()
        // An image of zero or negative size leaves texCoords untouched.
        if (w <= 0f || h <= 0f) return
        val left = (rect.left - image.left) / w
        val top = (rect.top - image.top) / h
        val right = (rect.right - image.left) / w
        val bottom = (rect.bottom - image.top) / h
        // texCoords needs at least 8 entries. An image of 0,0,200,100 with a rect of 50,25,150,75
        // gives left 0.25, top 0.25, right 0.75 and bottom 0.75.
        texCoords[0] = left; texCoords[1] = top
        texCoords[2] = left; texCoords[3] = bottom
        texCoords[4] = right; texCoords[5] = bottom
        texCoords[6] = right; texCoords[7] = top
    }
}
