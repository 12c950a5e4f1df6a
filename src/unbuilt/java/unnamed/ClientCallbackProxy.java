/*
 * Forwards three callbacks from its superclass to a handler found in the zzc field of the stored
 * adLoader, cast to zzehr. A string goes to zzi with a first argument of 0, and an error object
 * goes to zzh. A result is first passed with the signals handler to the static zzeiv.zzc, and then
 * zzo is called. The third constructor argument is not stored.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbqg;
import com.google.android.gms.internal.ads.zzbri;
import com.google.android.gms.internal.ads.zzefy;
import com.google.android.gms.internal.ads.zzehr;
import com.google.android.gms.internal.ads.zzeit;
import com.google.android.gms.internal.ads.zzeiv;

public final class ClientCallbackProxy extends zzbri {
    public final zzeiv signalsHandler;
    public final zzefy adLoader;

    public ClientCallbackProxy(zzeiv signalsHandler, zzefy adLoader, zzeit ignored) {
        this.signalsHandler = signalsHandler;
        this.adLoader = adLoader;
    }

    @Override
    public final void zze(String str) throws RemoteException {
        ((zzehr) this.adLoader.zzc).zzi(0, str);
    }

    @Override
    public final void zzf(com.google.android.gms.ads.internal.client.zze error) throws RemoteException {
        ((zzehr) this.adLoader.zzc).zzh(error);
    }

    @Override
    public final void zzg(zzbqg result) throws RemoteException {
        // The result reaches the signals handler before zzo runs, so the handler is updated by the
        // time the loader is told.
        zzeiv.zzc(this.signalsHandler, result);
        ((zzehr) this.adLoader.zzc).zzo();
    }
}
