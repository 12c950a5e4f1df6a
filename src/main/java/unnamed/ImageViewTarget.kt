/*
 * A Glide CustomTarget that puts a delivered bitmap into an ImageView in two overridable steps,
 * onBitmapReady then onBitmapLoaded. Glide's lifecycle callbacks set the placeholder on start and
 * on clear, and the error drawable on failure.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows a downloaded bitmap in [imageView]; a screen that must act on the bitmap first (keep it,
 * change the scale type) overrides [onBitmapReady] or [onBitmapLoaded] and calls super. While the
 * image loads or after it fails, the view shows the placeholder or error image.
 */
open class ImageViewTarget(protected val imageView: ImageView) : CustomTarget<Bitmap>() {

    /** The bitmap has arrived; passes it on to [onBitmapLoaded]. */
    open fun onBitmapReady(bitmap: Bitmap?) {
        onBitmapLoaded(bitmap)
    }

    /** Puts the bitmap in the view. */
    open fun onBitmapLoaded(bitmap: Bitmap?) {
        // An override of either step that skips super leaves the bitmap out of the view.
        imageView.setImageBitmap(bitmap)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onBitmapReady(resource)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A null error drawable clears the view, so a failed load never leaves an older image
        // showing.
        imageView.setImageDrawable(errorDrawable)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Glide calls this when the request is cleared or the target reused; the bitmap must leave
        // the view here, since Glide may reuse it afterwards.
        imageView.setImageDrawable(placeholder)
    }
}
