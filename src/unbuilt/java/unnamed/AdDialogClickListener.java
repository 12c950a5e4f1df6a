/*
 * Dialog listener that ignores which button was pressed: it asks the held zzbsk for an intent and
 * hands it, with a value read from the same object, to a static Google Mobile Ads helper.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbsk;

public final class AdDialogClickListener implements DialogInterface.OnClickListener {
    public final zzbsk ad;

    public AdDialogClickListener(zzbsk ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = this.ad.zzb();
        zzt.zzp();
        com.google.android.gms.ads.internal.util.zzt.zzS(zzbsk.zza(this.ad), intent);
    }
}
