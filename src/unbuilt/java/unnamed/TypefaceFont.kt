package unnamed

import android.content.Context
import android.graphics.Typeface

abstract class TypefaceFont(
    final override val request: FontRequest,
    final override val weight: Int,
    style: hr8.e
) : nb0(mq8.b.b(), md0.a, style) {

    var typeface: Typeface? = null
    private var loaded: Boolean = false

    abstract fun loadTypeface(context: Context?): Typeface?

    abstract val familyName: String?

    // Loads the typeface on the first call only; later calls return the cached result.
    fun resolveTypeface(context: Context): Typeface? {
        // A typeface assigned from outside before the first call skips loading.
        if (!loaded && typeface == null) {
            typeface = loadTypeface(context)
        }
        // Set even when loading returned null, so a failed load is never retried.
        loaded = true
        return typeface
    }
}
