/*
 * Remote call that asks the location service to start updates for a stored listener holder and
 * request. The client and request are fixed at construction. When accept runs, it treats its two
 * arguments as the service connection and the task completion source and forwards all of them in
 * one call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationUpdatesCall implements RemoteCall {
    public final LocationRequest request;
    public final LocationListenerHolder client;

    public LocationUpdatesCall(LocationListenerHolder client, LocationRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object callback) throws RemoteException {
        // The callback and service must be these exact types, because a caller that passes
        // anything else gets a ClassCastException here.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) callback;
        zzdz location = (zzdz) service;
        Api api = zzbi.zzb;
        // The task completion source is passed through so that the service side completes the task
        // with the call's outcome.
        location.zzt(client, request, taskCompletionSource);
    }
}
