/*
 * Turns an image view into a loading placeholder by clearing its image and filling its background
 * with a fixed light grey.
 */
package unnamed

import android.graphics.Color
import android.widget.ImageView

/**
 * Styles of placeholder ("ghost") rows that stand in for content still loading: the view shows
 * a plain light-grey block instead of an image.
 */
object TextStyler {

    private val GHOST_COLOR = Color.rgb(0xE0, 0xE0, 0xE0)

    @JvmStatic
    fun applyGhostStyle(view: ImageView) {
        view.setImageDrawable(null)
        view.setBackgroundColor(GHOST_COLOR)
    }
}
