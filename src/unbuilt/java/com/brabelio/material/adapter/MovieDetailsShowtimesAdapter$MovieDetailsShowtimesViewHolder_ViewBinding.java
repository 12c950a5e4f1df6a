/*
 * Puts the eight views of one theater showtimes row into the holder's fields, taken from the root
 * view passed in, and clears them again on unbind. ButterKnife.bind in the holder's constructor
 * creates this binding on the UI thread. The adapter's bind, recycle and crossfade code then reads
 * these fields. unbind works once and leaves every field null.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

/**
 * ButterKnife binding for a theater showtimes holder. Every view is required, so an id missing
 * from the layout throws during bind.
 */
public class MovieDetailsShowtimesAdapter$MovieDetailsShowtimesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private MovieDetailsShowtimesAdapter.MovieDetailsShowtimesViewHolder target;

  @UiThread
  public MovieDetailsShowtimesAdapter$MovieDetailsShowtimesViewHolder_ViewBinding(MovieDetailsShowtimesAdapter.MovieDetailsShowtimesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the field's type, so a view with the right id but the wrong class also
    // fails the bind. The quoted text names the field in the error.
    target.TheaterFavoriteIcon = Utils.findRequiredViewAsType(source, R.id.imageview_theater_favourite_icon, "field 'TheaterFavoriteIcon'", ImageView.class);
    target.TheaterName = Utils.findRequiredViewAsType(source, R.id.text_view_theater_name, "field 'TheaterName'", TextView.class);
    target.TheaterDistance = Utils.findRequiredViewAsType(source, R.id.text_view_theater_distance, "field 'TheaterDistance'", TextView.class);
    target.TheaterTicketingType = Utils.findRequiredViewAsType(source, R.id.text_view_theater_ticketing_type, "field 'TheaterTicketingType'", TextView.class);
    // The ticketing icon must be an AppCompatImageView, a narrower type than the ImageView used
    // for the favorite icon.
    target.TheaterTicketingIcon = Utils.findRequiredViewAsType(source, R.id.image_view_theater_ticketing_icon, "field 'TheaterTicketingIcon'", AppCompatImageView.class);
    target.ShowtimesContainer = Utils.findRequiredViewAsType(source, R.id.layout_container_theater_showtimes, "field 'ShowtimesContainer'", LinearLayout.class);
    // PlaceHolder and MainCard stay plain Views, because the adapter only toggles their visibility
    // and animates them.
    target.PlaceHolder = Utils.findRequiredView(source, R.id.layout_movie_details_showtime_item_placeholder, "field 'PlaceHolder'");
    target.MainCard = Utils.findRequiredView(source, R.id.layout_movie_details_showtime_item_card_view, "field 'MainCard'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailsShowtimesAdapter.MovieDetailsShowtimesViewHolder target = this.target;
    // Unbinding twice throws. The target is cleared first, and then each field is nulled so the
    // views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, bind code that reads these fields without a new binding would get null.
    target.TheaterFavoriteIcon = null;
    target.TheaterName = null;
    target.TheaterDistance = null;
    target.TheaterTicketingType = null;
    target.TheaterTicketingIcon = null;
    target.ShowtimesContainer = null;
    target.PlaceHolder = null;
    target.MainCard = null;
  }
}
