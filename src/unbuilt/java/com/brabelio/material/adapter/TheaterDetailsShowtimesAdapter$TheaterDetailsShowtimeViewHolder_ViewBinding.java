/*
 * Binds each view field of a showtime card holder by looking up required views in the source view
 * by id, casting where a type is given, and clears those fields again on unbind. The constructor
 * fills every field at once; unbind works only once, because a second call finds the target
 * already cleared and throws.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TheaterDetailsShowtimesAdapter$TheaterDetailsShowtimeViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private TheaterDetailsShowtimesAdapter.TheaterDetailsShowtimeViewHolder target;

  @UiThread
  public TheaterDetailsShowtimesAdapter$TheaterDetailsShowtimeViewHolder_ViewBinding(TheaterDetailsShowtimesAdapter.TheaterDetailsShowtimeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source or the view has another
    // type; the quoted text names the field in that error.
    target.MoviePoster = Utils.findRequiredViewAsType(source, R.id.cell_theater_details_showtime_poster, "field 'MoviePoster'", AppCompatImageView.class);
    target.MovieName = Utils.findRequiredViewAsType(source, R.id.cell_theater_details_showtime_movie_name, "field 'MovieName'", TextView.class);
    target.MovieInfo = Utils.findRequiredViewAsType(source, R.id.cell_theater_details_showtime_movie_info, "field 'MovieInfo'", TextView.class);
    target.PerformancesSection = Utils.findRequiredViewAsType(source, R.id.cell_theater_details_showtime_performances, "field 'PerformancesSection'", LinearLayout.class);
    // PlaceHolder and MainCard are looked up without a cast, as plain View fields.
    target.PlaceHolder = Utils.findRequiredView(source, R.id.cell_theater_listings_movie_ghost_living, "field 'PlaceHolder'");
    target.MainCard = Utils.findRequiredView(source, R.id.cell_theater_details_showtime_main, "field 'MainCard'");
    target.Featured = Utils.findRequiredViewAsType(source, R.id.cell_theater_details_showtime_featured, "field 'Featured'", TextView.class);
    target.OfferIcon = Utils.findRequiredViewAsType(source, R.id.cell_theater_details_showtime_poster_offer_icon, "field 'OfferIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheaterDetailsShowtimesAdapter.TheaterDetailsShowtimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.MoviePoster = null;
    target.MovieName = null;
    target.MovieInfo = null;
    target.PerformancesSection = null;
    target.PlaceHolder = null;
    target.MainCard = null;
    target.Featured = null;
    target.OfferIcon = null;
  }
}
