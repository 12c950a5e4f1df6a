/*
 * Reacts to a map-carrying event when its "eventName" entry is "_ac" and the owner object is still
 * reachable. It reports a click through the owner, and if a boolean flag is set it makes one more
 * call on the owner, plus a second one only when "sccg" is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbkd;
import com.google.android.gms.internal.ads.zzdjb;
import com.google.android.gms.internal.ads.zzdjh;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdClickEventListener implements zzbkd {
    /**
     * Holding the owner weakly lets it be collected while this listener is still registered, and
     * zza then does nothing.
     */
    public final WeakReference adRef;

    public AdClickEventListener(zzdjh adOwner, zzdjb adConfig) {
        this.adRef = new WeakReference(adOwner);
    }

    @Override // com.google.android.gms.internal.ads.zzbkd
    public final void zza(Object obj, Map map) {
        zzdjh adOwner = (zzdjh) this.adRef.get();
        // A missing or differently named "eventName" also ends the call here, before anything is
        // reported.
        if (adOwner == null || !"_ac".equals((String) map.get("eventName"))) {
            return;
        }
        zzdjh.zzb(adOwner).onAdClicked();
        zzbcu flag = zzbdc.zzkb;
        // Only when this flag reads true do the follow-up calls run; otherwise the click report
        // above is all that happens.
        if (((Boolean) zzba.zzc().zza(flag)).booleanValue()) {
            zzdjh.zzd(adOwner).zzbL();
            // A null or empty "sccg" value skips only the second follow-up call.
            if (TextUtils.isEmpty((CharSequence) map.get("sccg"))) {
                return;
            }
            zzdjh.zzd(adOwner).zzs();
        }
    }
}
