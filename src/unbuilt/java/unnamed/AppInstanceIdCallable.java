/*
 * Computes an app instance id on demand as a Callable built from the two constructor objects.
 * call() first runs two checks on appInfo; if either fails, it logs the consent message and yields
 * null. Otherwise it looks up the AppRecord through measurement and returns that record's app
 * instance id, or logs and yields null when no record is found.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzif;
import com.google.android.gms.measurement.internal.zzmp;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final com.google.android.gms.measurement.internal.zzo appInfo;
    public final zzmp measurement;

    public AppInstanceIdCallable(zzmp measurement, com.google.android.gms.measurement.internal.zzo appInfo) {
        this.appInfo = appInfo;
        this.measurement = measurement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Preconditions.checkNotNull throws a NullPointerException when appInfo.zza is null, so
        // that case ends in an exception instead of a null result.
        if (!this.measurement.zzb(Preconditions.checkNotNull(this.appInfo.zza)).zzh() || !zzif.zza(this.appInfo.zzt).zzh()) {
            this.measurement.zzj().zzp().zza(
                    "Analytics storage consent denied. Returning null app instance id");
            return null;
        }
        AppRecord appRecord = this.measurement.zza(this.appInfo);
        if (appRecord != null) {
            return appRecord.getAppInstanceId();
        }
        this.measurement.zzj().zzu().zza("App info was null when attempting to get app instance id");
        return null;
    }
}
