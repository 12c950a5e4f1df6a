/*
 * Puts the view under all_rv_container into the videos fragment's mRecycler when constructed, and
 * sets it back to null on unbind. unbind works only once, because it clears the stored target.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class PerformerDetailsVideosFragment_ViewBinding implements Unbinder
{
    private PerformerDetailsVideosFragment target;

    @UiThread
    public PerformerDetailsVideosFragment_ViewBinding(PerformerDetailsVideosFragment target, View source)
    {
        this.target = target;

        // Throws if the layout has no RecyclerView with this id.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.all_rv_container, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PerformerDetailsVideosFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the field makes a second unbind throw instead of doing
        // nothing.
        this.target = null;

        target.mRecycler = null;
    }
}
