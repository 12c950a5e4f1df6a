/*
 * Holds one zzfhr instance, created once when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfhr;

public final class AdsInstanceHolder {
    
    public static final zzfhr instance;
    
    public static zzfhr getInstance() {
      return instance;
    }
    
    static {
        instance = new zzfhr();
    }
}
