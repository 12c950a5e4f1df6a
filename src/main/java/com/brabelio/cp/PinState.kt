/*
 * Models a pinning outcome as a certificate pinner, no pinning, or an error cause.
 */
package com.brabelio.cp

import okhttp3.CertificatePinner
import unnamed.FetchCause

sealed class PinState {
    class PinnedConfig(val cert: CertificatePinner) : PinState()
    object UnpinnedState : PinState()
    class PinError(val error: FetchCause) : PinState()
}
