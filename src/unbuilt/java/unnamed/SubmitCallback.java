/*
 * A zzgax callback that forwards a successful result to its zzdzm owner and ignores failures.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdzm;
import com.google.android.gms.internal.ads.zzfeh;
import com.google.android.gms.internal.ads.zzgax;

public final class SubmitCallback implements zzgax {

    public final zzdzm owner;

    public SubmitCallback(zzdzm owner) {
        this.owner = owner;
    }

    /**
     * A failure is dropped: nothing is forwarded or recorded.
     */
    @Override
    public final void zza(Throwable throwable) {
    }

    @Override
    public final void zzb(Object obj) {
        zzdzm owner = this.owner;
        // The result is cast to zzfeh, so any other type throws ClassCastException, and is then
        // passed to zzbt on the object that zzdzm.zza returns for the owner.
        zzfeh result = (zzfeh) obj;
        zzdzm.zza(owner).zzbt(result);
    }
}
