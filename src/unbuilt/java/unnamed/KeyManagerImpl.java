/*
 * Subclass of zzgkd that works with zzgpd format messages. zzb parses a format from serialized
 * bytes, zzc runs the format's zzf() and zza() values through two zzgmm static calls, and zza
 * builds a new message from a format. Only the class argument reaches the superclass.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgkd;
import com.google.android.gms.internal.ads.zzglr;
import com.google.android.gms.internal.ads.zzgmm;
import com.google.android.gms.internal.ads.zzgoz;
import com.google.android.gms.internal.ads.zzgpa;
import com.google.android.gms.internal.ads.zzgpd;
import com.google.android.gms.internal.ads.zzgve;
import com.google.android.gms.internal.ads.zzgvy;
import com.google.android.gms.internal.ads.zzgwy;
import com.google.android.gms.internal.ads.zzgxw;

import java.security.GeneralSecurityException;

public final class KeyManagerImpl extends zzgkd {
    public KeyManagerImpl(zzgmm keyManager, Class keyClass) {
        super(keyClass);
    }

    @Override // com.google.android.gms.internal.ads.zzgkd
    public final zzgxw zza(zzgxw keyFormatMessage) throws GeneralSecurityException {
        zzgoz keyBuilder = zzgpa.zzc();
        // A message of any other type fails this cast with ClassCastException.
        zzgpd keyFormat = (zzgpd) keyFormatMessage;
        // The builder is filled in a fixed order before zzal() yields the result: 0 through zzc,
        // then the bytes derived from the format's zza() value, passed as the full range from
        // offset 0 to their length, then the format's zzf() value.
        keyBuilder.zzc(0);
        byte[] keyBytes = zzglr.zzb(keyFormat.zza());
        keyBuilder.zza(zzgve.zzv(keyBytes, 0, keyBytes.length));
        keyBuilder.zzb(keyFormat.zzf());
        return keyBuilder.zzal();
    }

    @Override // com.google.android.gms.internal.ads.zzgkd
    public final zzgxw zzb(zzgve serializedKeyFormat) throws zzgwy {
        return zzgpd.zze(serializedKeyFormat, zzgvy.zza());
    }

    @Override // com.google.android.gms.internal.ads.zzgkd
    public final void zzc(zzgxw keyFormatMessage) throws GeneralSecurityException {
        zzgpd keyFormat = (zzgpd) keyFormatMessage;
        // The zzf() value is checked first and zza() second. Both calls sit in a method declared
        // to throw GeneralSecurityException.
        zzgmm.zze(keyFormat.zzf());
        zzgmm.zzh(keyFormat.zza());
    }
}
