/*
 * Runnable that captures one event's name, origin, value and timestamp at construction and then
 * forwards them to the service's zza method when it runs. All fields are final, so each run sends
 * the same captured values.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzio;

public final class MeasurementEventTask implements Runnable {
    public final String name;
    public final Object value;
    public final zzio service;
    public final String origin;
    public final long timestamp;

    public MeasurementEventTask(zzio service, String name, String origin, Object value, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
        this.service = service;
    }

    @Override
    public final void run() {
        // Argument order is name, origin, value, timestamp, which differs from the constructor's
        // parameter order.
        this.service.zza(this.name, this.origin, this.value, this.timestamp);
    }
}
