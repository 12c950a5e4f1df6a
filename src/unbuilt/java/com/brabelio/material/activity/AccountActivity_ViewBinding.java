/*
 * Binds the coordinator layout of an AccountActivity after the parent binding class sets up its
 * own views, and clears both on unbind.
 */
package com.brabelio.material.activity;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

public class AccountActivity_ViewBinding extends BaseTopLevelActivity_ViewBinding {
    private AccountActivity activity;

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity activity) {
        // Uses the window's decor view as the root that is searched for the bound view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        activity.mCoordinatorLayout = Utils.findRequiredView(view, 2131296462, "field 'mCoordinatorLayout'");
    }

    @Override
    public void unbind() {
        AccountActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the stored reference first makes a second unbind call throw instead of
            // clearing fields again.
            this.activity = null;
            activity.mCoordinatorLayout = null;
            super.unbind();
        }
    }
}
