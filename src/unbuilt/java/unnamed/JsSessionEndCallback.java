/*
 * Callback that, given an object, casts it to zzboh, logs that the javascript session is ending,
 * and then calls zzc on it viewed as a zzboi.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzboa;
import com.google.android.gms.internal.ads.zzboh;
import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzccj;

public final class JsSessionEndCallback implements zzccj {
    public JsSessionEndCallback(zzboa source) {
    }

    @Override
    public final void zza(Object obj) {
        zzboh session = (zzboh) obj;
        com.google.android.gms.ads.internal.util.zze.zza("Ending javascript session.");
        ((zzboi) session).zzc();
    }
}
