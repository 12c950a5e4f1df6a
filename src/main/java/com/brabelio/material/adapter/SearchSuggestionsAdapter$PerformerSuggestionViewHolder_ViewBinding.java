/*
 * Links a performer suggestion holder to the photo, name and occupations views of its row. The
 * constructor writes each found view into the holder, so those fields cannot be private. Unbind
 * detaches the holder first and then clears the fields, so the holder no longer references the
 * row's views.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchSuggestionsAdapter$PerformerSuggestionViewHolder_ViewBinding implements Unbinder {
    private SearchSuggestionsAdapter.PerformerSuggestionViewHolder target;

    @UiThread
    public SearchSuggestionsAdapter$PerformerSuggestionViewHolder_ViewBinding(
            SearchSuggestionsAdapter.PerformerSuggestionViewHolder target, View source) {
        this.target = target;
        target.Photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'Photo'", AppCompatImageView.class);
        target.Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Name'", TextView.class);
        target.Occupations = Utils.findRequiredViewAsType(source, R.id.occupations, "field 'Occupations'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestionsAdapter.PerformerSuggestionViewHolder target = this.target;
        // A second unbind reaches this point with a null target and throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Photo = null;
        target.Name = null;
        target.Occupations = null;
    }
}
