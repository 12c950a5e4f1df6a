/*
 * Implements zzgax for one request. On success it casts the value to String, so any other type
 * throws ClassCastException, and hands a zzcpm of request and result to zzcpo.zzf(owner).zza. On
 * failure it hands over a zzcpl built from this callback, the error, the request and the label.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcpl;
import com.google.android.gms.internal.ads.zzcpm;
import com.google.android.gms.internal.ads.zzcpo;
import com.google.android.gms.internal.ads.zzfla;
import com.google.android.gms.internal.ads.zzgax;

public final class ResultCallback implements zzgax {
    public final String label;
    public final zzfla request;
    public final zzcpo owner;

    public ResultCallback(zzcpo owner, zzfla request, String label) {
        this.owner = owner;
        this.request = request;
        this.label = label;
    }

    @Override
    public final void zzb(Object value) {
        zzcpo owner = this.owner;
        zzfla request = this.request;
        String result = (String) value;
        zzcpo.zzf(owner).zza(new zzcpm(request, result));
    }

    @Override
    public final void zza(Throwable error) {
        zzcpo owner = this.owner;
        zzfla request = this.request;
        String label = this.label;
        zzcpo.zzf(owner).zza(new zzcpl(this, error, request, label));
    }
}
