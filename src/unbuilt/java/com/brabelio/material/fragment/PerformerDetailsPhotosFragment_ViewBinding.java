/*
 * Connects PerformerDetailsPhotosFragment to its layout for ButterKnife. The constructor finds the
 * all_rv_container view in the inflated source and stores it in mRecycler; unbind clears that
 * field again.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class PerformerDetailsPhotosFragment_ViewBinding implements Unbinder
{
    private PerformerDetailsPhotosFragment target;

    @UiThread
    public PerformerDetailsPhotosFragment_ViewBinding(PerformerDetailsPhotosFragment target, View source)
    {
        this.target = target;

        // The found view is cast to RecyclerView; the quoted field text names the field if the
        // lookup fails.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.all_rv_container, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PerformerDetailsPhotosFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecycler = null;
    }
}
