/*
 * Key manager subclass whose zza turns a zzgpj key message into a zzgtk. It builds two parts from
 * the key's zzf and zzg sections and adds a value read from the zzg section's nested zzg.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdc;
import com.google.android.gms.internal.ads.zzgeu;
import com.google.android.gms.internal.ads.zzglh;
import com.google.android.gms.internal.ads.zzgnk;
import com.google.android.gms.internal.ads.zzgpj;
import com.google.android.gms.internal.ads.zzgtk;
import com.google.android.gms.internal.ads.zzguc;
import com.google.android.gms.internal.ads.zzgxw;

import java.security.GeneralSecurityException;

public final class HmacAeadKeyManager extends zzglh {
    public HmacAeadKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object zza(zzgxw message) throws GeneralSecurityException {
        // A message of any other type fails this cast with a ClassCastException.
        zzgpj key = (zzgpj) message;
        zzguc cipher = (zzguc) new zzgeu().zzk(key.zzf(), zzguc.class);
        // The third argument comes from the same zzg section that supplies the second part.
        return new zzgtk(cipher, (zzgdc) new zzgnk().zzk(key.zzg(), zzgdc.class), key.zzg().zzg().zza());
    }
}
