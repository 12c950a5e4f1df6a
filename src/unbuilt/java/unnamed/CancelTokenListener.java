/*
 * Links a Tasks cancellation token to a Play services cancel token: when the task token is
 * cancelled, the stored ICancelToken is told to cancel as well.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class CancelTokenListener implements OnTokenCanceledListener {
    public final ICancelToken cancelToken;

    public CancelTokenListener(ICancelToken cancelToken) {
        this.cancelToken = cancelToken;
    }

    @Override // com.google.android.gms.tasks.OnTokenCanceledListener
    public final void onCanceled() {
        int i = zzdz.zze;
        // A RemoteException from the remote cancel call is caught and dropped, so it never reaches
        // whoever cancelled the task token.
        try {
            this.cancelToken.cancel();
        } catch (RemoteException unused) {
        }
    }
}
