/*
 * Executor that hands each submitted runnable to zzb on the object returned by measurement.zzl(),
 * which is looked up again on every call.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzio;

import java.util.concurrent.Executor;

public final class MeasurementExecutor implements Executor {
    public final zzio measurement;

    public MeasurementExecutor(zzio measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.measurement.zzl().zzb(runnable);
    }
}
