/*
 * Sets two private boolean flags on the main AndroidUiDispatcher back to false by reflection, so
 * it will ask the choreographer for a frame again.
 */
package unnamed

import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * An earlier test's screen can end with a frame that Compose's main dispatcher asked the
 * choreographer for and Robolectric's reset then dropped: marked as asked, it is never asked
 * again, and every later change of state would wait for it (nothing recomposes). A test whose
 * screens must recompose clears that mark when it starts.
 */
object ComposeFrames {
    fun clearDroppedFrameRequest() {
        // The dispatcher is taken from the Main context's interceptor element; the field names
        // must match AndroidUiDispatcher's private fields, or getDeclaredField throws
        // NoSuchFieldException.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }
}
