/*
 * Task holding a zzmj service. Its d() method calls service.zzu(), logs an upload-start message
 * through zzj().zzp(), and then calls zzw on service.zzf_2, in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzmj;

public final class DelayedUploadTask extends wxr {

    public final zzmj service;

    public DelayedUploadTask(zzmj service, y4t Component) {
        super(Component);
        this.service = service;
    }

    @Override
    public final void d() {
        zzmj service = this.service;
        service.zzu();
        service.zzj().zzp().zza("Starting upload from DelayedRunnable");
        service.zzf_2.zzw();
    }
}
