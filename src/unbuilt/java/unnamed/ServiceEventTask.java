/*
 * Runnable that stores a zzhh, a zzbe and a string, and when run calls zzr, then zza with the
 * event and value, on what zzhh.zza returns for the service.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzhh;

public final class ServiceEventTask implements Runnable {
    public final zzhh service;
    public final zzbe event;
    public final String value;

    public ServiceEventTask(zzhh service, zzbe event, String value) {
        this.event = event;
        this.value = value;
        this.service = service;
    }

    @Override
    public final void run() {
        zzhh.zza(this.service).zzr();
        zzhh.zza(this.service).zza(this.event, this.value);
    }
}
