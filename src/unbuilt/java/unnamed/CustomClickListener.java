/*
 * Forwards custom-click events to the listener that zzbtc.zzc returns for the owner. The clickable
 * is converted through zzbtc.zze first, and the click id is passed on unchanged.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbhc;
import com.google.android.gms.internal.ads.zzbhl;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbtc;

public final class CustomClickListener extends zzbhl {
    public final zzbtc owner;

    public CustomClickListener(zzbtc owner, zzbsy unused) {
        super();
        this.owner = owner;
    }

    @Override
    public final void zze(zzbhc clickable, String clickId) {
        zzbtc owner = this.owner;
        // When zzc yields null, the event is dropped without further work; zzc is called again
        // below rather than cached.
        if (zzbtc.zzc(owner) == null) {
            return;
        }
        zzbtc.zzc(owner).onCustomClick(zzbtc.zze(owner, clickable), clickId);
    }
}
