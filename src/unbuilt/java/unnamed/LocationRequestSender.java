/*
 * Declares one operation that sends a zzdz request along with a listener key, the isReg flag and a
 * TaskCompletionSource, and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public interface LocationRequestSender {
    void sendRequest(
            zzdz request, ListenerHolder.ListenerKey key, boolean isReg, TaskCompletionSource source)
            throws RemoteException;
}
