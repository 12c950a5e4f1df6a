/*
 * Declares zzjj over zzfk and adds no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfk;
import com.google.android.gms.internal.measurement.zzjj;

public final class MeasurementHandler implements zzjj<zzfk> {
}
