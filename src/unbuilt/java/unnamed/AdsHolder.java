/*
 * Holds one shared instance, created when the class loads, behind a static getter.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzedo;

public final class AdsHolder {
   public static final zzedo instance = new zzedo();

   public static zzedo getInstance() {
      return instance;
   }
}
