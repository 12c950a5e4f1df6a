/*
 * Exposes one eagerly created zzcnq, shared by every caller of getInstance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcnq;

public final class SharedInstanceHolder {
    public static final zzcnq instance = new zzcnq();

    public static zzcnq getInstance() {
        return instance;
    }
}
