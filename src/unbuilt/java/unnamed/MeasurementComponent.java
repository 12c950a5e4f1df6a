/*
 * Exposes the Android context, a Clock and three measurement-internal objects, reached through
 * getConfig, getLogger and getScheduler.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzfp;
import com.google.android.gms.measurement.internal.zzgw;

public interface MeasurementComponent {
    Context getContext();

    Clock getClock();

    zzab getConfig();

    zzfp getLogger();

    zzgw getScheduler();
}
