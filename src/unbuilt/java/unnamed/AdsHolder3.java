/*
 * An empty final implementation of zzgws that adds no state or behavior.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgws;

public final class AdsHolder3 implements zzgws {}
