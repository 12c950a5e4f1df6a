/*
 * A shared check that accepts exactly the status codes 1 and 2 and rejects every other value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwq;

public final class StatusCodeValidator implements zzgwq {
    public static final zzgwq INSTANCE = new StatusCodeValidator();

    @Override
    public final boolean zza(int statusCode) {
        return statusCode == 1 ||
               statusCode == 2;
    }
}
