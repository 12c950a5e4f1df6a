/*
 * Binds a theater suggestion holder to its six views: four text views for the name, two address
 * lines and the distance, and two image views for the wired and mobile icons. The constructor
 * assigns them in field order. Unbind clears them in the same order after dropping the target
 * reference. Every id must exist in the inflated layout, or construction fails before the adapter
 * can set any text.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchSuggestionsAdapter$TheaterSuggestionViewHolder_ViewBinding implements Unbinder {
    private SearchSuggestionsAdapter.TheaterSuggestionViewHolder target;

    @UiThread
    public SearchSuggestionsAdapter$TheaterSuggestionViewHolder_ViewBinding(
            SearchSuggestionsAdapter.TheaterSuggestionViewHolder target, View source) {
        this.target = target;
        target.Name = Utils.findRequiredViewAsType(source, R.id.name, "field 'Name'", TextView.class);
        target.Address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'Address1'", TextView.class);
        target.Address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'Address2'", TextView.class);
        target.Distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'Distance'", TextView.class);
        // The two icons are looked up as plain ImageView, so the layout may use any ImageView
        // subtype for them.
        target.Wired = Utils.findRequiredViewAsType(source, R.id.wired, "field 'Wired'", ImageView.class);
        target.Mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'Mobile'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestionsAdapter.TheaterSuggestionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Name = null;
        target.Address1 = null;
        target.Address2 = null;
        target.Distance = null;
        target.Wired = null;
        target.Mobile = null;
    }
}
