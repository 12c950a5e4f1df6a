/*
 * Binds the recycler, swipe refresh layout and toolbar of a NowActivity by view id, and clears
 * them on unbind. Unbind may succeed only once per binding.
 */
package com.brabelio.material.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.R;

public class NowActivity_ViewBinding implements Unbinder {
    private NowActivity activity;

    @UiThread
    public NowActivity_ViewBinding(NowActivity activity) {
        // Searches the window's decor view when no root view is given.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NowActivity_ViewBinding(NowActivity activity, View view) {
        this.activity = activity;
        // Each lookup throws if the id is missing under the root or the view has another type. The
        // quoted field name appears in that error.
        activity.mRecycler = Utils.findRequiredViewAsType(view, 2131297037, "field 'mRecycler'", RecyclerView.class);
        activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, 2131297038, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NowActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the stored activity first makes a repeated unbind throw the exception
            // above.
            this.activity = null;
            activity.mRecycler = null;
            activity.mSwipeRefreshLayout = null;
            activity.mToolbar = null;
        }
    }
}
