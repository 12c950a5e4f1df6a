/*
 * Extends the base MovieRowViewHolder binding with the eight views of the featured row. The
 * constructor calls super first, so the inherited row fields are bound before this class looks up
 * its own children by id and type. unbind reverses the order: it clears the featured fields, then
 * hands over to the base binding for the inherited ones.
 */
package com.brabelio.material.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

public class MoviesInTheaterAdapter$FeaturedMovieRowViewHolder_ViewBinding extends BaseMultiResourceRecyclerAdapter$MovieRowViewHolder_ViewBinding {
  private MoviesInTheaterAdapter.FeaturedMovieRowViewHolder target;

  @UiThread
  public MoviesInTheaterAdapter$FeaturedMovieRowViewHolder_ViewBinding(MoviesInTheaterAdapter.FeaturedMovieRowViewHolder target, View source) {
    super(target, source);

    // This typed reference to the holder serves only this class's own fields and its once-only
    // unbind check.
    this.target = target;

    target.FeaturedLayout = Utils.findRequiredViewAsType(source, 2131296667, "field 'FeaturedLayout'", RelativeLayout.class);
    target.FeaturedText = Utils.findRequiredViewAsType(source, 2131296674, "field 'FeaturedText'", TextView.class);
    target.FeaturedBackground = Utils.findRequiredViewAsType(source, 2131296662, "field 'FeaturedBackground'", ImageView.class);
    target.FeaturedCaption = Utils.findRequiredViewAsType(source, 2131296676, "field 'FeaturedCaption'", TextView.class);
    target.FeaturedAttribution = Utils.findRequiredViewAsType(source, 2131296675, "field 'FeaturedAttribution'", TextView.class);
    target.FeaturedMovieTitle = Utils.findRequiredViewAsType(source, 2131296670, "field 'FeaturedMovieTitle'", TextView.class);
    target.FeaturedReleaseDate = Utils.findRequiredViewAsType(source, 2131296668, "field 'FeaturedReleaseDate'", TextView.class);
    // Like every lookup here, this throws if the inflated featured layout lacks a view with this
    // id or the view is not a Button.
    target.FeaturedBuyButton = Utils.findRequiredViewAsType(source, 2131296664, "field 'FeaturedBuyButton'", Button.class);
  }

  @Override
  public void unbind() {
    MoviesInTheaterAdapter.FeaturedMovieRowViewHolder target = this.target;
    // On a repeated call this throws before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FeaturedLayout = null;
    target.FeaturedText = null;
    target.FeaturedBackground = null;
    target.FeaturedCaption = null;
    target.FeaturedAttribution = null;
    target.FeaturedMovieTitle = null;
    target.FeaturedReleaseDate = null;
    target.FeaturedBuyButton = null;

    // Delegating last lets the base binding clear the inherited MovieRowViewHolder fields after
    // the featured ones are gone.
    super.unbind();
  }
}
