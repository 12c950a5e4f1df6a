/*
 * A Runnable that captures an event, its metadata and a helper; when run, it makes one of two
 * helper calls depending on whether a value read from the event is null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzhh;

public final class EventDispatchTask
        implements Runnable
{
    public final zzae event;
    public final com.google.android.gms.measurement.internal.zzo metadata;
    public final zzhh helper;

    public EventDispatchTask(zzhh paramzzhh, zzae paramzzae, com.google.android.gms.measurement.internal.zzo paramzzo)
    {
        this.event = paramzzae;
        this.metadata = paramzzo;
        this.helper = paramzzhh;
    }

    @Override
    public final void run()
    {
        zzhh.zza(this.helper).zzr();
        // A null from zzc.zza() sends the pair to zza; any other value sends it to zzb, always
        // after zzr.
        if (this.event.zzc.zza() == null) {
            zzhh.zza(this.helper).zza(this.event, this.metadata);
        } else {
            zzhh.zza(this.helper).zzb(this.event, this.metadata);
        }
    }
}
