/*
 * Completes a task from an update-completion result bundle. After the base class handles the
 * bundle, a nonzero error code fails the task with an InstallException carrying that code, and
 * zero completes it with a null result. The trySet calls leave an already-finished task unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

public final class UpdateCompleteCallback extends InstallCallbackBase {
    public UpdateCompleteCallback(UpdateService service, TaskCompletionSource taskCompletionSource) {
        super(service, new com.google.android.play.core.appupdate.internal.zzm("OnCompleteUpdateCallback"), taskCompletionSource);
    }

    @Override
    public final void zzb(Bundle bundle) throws RemoteException {
        super.zzb(bundle);
        if (UpdateService.errorCodeOf(bundle) != 0) {
            this.completionSource.trySetException(new InstallException(UpdateService.errorCodeOf(bundle)));
        } else {
            this.completionSource.trySetResult(null);
        }
    }
}
