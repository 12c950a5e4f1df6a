package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Loads a bitmap from a URL off the main thread; an address that can't be read or decoded gives
 * the placeholder instead.
 */
class BitmapLoader(private val placeholder: Bitmap) {
    suspend fun load(context: Context, url: String): Bitmap = withContext(Dispatchers.IO) {
        try {
            URL(url).openStream().use { stream -> BitmapFactory.decodeStream(stream) } ?: placeholder
        } catch (e: Exception) {
            android.util.Log.w("BitmapLoader", "could not load $url: $e")
            placeholder
        }
    }
}
