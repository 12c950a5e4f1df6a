/*
 * Fills the photo, name and occupations fields of a search result holder from the row's root view,
 * and nulls them on unbind. unbind is allowed once after construction; a repeated call throws
 * instead of clearing anything.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

/**
 * Binds the search row views by id; each lookup throws if the inflated layout lacks that id or the
 * view has a different type.
 */
public class PerformerSearchResultsAdapter$PerformerSearchResultsViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private PerformerSearchResultsAdapter.PerformerSearchResultsViewHolder target;

    @UiThread
    public PerformerSearchResultsAdapter$PerformerSearchResultsViewHolder_ViewBinding(PerformerSearchResultsAdapter.PerformerSearchResultsViewHolder target, View source) {
        this.target = target;

        // The photo view must be an AppCompatImageView, not just any ImageView.
        target.Photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'Photo'", AppCompatImageView.class);
        target.Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Name'", TextView.class);
        target.Occupations = Utils.findRequiredViewAsType(source, R.id.occupations, "field 'Occupations'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformerSearchResultsAdapter.PerformerSearchResultsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the holder without references to the row's views.
        target.Photo = null;
        target.Name = null;
        target.Occupations = null;
    }
}
