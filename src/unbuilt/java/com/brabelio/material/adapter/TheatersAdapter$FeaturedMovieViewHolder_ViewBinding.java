/*
 * Connects the four view fields of a featured-movie row holder to views found by id in the given
 * row view, and unbind sets them back to null. Each lookup is required, so a layout without one of
 * these ids fails at construction. Unbind works once; a second call throws.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TheatersAdapter$FeaturedMovieViewHolder_ViewBinding implements Unbinder {
  private TheatersAdapter.FeaturedMovieViewHolder target;

  @UiThread
  public TheatersAdapter$FeaturedMovieViewHolder_ViewBinding(
      TheatersAdapter.FeaturedMovieViewHolder target, View source) {
    this.target = target;

    target.MovieTitle = Utils.findRequiredViewAsType(source, 2131296951, "field 'MovieTitle'", TextView.class);
    target.OpenDate = Utils.findRequiredViewAsType(source, 2131297385, "field 'OpenDate'", TextView.class);
    target.Label = Utils.findRequiredViewAsType(source, 2131296815, "field 'Label'", TextView.class);
    target.Container = Utils.findRequiredViewAsType(source, 2131296669, "field 'Container'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheatersAdapter.FeaturedMovieViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later unbind reaches the null
    // check above.
    this.target = null;

    target.MovieTitle = null;
    target.OpenDate = null;
    target.Label = null;
    target.Container = null;
  }
}
