/*
 * Click listener that calls zza(true) on the stored target for every click on any view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzbsm;

public final class AdClickListener implements View.OnClickListener {
    public final zzbsm target;

    public AdClickListener(zzbsm target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        this.target.zza(true);
    }
}
