/*
 * Gives typed, final references to the views of the featuredmoviecard layout, so callers reach
 * each subview without repeated lookups. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout resource and hands its root to bind. bind looks up every required
 * ID once, then either returns a fully populated binding or throws an exception naming the first
 * ID it could not find. The root must itself be a RelativeLayout, and it fills both rootView and
 * featuredRow.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brabelio.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** FeaturedMovieCardBinding contains all featuredmoviecard.xml subviews. */
public final class FeaturedMovieCardBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the value getRoot returns. When bind builds the binding, this
   * is the same object as featuredRow.
   */
  @NonNull public final RelativeLayout rootView;

  @NonNull public final MaterialTextView actors;

  @NonNull public final AppCompatImageView featuredBackground;

  /**
   * Typed only as View, so bind accepts any view class carrying this ID. Every other looked-up
   * field needs a view assignable to its declared class.
   */
  @NonNull public final View featuredBackgroundOverlay;

  @NonNull public final RelativeLayout featuredInfoLayout;

  @NonNull public final RelativeLayout featuredLayout;

  @NonNull public final MaterialTextView featuredLblOpens;

  @NonNull public final MaterialButton featuredMovieButton;

  @NonNull public final MaterialTextView featuredMovieTitle;

  @NonNull public final LinearLayout featuredQuote;

  /**
   * Not found by ID: bind fills it by casting the root view, so it duplicates rootView instead of
   * naming a child.
   */
  @NonNull public final RelativeLayout featuredRow;

  @NonNull public final MaterialTextView featuredText;

  @NonNull public final MaterialTextView featuredTextAttribution;

  @NonNull public final MaterialTextView featuredTextCaption;

  @NonNull public final RelativeLayout infoLayout;

  @NonNull public final MaterialTextView movieTitle;

  @NonNull public final AppCompatImageView offerIcon;

  @NonNull public final AppCompatImageView poster;

  @NonNull public final RelativeLayout posterAndMovieInfo;

  @NonNull public final MaterialTextView releaseDate;

  @NonNull public final MaterialTextView runtime;

  /**
   * Assigns each view as passed, without checking it. bind is the route that guarantees every view
   * is present, so direct callers must supply matching views themselves.
   */
  public FeaturedMovieCardBinding(
      @NonNull RelativeLayout rootView,
      @NonNull MaterialTextView actors,
      @NonNull AppCompatImageView featuredBackground,
      @NonNull View featuredBackgroundOverlay,
      @NonNull RelativeLayout featuredInfoLayout,
      @NonNull RelativeLayout featuredLayout,
      @NonNull MaterialTextView featuredLblOpens,
      @NonNull MaterialButton featuredMovieButton,
      @NonNull MaterialTextView featuredMovieTitle,
      @NonNull LinearLayout featuredQuote,
      @NonNull RelativeLayout featuredRow,
      @NonNull MaterialTextView featuredText,
      @NonNull MaterialTextView featuredTextAttribution,
      @NonNull MaterialTextView featuredTextCaption,
      @NonNull RelativeLayout infoLayout,
      @NonNull MaterialTextView movieTitle,
      @NonNull AppCompatImageView offerIcon,
      @NonNull AppCompatImageView poster,
      @NonNull RelativeLayout posterAndMovieInfo,
      @NonNull MaterialTextView releaseDate,
      @NonNull MaterialTextView runtime) {
    this.rootView = rootView;
    this.actors = actors;
    this.featuredBackground = featuredBackground;
    this.featuredBackgroundOverlay = featuredBackgroundOverlay;
    this.featuredInfoLayout = featuredInfoLayout;
    this.featuredLayout = featuredLayout;
    this.featuredLblOpens = featuredLblOpens;
    this.featuredMovieButton = featuredMovieButton;
    this.featuredMovieTitle = featuredMovieTitle;
    this.featuredQuote = featuredQuote;
    this.featuredRow = featuredRow;
    this.featuredText = featuredText;
    this.featuredTextAttribution = featuredTextAttribution;
    this.featuredTextCaption = featuredTextCaption;
    this.infoLayout = infoLayout;
    this.movieTitle = movieTitle;
    this.offerIcon = offerIcon;
    this.poster = poster;
    this.posterAndMovieInfo = posterAndMovieInfo;
    this.releaseDate = releaseDate;
    this.runtime = runtime;
  }

  /**
   * Returns the top RelativeLayout that ViewBinding requires, the view to place on screen or add
   * to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FeaturedMovieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedMovieCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout params, and the
    // root is added by hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.featuredmoviecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedMovieCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so when a break leaves the block it still names the view
    // that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error code after it, and the return
    // inside is reached only when all nineteen lookups succeed.
    missingId: {
      id = R.id.actors;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // result is cast to the variable's type, so a view with this ID but an incompatible class
      // throws ClassCastException instead of taking the missing-ID path.
      MaterialTextView actors = ViewBindings.findChildViewById(rootView, id);
      if (actors == null) {
        break missingId;
      }

      id = R.id.featured_background;
      AppCompatImageView featuredBackground = ViewBindings.findChildViewById(rootView, id);
      if (featuredBackground == null) {
        break missingId;
      }

      id = R.id.featured_background_overlay;
      View featuredBackgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (featuredBackgroundOverlay == null) {
        break missingId;
      }

      id = R.id.featured_info_layout;
      RelativeLayout featuredInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredInfoLayout == null) {
        break missingId;
      }

      id = R.id.featured_layout;
      RelativeLayout featuredLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredLayout == null) {
        break missingId;
      }

      id = R.id.featured_lbl_opens;
      MaterialTextView featuredLblOpens = ViewBindings.findChildViewById(rootView, id);
      if (featuredLblOpens == null) {
        break missingId;
      }

      id = R.id.featured_movie_button;
      MaterialButton featuredMovieButton = ViewBindings.findChildViewById(rootView, id);
      if (featuredMovieButton == null) {
        break missingId;
      }

      id = R.id.featured_movie_title;
      MaterialTextView featuredMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredMovieTitle == null) {
        break missingId;
      }

      id = R.id.featured_quote;
      LinearLayout featuredQuote = ViewBindings.findChildViewById(rootView, id);
      if (featuredQuote == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, so the id variable is left unchanged. A
      // root that is not a RelativeLayout throws ClassCastException here, before the later lookups
      // run.
      RelativeLayout featuredRow = (RelativeLayout) rootView;

      id = R.id.featured_text;
      MaterialTextView featuredText = ViewBindings.findChildViewById(rootView, id);
      if (featuredText == null) {
        break missingId;
      }

      id = R.id.featured_text_attribution;
      MaterialTextView featuredTextAttribution = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextAttribution == null) {
        break missingId;
      }

      id = R.id.featured_text_caption;
      MaterialTextView featuredTextCaption = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextCaption == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.movie_title;
      MaterialTextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.offer_icon;
      AppCompatImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.poster;
      AppCompatImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.poster_and_movie_info;
      RelativeLayout posterAndMovieInfo = ViewBindings.findChildViewById(rootView, id);
      if (posterAndMovieInfo == null) {
        break missingId;
      }

      id = R.id.release_date;
      MaterialTextView releaseDate = ViewBindings.findChildViewById(rootView, id);
      if (releaseDate == null) {
        break missingId;
      }

      id = R.id.runtime;
      MaterialTextView runtime = ViewBindings.findChildViewById(rootView, id);
      if (runtime == null) {
        break missingId;
      }

      return new FeaturedMovieCardBinding(
          (RelativeLayout) rootView,
          actors,
          featuredBackground,
          featuredBackgroundOverlay,
          featuredInfoLayout,
          featuredLayout,
          featuredLblOpens,
          featuredMovieButton,
          featuredMovieTitle,
          featuredQuote,
          featuredRow,
          featuredText,
          featuredTextAttribution,
          featuredTextCaption,
          infoLayout,
          movieTitle,
          offerIcon,
          poster,
          posterAndMovieInfo,
          releaseDate,
          runtime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a layout lacking the poster view produces a message ending in
    // id/poster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
