/*
 * Extends a base binding for top-level activities with the views of a MoviesActivity: a search
 * button, a view pager with tabs, a filter button and filter label, a navigation bar and ad
 * containers. The superclass constructor runs first with the same target and root. unbind clears
 * this class's fields and listeners before calling the superclass unbind, so the layers are torn
 * down in the reverse order of setup. Three views get debounced click listeners that call the
 * activity's link and label methods.
 */
package com.brabelio.material.activity;

import com.brabelio.R;

import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelio.material.customview.BrabelioAdView;
import com.brabelio.material.customview.NavigationBar;

public class MoviesActivity_ViewBinding extends BaseTopLevelActivity_ViewBinding {
  /**
   * Kept separately from any reference the superclass holds; nulling it marks this layer as
   * unbound.
   */
  private MoviesActivity moviesTarget;

  private View searchButton;
  private View filterButton;
  private View filterTextView;

  @UiThread
  public MoviesActivity_ViewBinding(MoviesActivity moviesTarget) {
    this(moviesTarget, moviesTarget.getWindow().getDecorView());
  }

  @UiThread
  public MoviesActivity_ViewBinding(final MoviesActivity moviesTarget, View source) {
    // Must come first in a Java constructor, so whatever the base binding sets up is done before
    // this class's lookups.
    super(moviesTarget, source);

    this.moviesTarget = moviesTarget;

    View view;
    view = Utils.findRequiredView(source, R.id.search_button, "field 'mSearchButton' and method 'linkSearch'");
    moviesTarget.mSearchButton = Utils.castView(view, R.id.search_button, "field 'mSearchButton'", ImageView.class);
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        moviesTarget.linkSearch();
      }
    });
    moviesTarget.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    moviesTarget.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_button, "field 'mFilter' and method 'linkFilter'");
    moviesTarget.mFilter = Utils.castView(view, R.id.filter_button, "field 'mFilter'", ImageView.class);
    filterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        moviesTarget.linkFilter();
      }
    });
    moviesTarget.mNavBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'mNavBar'", NavigationBar.class);
    // The filter label is also clickable, through its own listener to filtertextLabelClicked,
    // separate from the filter button.
    view = Utils.findRequiredView(source, R.id.filter_screen_filter_text_label, "field 'mFilterTxt' and method 'filtertextLabelClicked'");
    moviesTarget.mFilterTxt = Utils.castView(view, R.id.filter_screen_filter_text_label, "field 'mFilterTxt'", TextView.class);
    filterTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        moviesTarget.filtertextLabelClicked();
      }
    });
    moviesTarget.mAdViewContainer = Utils.findRequiredViewAsType(source, R.id.adview_container, "field 'mAdViewContainer'", LinearLayout.class);
    moviesTarget.mBrabelioAdView = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mBrabelioAdView'", BrabelioAdView.class);
  }

  @Override
  public void unbind() {
    MoviesActivity moviesTarget = this.moviesTarget;
    if (moviesTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // A second call throws before super.unbind runs, so this path never tears down the base layer
    // twice.
    this.moviesTarget = null;

    moviesTarget.mSearchButton = null;
    moviesTarget.mViewPager = null;
    moviesTarget.mTabLayout = null;
    moviesTarget.mFilter = null;
    moviesTarget.mNavBar = null;
    moviesTarget.mFilterTxt = null;
    moviesTarget.mAdViewContainer = null;
    moviesTarget.mBrabelioAdView = null;

    searchButton.setOnClickListener(null);
    searchButton = null;
    filterButton.setOnClickListener(null);
    filterButton = null;
    filterTextView.setOnClickListener(null);
    filterTextView = null;

    // Called last, mirroring the constructor, where the superclass ran first.
    super.unbind();
  }
}
