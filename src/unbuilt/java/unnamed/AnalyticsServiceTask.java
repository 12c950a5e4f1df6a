/*
 * Holds a zzio service and, when the overridden d() hook runs, calls its zzan(); the y4t argument
 * goes only to the superclass.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzio;

public final class AnalyticsServiceTask extends wxr {
    public final zzio service;

    public AnalyticsServiceTask(zzio service, y4t component) {
        super(component);
        this.service = service;
    }

    @Override
    @nhq
    public final void d() {
        service.zzan();
    }
}
