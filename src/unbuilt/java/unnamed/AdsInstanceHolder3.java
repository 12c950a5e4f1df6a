/*
 * Holds one eagerly created zcjt instance, shared through a public static field and a getter.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcjt;

public final class AdsInstanceHolder3 {
    public static final zzcjt instance = new zzcjt();

    public static zzcjt getInstance() {
        return instance;
    }
}
