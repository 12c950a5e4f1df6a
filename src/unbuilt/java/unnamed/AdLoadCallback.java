/*
 * Callback interface with one hook for when a source starts and one that delivers that source's
 * result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzana;
import com.google.android.gms.internal.ads.zzang;

public interface AdLoadCallback {
    void onResult(zzana source, zzang result);

    void onStart(zzana source);
}
