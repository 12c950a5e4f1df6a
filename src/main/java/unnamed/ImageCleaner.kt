/*
 * Clears an ImageView's drawable; @JvmStatic lets Java callers write ImageCleaner.clearImage
 * directly.
 */
package unnamed

import android.widget.ImageView

/** Takes a view's image away, so that the view shows nothing and holds no bitmap. */
object ImageCleaner {
    @JvmStatic
    fun clearImage(view: ImageView) {
        view.setImageDrawable(null)
    }
}
