/*
 * Holds a single zzcjm instance created at class load and hands that same object out from
 * getInstance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcjm;

public final class InstanceHolder {
    public static final zzcjm instance = new zzcjm();

    public static zzcjm getInstance() {
        return instance;
    }
}
