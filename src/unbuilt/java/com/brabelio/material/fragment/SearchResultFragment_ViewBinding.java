/*
 * Connects SearchResultFragment to its layout for ButterKnife. The constructor looks up the
 * search_root RelativeLayout and the all_rv_container RecyclerView in the source view and stores
 * them in mRoot and mRecycler; unbind clears both.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class SearchResultFragment_ViewBinding implements Unbinder
{
    private SearchResultFragment target;

    @UiThread
    public SearchResultFragment_ViewBinding(SearchResultFragment target, View source)
    {
        this.target = target;

        target.mRoot = Utils.findRequiredViewAsType(source, R.id.search_root, "field 'mRoot'", RelativeLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.all_rv_container, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SearchResultFragment target = this.target;
        // A second unbind throws, because the first one nulled target before clearing the fields.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRoot = null;
        target.mRecycler = null;
    }
}
