/*
 * Looks up the fragment's recycler and container views by id inside a source view and stores them
 * on the fragment's fields; unbind clears those fields once, and calling it a second time throws.
 */
package com.brabelio.material.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class TheaterDetailsShowtimesFragment_ViewBinding implements Unbinder {
    private TheaterDetailsShowtimesFragment fragment;

    @UiThread
    public TheaterDetailsShowtimesFragment_ViewBinding(TheaterDetailsShowtimesFragment fragment, View source) {
        this.fragment = fragment;
        // The quoted field name labels the failure raised when the id is missing or the view has
        // another type.
        fragment.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", RecyclerView.class);
        fragment.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TheaterDetailsShowtimesFragment fragment = this.fragment;
        // The fragment reference is nulled on the first unbind, so a repeated unbind lands here.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.mRecycler = null;
            fragment.mContainer = null;
        }
    }
}
