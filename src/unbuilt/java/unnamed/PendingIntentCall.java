/*
 * Remote call holding one PendingIntent. accept casts its two arguments to a client and a
 * TaskCompletionSource and checks the intent. It then passes the intent, with a StatusCallback
 * built around that completion source, to the client's service.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingIntentCall implements RemoteCall {
    public final PendingIntent pendingIntent;

    public PendingIntentCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // The client comes first and the completion source second; any other types fail with
        // ClassCastException at these casts.
        BaseGmsClient client = (com.google.android.gms.internal.location.zzg) obj;
        Api api = zzaj.zzb;
        TaskResultHolder resultHolder = new TaskResultHolder(taskCompletionSource);
        PendingIntent pendingIntent2 = this.pendingIntent;
        // Both checks run before the service is contacted, so a null intent fails here rather than
        // inside the remote call.
        Preconditions.checkNotNull(pendingIntent2, "PendingIntent must be specified.");
        Preconditions.checkNotNull(resultHolder, "ResultHolder not provided.");
        StatusCallback statusCallback = new StatusCallback(resultHolder);
        ((zzv) client.getService()).zzn(pendingIntent2, statusCallback);
    }
}
