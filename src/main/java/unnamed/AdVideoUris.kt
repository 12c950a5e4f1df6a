/*
 * Maps a launch ad's video string to a playable Uri.
 */
package unnamed

import android.content.Context
import android.net.Uri

/**
 * Where a launch ad's video plays from: a URL (or any URI with a scheme) as it is given, a bare
 * name as the app's raw resource of that name.
 */
object AdVideoUris {
    fun toUri(videoUrl: String, context: Context): Uri {
        val uri = Uri.parse(videoUrl)
        return if (uri.scheme.isNullOrEmpty()) {
            Uri.parse("android.resource://${context.packageName}/raw/$videoUrl")
        } else {
            uri
        }
    }
}
