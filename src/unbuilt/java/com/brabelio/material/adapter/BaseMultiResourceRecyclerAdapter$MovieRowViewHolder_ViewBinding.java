/*
 * Looks up the poster, title, runtime, actors, release date and offer icon views of a movie row in
 * its item view and stores them in the holder's fields. Each of these must exist with the stated
 * type or the lookup throws. The ghosted image is optional and stays null when the layout lacks
 * it. unbind clears all seven fields and may be called only once.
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

public class BaseMultiResourceRecyclerAdapter$MovieRowViewHolder_ViewBinding implements Unbinder {
  private BaseMultiResourceRecyclerAdapter.MovieRowViewHolder target;

  @UiThread
  public BaseMultiResourceRecyclerAdapter$MovieRowViewHolder_ViewBinding(
      BaseMultiResourceRecyclerAdapter.MovieRowViewHolder target, View source) {
    this.target = target;

    target.Poster = Utils.findRequiredViewAsType(source, R.id.Poster, "field 'Poster'", AppCompatImageView.class);
    target.MovieTitle = Utils.findRequiredViewAsType(source, R.id.MovieTitle, "field 'MovieTitle'", TextView.class);
    target.Runtime = Utils.findRequiredViewAsType(source, R.id.Runtime, "field 'Runtime'", TextView.class);
    target.Actors = Utils.findRequiredViewAsType(source, R.id.Actors, "field 'Actors'", TextView.class);
    target.ReleaseDate = Utils.findRequiredViewAsType(source, R.id.ReleaseDate, "field 'ReleaseDate'", TextView.class);
    target.OfferIcon = Utils.findRequiredViewAsType(source, R.id.OfferIcon, "field 'OfferIcon'", AppCompatImageView.class);
    // findOptionalViewAsType returns null rather than throwing when the view is absent, which
    // matches the @Nullable field in the holder.
    target.GhostedImage = Utils.findOptionalViewAsType(source, R.id.GhostedImage, "field 'GhostedImage'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMultiResourceRecyclerAdapter.MovieRowViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Poster = null;
    target.MovieTitle = null;
    target.Runtime = null;
    target.Actors = null;
    target.ReleaseDate = null;
    target.OfferIcon = null;
    target.GhostedImage = null;
  }
}
