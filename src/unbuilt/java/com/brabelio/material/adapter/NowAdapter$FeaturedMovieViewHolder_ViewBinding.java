/*
 * Links a featured movie card holder's title, open date, label and container fields to the views
 * under the given source view. unbind may run once; it clears the target and all four fields.
 */
package com.brabelio.material.adapter;

import com.brabelio.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NowAdapter$FeaturedMovieViewHolder_ViewBinding implements Unbinder {
  private NowAdapter.FeaturedMovieViewHolder target;

  @UiThread
  public NowAdapter$FeaturedMovieViewHolder_ViewBinding(
      NowAdapter.FeaturedMovieViewHolder target, View source) {
    this.target = target;

    target.MovieTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'MovieTitle'", TextView.class);
    target.OpenDate = Utils.findRequiredViewAsType(source, R.id.now_open_date, "field 'OpenDate'", TextView.class);
    target.Label = Utils.findRequiredViewAsType(source, R.id.ant_holder, "field 'Label'", TextView.class);
    // Container is looked up as a ViewGroup because applyItemSpacing is later applied to it.
    target.Container = Utils.findRequiredViewAsType(source, R.id.container, "field 'Container'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowAdapter.FeaturedMovieViewHolder target = this.target;
    // The target was nulled by the first unbind, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MovieTitle = null;
    target.OpenDate = null;
    target.Label = null;
    target.Container = null;
  }
}
