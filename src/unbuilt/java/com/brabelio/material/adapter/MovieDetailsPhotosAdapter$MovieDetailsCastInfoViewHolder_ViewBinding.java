/*
 * Connects the seven view fields of the movie cast-info holder to the views under a source view,
 * and later releases them. The constructor finds each view by its layout id with ButterKnife's
 * required-lookup helpers, which fail and name the quoted field when an id is absent. unbind then
 * nulls the same fields and drops the holder, and it may run only once per binding.
 */
package com.brabelio.material.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelio.R;

public class MovieDetailsPhotosAdapter$MovieDetailsCastInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private MovieDetailsPhotosAdapter.MovieDetailsCastInfoViewHolder target;

  @UiThread
  public MovieDetailsPhotosAdapter$MovieDetailsCastInfoViewHolder_ViewBinding(MovieDetailsPhotosAdapter.MovieDetailsCastInfoViewHolder target,
      View source) {
    this.target = target;

    target.DirectorsText = Utils.findRequiredViewAsType(source, R.id.text_view_directors, "field 'DirectorsText'", TextView.class);
    target.CastText = Utils.findRequiredViewAsType(source, R.id.text_view_cast, "field 'CastText'", TextView.class);
    target.ReleaseDateText = Utils.findRequiredViewAsType(source, R.id.text_view_release_date, "field 'ReleaseDateText'", TextView.class);
    target.MpaaRatingText = Utils.findRequiredViewAsType(source, R.id.text_view_rating, "field 'MpaaRatingText'", TextView.class);
    target.GenreText = Utils.findRequiredViewAsType(source, R.id.text_view_genre, "field 'GenreText'", TextView.class);
    target.SynopsisText = Utils.findRequiredViewAsType(source, R.id.text_view_synopsis, "field 'SynopsisText'", TextView.class);
    target.LayoutShowMoreContainer = Utils.findRequiredView(source, R.id.layout_movie_details_synopsis_show_more, "field 'LayoutShowMoreContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailsPhotosAdapter.MovieDetailsCastInfoViewHolder target = this.target;
    // A repeat call finds the target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DirectorsText = null;
    target.CastText = null;
    target.ReleaseDateText = null;
    target.MpaaRatingText = null;
    target.GenreText = null;
    target.SynopsisText = null;
    target.LayoutShowMoreContainer = null;
  }
}
