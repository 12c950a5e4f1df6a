/*
 * Holds one zzcjq instance, created when the class loads and shared through INSTANCE and
 * getInstance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcjq;

public final class AdsInstanceHolder2 {
    public static final zzcjq INSTANCE = new zzcjq();

    public static zzcjq getInstance() {
        return INSTANCE;
    }
}
