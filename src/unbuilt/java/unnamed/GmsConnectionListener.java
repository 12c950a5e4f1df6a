/*
 * Connection callbacks that pass a result to the callback once the client connects, and pass an
 * exception to it when the remote object is dead or the connection is suspended.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzblz;
import com.google.android.gms.internal.ads.zzccf;

public final class GmsConnectionListener
        implements BaseGmsClient.BaseConnectionCallbacks
{
    public final zzblz builder;
    public final zzccf callback;

    public GmsConnectionListener(zzblz paramzzblz, zzccf paramzzccf)
    {
        this.builder = paramzzblz;
        this.callback = paramzzccf;
    }

    @Override
    public final void onConnected(@Nullable Bundle paramBundle)
    {
        try
        {
            // If the remote side is gone, zzp() throws DeadObjectException; that case goes to the
            // callback's error path instead.
            this.callback.zzc(zzblz.zzb(this.builder).zzp());
        }
        catch (DeadObjectException localDeadObjectException)
        {
            this.callback.zzd(localDeadObjectException);
        }
    }

    @Override
    public final void onConnectionSuspended(int paramInt)
    {
        // The suspension cause code is placed in the message so the callback receives it.
        RuntimeException localRuntimeException = new RuntimeException("onConnectionSuspended: " + paramInt);
        this.callback.zzd(localRuntimeException);
    }
}
