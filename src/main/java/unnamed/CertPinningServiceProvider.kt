/*
 * Builds the pinning service lazily from the context's package manager and package name on first
 * use. Both provide and fetchPinner then share that one instance.
 */
package unnamed

import android.content.Context
import com.brabelio.cp.CertPinningService
import com.brabelio.cp.PinState

/**
 * Hands out the one certificate-pinning service of the app and fetches its pinner for a call.
 */
open class CertPinningServiceProvider(private val context: Context) {

    private val service: CertPinningService by lazy {
        CertPinningService(context.packageManager, context.packageName)
    }

    open fun provide(): CertPinningService = service

    /**
     * The listener gets its pin state from the shared service; the service is built here if
     * nothing asked for it earlier.
     */
    open fun fetchPinner(listener: (PinState) -> Unit) = service.requestPinState(listener)
}
