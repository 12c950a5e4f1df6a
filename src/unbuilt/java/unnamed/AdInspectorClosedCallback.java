/*
 * Passes an ad inspector close event to the listener returned by zzej.zzb(zzej.zzf()), turning the
 * internal error into a public AdInspectorError first.
 */
package unnamed;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zzef;
import com.google.android.gms.ads.internal.client.zzej;

public final class AdInspectorClosedCallback extends zzcz {

    public AdInspectorClosedCallback() {
    }

    public AdInspectorClosedCallback(zzef ignored) {
    }

    @Override
    public final void zze(@NullableArg com.google.android.gms.ads.internal.client.zze error) {
        AdInspectorError adInspectorError;
        OnAdInspectorClosedListener listener = zzej.zzb(zzej.zzf());
        // With no listener the event is dropped, and the error is never converted.
        if (listener == null) {
            return;
        }
        // A null error reaches the listener as null. Otherwise zza, zzb and zzc are passed to the
        // AdInspectorError constructor in that order.
        if (error == null) {
            adInspectorError = null;
        } else {
            adInspectorError = new AdInspectorError(error.zza, error.zzb, error.zzc);
        }
        listener.onAdInspectorClosed(adInspectorError);
    }
}
