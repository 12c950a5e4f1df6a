/*
 * Implements zzgax with two callbacks. zzb takes the delivered value as a string and runs a zzca
 * helper built from the web view's context, a field of its zzn() object and that string. zza
 * passes a failure to zzt.zzo().zzw under a fixed tag.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzgax;

public final class AttributionReportingHandler implements zzgax {
    public final zzcgv webView;

    public AttributionReportingHandler(zzcgv zzcgv) {
        this.webView = zzcgv;
    }

    @Override
    public final void zza(Throwable t) {
        zzt.zzo().zzw(t, "DefaultGmsgHandlers.attributionReportingManager");
    }

    @Override
    public final void zzb(Object obj) {
        // A delivered value that is not a String fails this cast with ClassCastException before
        // any helper is built.
        String str = (String) obj;
        new zzca(this.webView.getContext(), this.webView.zzn().zza, str).zzb();
    }
}
