package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The app's resources as the older screens read them. */
object ResourceHelper {
    /** The drawable [resId] in the context's theme, or null without a context. */
    @JvmStatic
    fun getDrawable(context: Context?, resId: Int): Drawable? =
        context?.let { ContextCompat.getDrawable(it, resId) }
}
