/*
 * On success, this callback calls zzf on the result cast to zzdwb, then calls zzk with the stored
 * key on zzdxh.zzb(store). zza does nothing with its Throwable.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdwb;
import com.google.android.gms.internal.ads.zzdxh;
import com.google.android.gms.internal.ads.zzgax;

public final class TokenCallback implements zzgax {
    public final zzdxh store;
    public final String key;

    public TokenCallback(zzdxh store, String key) {
        this.store = store;
        this.key = key;
    }

    @Override // com.google.android.gms.internal.ads.zzgax
    public final void zza(Throwable th) {
    }

    @Override // com.google.android.gms.internal.ads.zzgax
    public final void zzb(Object obj) {
        ((zzdwb) obj).zzf();
        zzdxh.zzb(this.store).zzk(this.key);
    }
}
