/*
 * Runs as a WorkerTask whose onRun passes the stored e0 instance to the static e0.c; the component
 * is only handed to the superclass.
 */
package unnamed;

public final class MeasurementTask extends WorkerTask {
    public final com.google.android.gms.measurement.internal.e0 measurementService;

    public MeasurementTask(com.google.android.gms.measurement.internal.e0 service, MeasurementComponent measurementComponent) {
        super(measurementComponent);
        this.measurementService = service;
    }

    @Override
    @ExecutedOnWorker
    public final void onRun() {
        com.google.android.gms.measurement.internal.e0.c(this.measurementService);
    }
}
