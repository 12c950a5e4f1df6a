/*
 * Shows a remote image in Compose: a launched effect loads the bitmap off the main thread into
 * remembered state, and the recomposition that follows draws it, or the placeholder until then.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An image from the network in Compose, loaded through Glide (as the app's other images) at
 * [width] x [height] pixels; the [placeholder] drawable (when given) shows until it has loaded,
 * and stays when there is no URL or the load fails.
 */
@Composable
fun NetworkImage(
    url: String?,
    width: Int,
    height: Int,
    modifier: Modifier = Modifier,
    placeholder: Int = 0,
    contentScale: ContentScale = ContentScale.Crop,
) {
    val context = LocalContext.current
    // Keyed on url, so a new address starts again from null and shows the placeholder instead of
    // the old image.
    var bitmap by remember(url) { mutableStateOf<Bitmap?>(null) }
    // Restarts when the url or size changes; a blank or null url loads nothing, leaving the
    // placeholder.
    LaunchedEffect(url, width, height) {
        if (!url.isNullOrBlank()) {
            // get() blocks until Glide finishes, so it runs on the IO dispatcher rather than the
            // main thread.
            bitmap = withContext(Dispatchers.IO) {
                try {
                    // Loads through the application context, and each size is raised to at least 1
                    // because Glide needs positive sizes: 0 x 0 becomes 1 x 1.
                    Glide.with(context.applicationContext).asBitmap().load(url)
                        .submit(width.coerceAtLeast(1), height.coerceAtLeast(1)).get()
                } catch (e: Exception) {
                    AppLogger.instance.e("NetworkImage", "Image not loaded: $url", e)
                    null
                }
            }
        }
    }
    // A local copy lets the null check hold for the delegated state.
    val loaded = bitmap
    if (loaded != null) {
        Image(loaded.asImageBitmap(), contentDescription = null, modifier = modifier, contentScale = contentScale)
    } else if (placeholder != 0) {
        // The placeholder art is a shape drawable, which painterResource can't draw: it is drawn on a bitmap
        val art = remember(placeholder, width, height) {
            AppCompatResources.getDrawable(context, placeholder)?.toBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1))?.asImageBitmap()
        }
        if (art != null) Image(art, contentDescription = null, modifier = modifier, contentScale = contentScale)
    }
}
