/*
 * Coalesces concurrent initialization of the shared APIGuard instance: the first initialize call
 * starts it, and calls arriving before it finishes are suspended and resumed with the same success
 * flag. The initialized flag and pendingCallbacks are guarded by the pendingCallbacks lock, and
 * completion resets the flag so a later call initializes again. isReady reads the guard's state,
 * not any flag here.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.talradex.AGState
import com.talradex.APIGuard
import java.security.cert.Certificate
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@c6g
@jel
open class ShapeCoalescingStartup @Inject constructor(@uo0 private val appContext: Context) {
    private var initialized = false
    private val pendingCallbacks = mutableListOf<Continuation<Boolean>>()

    // Only the first caller starts the SDK; later callers wait for the same result.
    open suspend fun initialize(siteId: Int, key: String): Boolean = suspendCoroutine { continuation ->
        val queued = synchronized(pendingCallbacks) {
            if (initialized) {
                addPending(continuation)
                true
            } else {
                initialized = true
                false
            }
        }
        if (queued) return@suspendCoroutine
        val callback = object : APIGuard.InitializationCallback {
            override fun checkCertificates(cert: MutableList<Certificate>?, ak: String?) {}
            override fun log(message: String?) {
                Logger2.getInstance().verbose("ShapeCoalescingStartupLog", "Log: $message")
            }

            override fun onInitializationFailure(error: String?) {
                Logger2.getInstance().error("ShapeCoalescingStartupLog", "Initialization failed: $error")
                resumePending(false)
                // Waiting callers are resumed first; the starting continuation is never put in
                // pendingCallbacks, so this path does not resume it twice.
                continuation.resume(false)
            }

            override fun onInitializationSuccess() {
                Logger2.getInstance().verbose("ShapeCoalescingStartupLog", "Initialization success")
                resumePending(true)
                continuation.resume(true)
            }
        }
        guard.initialize(appContext as Application, callback, siteId, key)
    }

    open fun isReady(): Boolean = guard.state == AGState.APIGuardStateReady

    open val guard: APIGuard
        get() = APIGuard.getSharedInstance()

    private fun resumePending(success: Boolean) {
        synchronized(pendingCallbacks) {
            for (continuation in pendingCallbacks) {
                continuation.resume(success)
            }
            pendingCallbacks.clear()
            // Resetting under the same lock as the queueing check means a call made after
            // completion starts a fresh initialization instead of waiting.
            initialized = false
        }
    }

    private fun addPending(continuation: Continuation<Boolean>) {
        synchronized(pendingCallbacks) {
            pendingCallbacks.add(continuation)
        }
    }
}
