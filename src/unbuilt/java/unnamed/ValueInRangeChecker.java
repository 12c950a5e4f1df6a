/*
 * Shared stateless instance whose zza check returns true only for the integers 0 through 4. It
 * returns false for any other value, negatives included.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwq;

public final class ValueInRangeChecker implements zzgwq {
    public static final zzgwq INSTANCE = new ValueInRangeChecker();

    @Override
    public final boolean zza(int n) {
        if (n == 0 || n == 1 || n == 2 || n == 3 || n == 4) {
            return true;
        }
        return false;
    }
}
