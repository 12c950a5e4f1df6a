/*
 * Hands every caller of getAdInfo the single zzaqd instance that zzaqd.zzd() produced when this
 * class was initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaqd;

@AdsApiMarker
public final class AdInfoHolder implements AdInfoSupplier {
    public static final zzaqd adInfo = zzaqd.zzd();

    @Override // unnamed.AdInfoSupplier
    public final zzaqd getAdInfo() {
        return adInfo;
    }
}
