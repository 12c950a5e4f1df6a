/*
 * Checks a file by handing it to the stored verifier, and reports a GeneralSecurityException from
 * that check as false.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzasb;
import com.google.android.gms.internal.ads.zzfno;
import com.google.android.gms.internal.ads.zzfpo;

import java.io.File;
import java.security.GeneralSecurityException;

public final class SafeFileVerifier implements zzfpo {
    public final zzfno verifier;

    public SafeFileVerifier(zzasb unsafeVerifier, zzfno safeVerifier) {
        this.verifier = safeVerifier;
    }

    @Override // com.google.android.gms.internal.ads.zzfpo
    public final boolean zza(File file) {
        try {
            return this.verifier.zza(file);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
