/*
 * Binds a MovieDetailsActivity to its header, tabs and review areas, and connects three tappable
 * views to activity methods. The coordinator and collapsing toolbar layouts are looked up
 * optionally, so a layout without them leaves those fields null instead of failing; every other
 * view is required. The fan-rating, critic-rating and play views are stored in both the activity
 * and this binding. Their debounced listeners forward the tapped view itself. unbind clears the
 * fields and then those three listeners, and may be called only once.
 */
package com.brabelio.material.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import com.brabelio.R;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MovieDetailsActivity_ViewBinding implements Unbinder {
  private MovieDetailsActivity movieDetailsTarget;

  /**
   * Kept so unbind can detach their listeners; they hold the same objects as the matching activity
   * fields.
   */
  private View fanRatingContainer;
  private View rtRatingContainer;
  private View playButton;

  @UiThread
  public MovieDetailsActivity_ViewBinding(MovieDetailsActivity movieDetailsTarget) {
    this(movieDetailsTarget, movieDetailsTarget.getWindow().getDecorView());
  }

  @UiThread
  public MovieDetailsActivity_ViewBinding(final MovieDetailsActivity movieDetailsTarget,
      View source) {
    this.movieDetailsTarget = movieDetailsTarget;

    View view;
    // Optional lookup: an absent id yields null, while a present view of another class still fails
    // the cast.
    movieDetailsTarget.mCoordinatorLayout = Utils.findOptionalViewAsType(source, 2131296483, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    movieDetailsTarget.mCollapsingToolbarLayout = Utils.findOptionalViewAsType(source, 2131296434, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // From here on, each lookup is required and throws an IllegalStateException quoting the field
    // if the id is missing.
    movieDetailsTarget.mAppbarLayout = Utils.findRequiredViewAsType(source, 2131296333, "field 'mAppbarLayout'", AppBarLayout.class);
    movieDetailsTarget.mToolbar = Utils.findRequiredViewAsType(source, 2131297361, "field 'mToolbar'", Toolbar.class);
    movieDetailsTarget.mViewPager = Utils.findRequiredViewAsType(source, 2131297416, "field 'mViewPager'", ViewPager.class);
    movieDetailsTarget.mTabLayout = Utils.findRequiredViewAsType(source, 2131297289, "field 'mTabLayout'", TabLayout.class);
    movieDetailsTarget.mBackground = Utils.findRequiredViewAsType(source, 2131296339, "field 'mBackground'", ImageView.class);
    movieDetailsTarget.mPoster = Utils.findRequiredViewAsType(source, 2131297063, "field 'mPoster'", ImageView.class);
    movieDetailsTarget.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    movieDetailsTarget.mRuntimeRating = Utils.findRequiredViewAsType(source, 2131297163, "field 'mRuntimeRating'", TextView.class);
    // Stored as a plain View without a cast, so the container's class is not checked.
    view = Utils.findRequiredView(source, 2131296643, "field 'mFanRatingContainer' and method 'fanReviewClick'");
    movieDetailsTarget.mFanRatingContainer = view;
    fanRatingContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // fanReviewClick receives the clicked view as its argument, as do the other two handlers
        // below.
        movieDetailsTarget.fanReviewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297160, "field 'mRtRatingContainer' and method 'criticReviewClick'");
    movieDetailsTarget.mRtRatingContainer = view;
    rtRatingContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        movieDetailsTarget.criticReviewClick(v);
      }
    });
    // Has no listener, so unbind only needs to clear this field.
    movieDetailsTarget.mNoReviewsTextContainer = Utils.findRequiredView(source, 2131296975, "field 'mNoReviewsTextContainer'");
    view = Utils.findRequiredView(source, 2131297056, "field 'mPlayButton' and method 'playTrailerClick'");
    movieDetailsTarget.mPlayButton = view;
    playButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        movieDetailsTarget.playTrailerClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDetailsActivity movieDetailsTarget = this.movieDetailsTarget;
    if (movieDetailsTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.movieDetailsTarget = null;

    // mCoordinatorLayout and mCollapsingToolbarLayout may already be null from the optional
    // lookups; setting them to null again does nothing.
    movieDetailsTarget.mCoordinatorLayout = null;
    movieDetailsTarget.mCollapsingToolbarLayout = null;
    movieDetailsTarget.mAppbarLayout = null;
    movieDetailsTarget.mToolbar = null;
    movieDetailsTarget.mViewPager = null;
    movieDetailsTarget.mTabLayout = null;
    movieDetailsTarget.mBackground = null;
    movieDetailsTarget.mPoster = null;
    movieDetailsTarget.mTitle = null;
    movieDetailsTarget.mRuntimeRating = null;
    movieDetailsTarget.mFanRatingContainer = null;
    movieDetailsTarget.mRtRatingContainer = null;
    movieDetailsTarget.mNoReviewsTextContainer = null;
    movieDetailsTarget.mPlayButton = null;

    // These three handles are non-null here, because required lookups either succeeded or threw
    // during construction.
    fanRatingContainer.setOnClickListener(null);
    fanRatingContainer = null;
    rtRatingContainer.setOnClickListener(null);
    rtRatingContainer = null;
    playButton.setOnClickListener(null);
    playButton = null;
  }
}
