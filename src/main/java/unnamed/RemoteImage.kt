/*
 * Shows a network image in Compose by loading it into state. The bitmap state is keyed on the url,
 * and a launched effect keyed on the same url loads the full-size bitmap with Glide on the IO
 * dispatcher. The composable draws either that bitmap or the placeholder resource. Changing the
 * url resets the bitmap to null and restarts the load, so the placeholder shows again until the
 * new image arrives.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An image from the network at its own size (through Glide, as NetworkImage), scaled into the
 * space it gets by [contentScale]; until it has loaded, or when the load fails, the [placeholder]
 * drawable shows (when given), else nothing.
 */
@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    contentDescription: String? = null,
    placeholder: Int = 0,
) {
    val context = LocalContext.current
    // Keyed on url so that a new address starts from null instead of showing the previous image.
    var bitmap by remember(url) { mutableStateOf<Bitmap?>(null) }
    // The effect is cancelled and relaunched whenever url changes.
    LaunchedEffect(url) {
        // A null or blank url starts no load; bitmap stays null and the placeholder, or nothing,
        // shows.
        if (!url.isNullOrBlank()) {
            bitmap = withContext(Dispatchers.IO) {
                try {
                    // SIZE_ORIGINAL in both dimensions asks Glide for the image at its own pixel
                    // size; get() blocks, which is why it runs on Dispatchers.IO.
                    Glide.with(context.applicationContext).asBitmap().load(url)
                        .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                } catch (e: Exception) {
                    AppLogger.instance.e("RemoteImage", "Image not loaded: $url", e)
                    // Any failure becomes null, which draws the same as an image not yet loaded.
                    null
                }
            }
        }
    }
    // Copied into a local val because a delegated state property cannot be smart-cast after the
    // null check.
    val loaded = bitmap
    if (loaded != null) {
        Image(loaded.asImageBitmap(), contentDescription = contentDescription, modifier = modifier, alignment = alignment, contentScale = contentScale)
    } else if (placeholder != 0) {
        Image(painterResource(placeholder), contentDescription = contentDescription, modifier = modifier, alignment = alignment, contentScale = contentScale)
    }
}
