/*
 * Key manager for a two-part key format. zzb parses bytes into a zzgpm, zzc validates it, and zza
 * generates a zzgpj from it. SubKeyFactory handles the zze part and a zzgnk manager handles the
 * zzf part.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgeg;
import com.google.android.gms.internal.ads.zzgeu;
import com.google.android.gms.internal.ads.zzgkd;
import com.google.android.gms.internal.ads.zzgnk;
import com.google.android.gms.internal.ads.zzgpi;
import com.google.android.gms.internal.ads.zzgpj;
import com.google.android.gms.internal.ads.zzgpm;
import com.google.android.gms.internal.ads.zzgpp;
import com.google.android.gms.internal.ads.zzgrb;
import com.google.android.gms.internal.ads.zzgui;
import com.google.android.gms.internal.ads.zzgve;
import com.google.android.gms.internal.ads.zzgvy;
import com.google.android.gms.internal.ads.zzgwy;
import com.google.android.gms.internal.ads.zzgxw;

import java.security.GeneralSecurityException;

public final class PrfKeyManager extends zzgkd {
    public final zzgeg keyManager;

    public PrfKeyManager(zzgeg keyManager, Class cls) {
        super(cls);
        this.keyManager = keyManager;
    }

    @Override
    public final zzgxw zzb(zzgve bytes) throws zzgwy {
        return zzgpm.zzd(bytes, zzgvy.zza());
    }

    @Override
    public final void zzc(zzgxw format) throws GeneralSecurityException {
        // The zze part is checked first, then the zzf part, then zzgui.zza on a value from the zze
        // part. Nothing is returned, so a bad format can only be reported through the declared
        // exception.
        zzgpm keyFormat = (zzgpm) format;
        ((SubKeyFactory) new zzgeu().zza()).validate(keyFormat.zze());
        new zzgnk().zza().zzc(keyFormat.zzf());
        zzgui.zza(keyFormat.zze().zza());
    }

    @Override
    public final zzgxw zza(zzgxw format) throws GeneralSecurityException {
        zzgpm keyFormat = (zzgpm) format;
        new zzgeu();
        // Keys for the two parts are created independently and then combined; zzc(0) is the only
        // builder value not taken from the format.
        zzgpp firstKey = SubKeyFactory.createKey(keyFormat.zze());
        zzgxw secondKey = new zzgnk().zza().zza(keyFormat.zzf());
        zzgpi builder = zzgpj.zzc();
        builder.zza(firstKey);
        builder.zzb((zzgrb) secondKey);
        builder.zzc(0);
        return (zzgpj) builder.zzal();
    }
}
