/*
 * Implements zzaav by keeping one zzzw delegate in a final field that the constructor sets.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaav;
import com.google.android.gms.internal.ads.zzzw;

public final class DelegateHolder implements zzaav {

    public final zzzw delegate;

    public DelegateHolder(zzzw delegate) {
        this.delegate = delegate;
    }
}
