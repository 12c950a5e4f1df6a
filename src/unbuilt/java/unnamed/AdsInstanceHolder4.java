/*
 * Holds one zzfhj created at class load and hands out that same instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfhj;

public final class AdsInstanceHolder4 {
    public static final zzfhj instance = new zzfhj();

    public static zzfhj getInstance() {
        return instance;
    }
}
