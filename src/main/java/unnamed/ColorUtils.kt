/*
 * A static wrapper, callable from Java, that turns a colour resource ID into a packed ARGB colour
 * through ContextCompat, so the context's theme applies.
 */
package unnamed

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours of the app's resources, resolved against the context's theme. */
object ColorUtils {
    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
