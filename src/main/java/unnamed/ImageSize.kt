/*
 * Holds a mutable pixel width and height, built from a bitmap, a rect or another ImageSize, and
 * scaled in place.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect

/** A width and height in pixels, taken from a bitmap, a rect or another size. */
class ImageSize(var width: Int = 0, var height: Int = 0) {

    constructor(bitmap: Bitmap) : this(bitmap.width, bitmap.height)

    constructor(other: ImageSize) : this(other.width, other.height)

    constructor(rect: Rect) : this(rect.width(), rect.height())

    /** Scales both sides by [scale], rounding to whole pixels. */
    fun scaleBy(scale: Float) {
        // Math.round of a Float rounds halves up: 333x200 scaled by 0.5 becomes 167x100.
        width = Math.round(width * scale)
        height = Math.round(height * scale)
    }

    override fun toString(): String = "ImageSize(${width}x$height)"
}
