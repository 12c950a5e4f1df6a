/*
 * Mutable holder that pairs an ad request with its request info; both fields start null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzam;

public final class AdRequestHolder {
    public zzam request;

    public RequestInfo info;
}
