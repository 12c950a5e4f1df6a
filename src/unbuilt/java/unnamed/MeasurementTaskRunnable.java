/*
 * Runnable holding an owner and two long values; run wraps this object in a zzmb and hands it to
 * zzb on the result of the owner's appMeasurement.zzl().
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzmb;

public final class MeasurementTaskRunnable implements Runnable {
    public final MeasurementOwner owner;
    public long startMs;
    public long nowMs;

    public MeasurementTaskRunnable(MeasurementOwner where, long startMs, long nowMs) {
        this.owner = where;
        this.startMs = startMs;
        this.nowMs = nowMs;
    }

    @Override
    public final void run() {
        this.owner.appMeasurement.zzl().zzb(new zzmb(this));
    }
}
