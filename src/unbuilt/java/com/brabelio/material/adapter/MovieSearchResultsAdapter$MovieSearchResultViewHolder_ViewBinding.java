/*
 * Binds the six view fields of a MovieSearchResultViewHolder to child views of a source view and
 * clears them again on unbind. The constructor finds each child by id and type through Butter
 * Knife's Utils. The lookup fails with an exception if a view is missing or has another type.
 * unbind drops its own reference to the holder before nulling the fields, so it can run only once
 * per binding.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.brabelio.R;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MovieSearchResultsAdapter$MovieSearchResultViewHolder_ViewBinding implements Unbinder {
  private MovieSearchResultsAdapter.MovieSearchResultViewHolder target;

  @UiThread
  public MovieSearchResultsAdapter$MovieSearchResultViewHolder_ViewBinding(MovieSearchResultsAdapter.MovieSearchResultViewHolder target, View source) {
    this.target = target;

    // The quoted field description only serves the error message thrown when this view is absent
    // from the inflated layout or is not an AppCompatImageView.
    target.Poster = Utils.findRequiredViewAsType(source, 2131297063, "field 'Poster'", AppCompatImageView.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.title, "field 'Title'", TextView.class);
    target.Cast = Utils.findRequiredViewAsType(source, 2131296410, "field 'Cast'", TextView.class);
    target.ReviewContainer = Utils.findRequiredViewAsType(source, 2131297142, "field 'ReviewContainer'", RelativeLayout.class);
    target.ReviewIcon = Utils.findRequiredViewAsType(source, 2131297141, "field 'ReviewIcon'", AppCompatImageView.class);
    target.ReviewScore = Utils.findRequiredViewAsType(source, 2131297143, "field 'ReviewScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieSearchResultsAdapter.MovieSearchResultViewHolder target = this.target;
    // A second call finds target already null and throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Poster = null;
    target.Title = null;
    target.Cast = null;
    target.ReviewContainer = null;
    target.ReviewIcon = null;
    target.ReviewScore = null;
  }
}
