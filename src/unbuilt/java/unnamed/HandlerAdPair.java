/*
 * Pairs a Handler with a zzrm listener so the two are passed around as one final value.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.ads.zzrm;

public final class HandlerAdPair {
    public final Handler handler;
    public final zzrm adListener;

    public HandlerAdPair(Handler handler, zzrm adListener) {
        this.handler = handler;
        this.adListener = adListener;
    }
}
