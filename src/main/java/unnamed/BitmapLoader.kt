/*
 * Fetches and decodes images on the IO dispatcher and never fails, giving the placeholder on any
 * error. A static helper decodes a stream the caller already holds.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.net.URL

/**
 * Loads a bitmap from a URL off the main thread; an address that can't be read or decoded gives
 * the placeholder instead.
 */
class BitmapLoader(private val placeholder: Bitmap) {
    suspend fun load(context: Context, url: String): Bitmap = withContext(Dispatchers.IO) {
        try {
            // decodeStream gives null for data that is no image, so that case also falls back to
            // the placeholder; use closes the connection's stream either way.
            URL(url).openStream().use { stream -> BitmapFactory.decodeStream(stream) } ?: placeholder
        } catch (e: Exception) {
            // Only logged; the caller never learns that the placeholder stands in for a failure.
            android.util.Log.w("BitmapLoader", "could not load $url: $e")
            placeholder
        }
    }

    companion object {
        /**
         * Decodes a bitmap from a stream that the caller owns and closes; a null stream gives null,
         * and so does data that is no image. With mutable set, the bitmap can be drawn on.
         */
        @JvmStatic
        fun decode(stream: InputStream?, mutable: Boolean): Bitmap? {
            // The stream is not closed here, because it belongs to the caller.
            if (stream == null) return null
            val options = BitmapFactory.Options().apply { inMutable = mutable }
            return BitmapFactory.decodeStream(stream, null, options)
        }
    }
}
