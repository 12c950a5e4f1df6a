/*
 * Carries a GeofencingRequest and a PendingIntent for a call made through a GoogleApiClient. The
 * constructor hands the client to the eds superclass and keeps both values, and doExecute passes
 * them, together with zzcr.zza(this), to zzdz.zzE on the client it is given.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzcr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.GeofencingRequest;

public final class ncs extends eds {
    public final PendingIntent b;
    public final GeofencingRequest a;

    public ncs(final zzcr geofencingApi, final GoogleApiClient googleApiClient, final GeofencingRequest geofencingRequest, final PendingIntent pendingIntent) {
        super(googleApiClient);
        this.a = geofencingRequest;
        this.b = pendingIntent;
    }

    /**
     * The cast requires the supplied client to be a zzdz; any other Api.AnyClient fails here with
     * ClassCastException.
     */
    @Override
    public final void doExecute(final Api.AnyClient anyClient) throws RemoteException {
        ((zzdz) anyClient).zzE(this.a, this.b, zzcr.zza(this));
    }
}
