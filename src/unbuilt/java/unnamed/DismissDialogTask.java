/*
 * Wraps a Dialog and a manager for a zabw callback: zaa passes the manager's b field to zap.zag,
 * then dismisses the dialog only when it is still showing.
 */
package unnamed;

import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabw;

public final class DismissDialogTask extends zabw {
    public final Dialog dialog;
    public final com.google.android.gms.common.api.internal.l manager;

    public DismissDialogTask(com.google.android.gms.common.api.internal.l manager, Dialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override // com.google.android.gms.common.api.internal.zabw
    public final void zaa() {
        com.google.android.gms.common.api.internal.zap.zag(this.manager.b);
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
