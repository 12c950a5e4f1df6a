/*
 * Wires the location suggestion holder's single text view from an inflated row and releases it
 * again. The constructor looks the view up by id and assigns it straight into the holder's
 * package-private field. Unbind clears that field and works only once per binding object.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchSuggestionsAdapter$LocationSuggestionViewHolder_ViewBinding implements Unbinder {
    private SearchSuggestionsAdapter.LocationSuggestionViewHolder target;

    @UiThread
    public SearchSuggestionsAdapter$LocationSuggestionViewHolder_ViewBinding(SearchSuggestionsAdapter.LocationSuggestionViewHolder target,
            View source) {
        this.target = target;
        // Fails at once, naming the field, if the row has no view with this id or that view is not
        // a TextView.
        target.TheatersNear = Utils.findRequiredViewAsType(source, R.id.theaters_near, "field 'TheatersNear'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestionsAdapter.LocationSuggestionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.TheatersNear = null;
    }
}
