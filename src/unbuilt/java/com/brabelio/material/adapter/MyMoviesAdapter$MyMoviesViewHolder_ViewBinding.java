/*
 * Looks up the ten views of a movie row by numeric resource id and assigns them to the
 * MyMoviesViewHolder fields, then clears them all on unbind. Nine lookups check the declared view
 * type; Content is taken as a plain View. Any missing or mistyped view makes the lookup throw with
 * the field named in the message.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyMoviesAdapter$MyMoviesViewHolder_ViewBinding implements Unbinder {
  private MyMoviesAdapter.MyMoviesViewHolder target;

  @UiThread
  public MyMoviesAdapter$MyMoviesViewHolder_ViewBinding(MyMoviesAdapter.MyMoviesViewHolder target,
      View source) {
    this.target = target;

    target.Poster = Utils.findRequiredViewAsType(source, 2131297063, "field 'Poster'", AppCompatImageView.class);
    target.ShowtimesAvailable = Utils.findRequiredViewAsType(source, 2131297220, "field 'ShowtimesAvailable'", TextView.class);
    target.Title = Utils.findRequiredViewAsType(source, 2131296951, "field 'Title'", TextView.class);
    target.Actors = Utils.findRequiredViewAsType(source, 2131296303, "field 'Actors'", TextView.class);
    target.ReleaseDate = Utils.findRequiredViewAsType(source, 2131297129, "field 'ReleaseDate'", TextView.class);
    target.MyReview = Utils.findRequiredViewAsType(source, 2131296957, "field 'MyReview'", TextView.class);
    target.Rating = Utils.findRequiredViewAsType(source, 2131297111, "field 'Rating'", ImageView.class);
    target.OfferIcon = Utils.findRequiredViewAsType(source, 2131297006, "field 'OfferIcon'", AppCompatImageView.class);
    target.GhostedImage = Utils.findRequiredViewAsType(source, 2131296720, "field 'GhostedImage'", AppCompatImageView.class);
    // Content needs no type check, since its field is declared as View.
    target.Content = Utils.findRequiredView(source, 2131296476, "field 'Content'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoviesAdapter.MyMoviesViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no view references
    // after unbind.
    target.Poster = null;
    target.ShowtimesAvailable = null;
    target.Title = null;
    target.Actors = null;
    target.ReleaseDate = null;
    target.MyReview = null;
    target.Rating = null;
    target.OfferIcon = null;
    target.GhostedImage = null;
    target.Content = null;
  }
}
