/*
 * Wraps Glide behind injectable open methods, so screens load remote images without calling Glide
 * themselves and a subclass can replace the loading. View loads go through loadImage, which picks
 * a fallback resource (the broken image, else the placeholder). For a missing URL it shows that
 * fallback directly; otherwise it attaches it to the Glide request, and the other view overloads
 * delegate to loadImage. Bitmap loads use the application context and deliver into a target,
 * except the sized overload, which waits for its bitmap. clearCache empties the memory cache on
 * the calling thread and the disk cache on a new one.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads the app's remote images (posters, banners, logos, barcodes) through Glide, which fetches,
 * decodes, caches and sizes them for their views. A view shows
 * [placeholderResId] while its image loads, and [brokenImage] (or else the placeholder) when the
 * image has no address or fails to load.
 */
@Singleton
open class ImageDownloader @Inject constructor(@ApplicationContext private val context: Context) {

    /** Shows the image at [url] in [imageView]. */
    open fun loadImage(url: String?, brokenImage: Int? = null, placeholderResId: Int = 0, imageView: ImageView) {
        // A null brokenImage falls back to the placeholder, and 0 means no resource: (null, 0)
        // gives 0, so neither a fallback nor an error image is used.
        val fallback = brokenImage ?: placeholderResId
        // Glide.with(imageView) ties the request to the lifecycle of the screen that holds the
        // view.
        val glide = Glide.with(imageView)
        if (url.isNullOrBlank()) {
            // No address: no request is made, and a request still running for this view stops.
            glide.clear(imageView)
            // Without this, a reused view would keep showing the image it had before.
            if (fallback != 0) imageView.setImageResource(fallback) else imageView.setImageDrawable(null)
            return
        }
        var request = glide.load(url)
        // The placeholder shows only while loading; the error image is the fallback, so with
        // brokenImage null and placeholder R, R also appears on failure.
        if (placeholderResId != 0) request = request.placeholder(placeholderResId)
        if (fallback != 0) request = request.error(fallback)
        request.into(imageView)
    }

    /** The same as [loadImage], under the name some callers use. */
    open fun load(url: String?, brokenImage: Int? = null, placeholderResId: Int = 0, imageView: ImageView) =
        loadImage(url, brokenImage, placeholderResId, imageView)

    /** Fetches the image at [url] as a bitmap and hands it to [target], which shows it in its view. */
    open fun load(url: String?, brokenImage: Int? = null, placeholderResId: Int = 0, target: unnamed.ImageViewTarget) {
        // The target type is this package's ImageViewTarget, named in full because the import
        // above is Glide's class of the same name. The application context keeps the request from
        // being cancelled with a screen, and a null URL is passed to Glide as is.
        val fallback = brokenImage ?: placeholderResId
        var request = Glide.with(context).asBitmap().load(url)
        if (placeholderResId != 0) request = request.placeholder(placeholderResId)
        if (fallback != 0) request = request.error(fallback)
        request.into(target)
    }

    /** Shows the image at [url] in [imageView], with no placeholder. */
    open fun loadInto(url: String?, imageView: ImageView) = loadImage(url, imageView = imageView)

    /** Fetches the image at [url] as a bitmap for [target] (a view that draws the bitmap itself). */
    open fun download(url: String?, target: CustomTarget<Bitmap>) {
        // No placeholder or error image is set, so the target alone decides what to show on start
        // and on failure.
        Glide.with(context).asBitmap().load(url).into(target)
    }

    /**
     * Fetches the image at [url] as a bitmap into [target], a view target that shows it (and may
     * act when it arrives), with [placeholderResId] shown while it loads.
     */
    open fun loadBitmap(url: String?, placeholderResId: Int = 0, target: ImageViewTarget<Bitmap>) {
        // This overload takes Glide's own ImageViewTarget (the import), not the package class used
        // by load above.
        var request = Glide.with(context).asBitmap().load(url)
        if (placeholderResId != 0) request = request.placeholder(placeholderResId)
        request.into(target)
    }

    /**
     * The image at [url] as a bitmap of [width] x [height], fetched at once (on a thread that may
     * wait, as a slice's bind is); [placeholder] drawn at that size when it fails to load.
     */
    open fun loadBitmap(url: String?, width: Int, height: Int, placeholder: Drawable?): Bitmap =
        try {
            // get() blocks the calling thread until the bitmap is ready; any failure, including an
            // interrupted wait, ends in the catch below.
            Glide.with(context).asBitmap().load(url).submit(width, height).get()
        } catch (e: Exception) {
            // A null placeholder becomes a transparent drawable, so the result is never null: at
            // worst a transparent bitmap of width x height.
            val fallback = placeholder ?: ColorDrawable(Color.TRANSPARENT)
            BitmapUtil.drawableToBitmap(fallback, width, height)
        }

    /** Forgets the images kept in memory at once and those kept on disk in the background. */
    open fun clearCache() {
        val glide = Glide.get(context)
        glide.clearMemory()
        // Glide's disk cache may only be cleared off the main thread, hence the new thread; the
        // method returns before the disk is cleared.
        Thread { glide.clearDiskCache() }.start()
    }
}
