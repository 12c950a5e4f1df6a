/*
 * Connects a movie suggestion holder to the poster, title and cast views of its inflated row,
 * assigning each found view directly into the holder's fields. The constructor must run before the
 * adapter binds data to the holder. Unbind nulls the three fields and throws on a second call,
 * because the target reference is cleared first.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.brabelio.R;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchSuggestionsAdapter$MovieSuggestionViewHolder_ViewBinding implements Unbinder {
    private SearchSuggestionsAdapter.MovieSuggestionViewHolder target;

    @UiThread
    public SearchSuggestionsAdapter$MovieSuggestionViewHolder_ViewBinding(SearchSuggestionsAdapter.MovieSuggestionViewHolder target,
            View source) {
        this.target = target;
        // Each lookup fails, with the quoted field name, if the id is absent or the view has
        // another type.
        target.Poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'Poster'", AppCompatImageView.class);
        target.Title = Utils.findRequiredViewAsType(source, R.id.title, "field 'Title'", TextView.class);
        target.Cast = Utils.findRequiredViewAsType(source, R.id.cast, "field 'Cast'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestionsAdapter.MovieSuggestionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Poster = null;
        target.Title = null;
        target.Cast = null;
    }
}
