/*
 * Connects a coming-soon movie row holder's seven view fields to the views inside its row layout,
 * and detaches them again. The constructor looks up each view by id under the source view and
 * casts it to the field's type. unbind nulls the stored target and every field, so each binding
 * can be unbound only once.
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

public class MoviesComingSoonAdapter$MovieRowViewHolder_ViewBinding implements Unbinder {
  private MoviesComingSoonAdapter.MovieRowViewHolder target;

  @UiThread
  public MoviesComingSoonAdapter$MovieRowViewHolder_ViewBinding(
      MoviesComingSoonAdapter.MovieRowViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has the wrong
    // class, and uses the quoted field description in the error message.
    target.Poster = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'Poster'", AppCompatImageView.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'Title'", TextView.class);
    target.Runtime = Utils.findRequiredViewAsType(source, R.id.item_runtime, "field 'Runtime'", TextView.class);
    target.Actors = Utils.findRequiredViewAsType(source, R.id.item_actors, "field 'Actors'", TextView.class);
    target.ReleaseDate = Utils.findRequiredViewAsType(source, R.id.item_release_date, "field 'ReleaseDate'", TextView.class);
    target.OfferFlagVip = Utils.findRequiredViewAsType(source, R.id.item_offerflag_vip, "field 'OfferFlagVip'", AppCompatImageView.class);
    target.OfferFlag = Utils.findRequiredViewAsType(source, R.id.item_offerflag, "field 'OfferFlag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoviesComingSoonAdapter.MovieRowViewHolder target = this.target;
    // A second unbind call fails here, because the first call nulled the target before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Poster = null;
    target.Title = null;
    target.Runtime = null;
    target.Actors = null;
    target.ReleaseDate = null;
    target.OfferFlagVip = null;
    target.OfferFlag = null;
  }
}
