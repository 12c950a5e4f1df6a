/*
 * Runs one call on the object that a static lookup on the stored component yields, and does
 * nothing when that lookup returns null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcda;

public final class FireAdsRunnable implements Runnable {
    public final zzcda adComponent;

    public FireAdsRunnable(zzcda zzcdaVar) {
        this.adComponent = zzcdaVar;
    }

    @Override
    public final void run() {
        if (zzcda.zzi(this.adComponent) != null) {
            zzcda.zzi(this.adComponent).zzd();
        }
    }
}
