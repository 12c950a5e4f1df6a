/*
 * Shows the theaters list screen, with the injected presenter doing the loading and selection
 * while this activity implements the presenter's view interface and renders into a
 * TheatersListAdapter. onCreate builds the ListView with a location header and an offers footer,
 * attaches the presenter and posts the ad and init tasks to the main looper. Lifecycle calls and
 * clicks are forwarded to the presenter, which calls back through setTheaters, showLoading,
 * refreshItem and similar methods. Those callbacks share the adapter and ListView, and the
 * favorites lists are read back from the adapter by type.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.brabelio.views.BrabelioFooterView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.inject.Inject;

import java.util.List;

import unnamed.AnimationUtil;
import unnamed.LocationLabelFormatter;
import unnamed.SearchTab;
import unnamed.TheatersInitRunnable;
import unnamed.TheatersRefreshRunnable;
import unnamed.TheatersAdRunnable;
import unnamed.TheatersActivityCallback;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.TheatersPresenter;
import unnamed.TheatersView;
import unnamed.TheatersListAdapter;
import unnamed.TheaterListType;
import unnamed.NavigationHelper.SignInMode;
import unnamed.AdRequestData;
import com.brabelio.model.core.Theater;
import unnamed.TheaterFavoriteEvent;
import unnamed.Logger;

public class TheatersListActivity extends BaseBrabelioBannerAdActivity implements View.OnClickListener,
    AdapterView.OnItemClickListener, TheatersView
{
  /**
   * Also returned by getLayoutName, so it serves as both the log tag and the layout name.
   */
  private static final String TAG = "TheatersListActivity";
  private static final String THEATERS_PATH = "/theaters";
  private static final String ANALYTICS_SECTION = "android|theaters|all_theaters";
  private static final int REQUEST_CODE = 121;
  private static final int RETRY_COUNT = 5;

  /**
   * The ad content row inside the location header; showAd fades it in when the top banner is
   * shown.
   */
  private LinearLayout headerLayout;
  /**
   * Inflated in onCreate but not added there; resetLoadMore is what attaches it to the list.
   */
  private View loadMoreFooter;
  private ListView listView;
  private TheatersListAdapter adapter;
  private PublisherAdView topBannerAd;
  private PublisherAdView bottomBannerAd;
  private String theaterName;

  /**
   * Looked up lazily and cached by showAd the first time the top banner is shown.
   */
  private View adSpacer;

  /**
   * Injected before onCreate runs, since onCreate calls attach on it.
   */
  @Inject private TheatersPresenter presenter;

  /**
   * These three runnables hold this activity; the ad and init tasks are posted from onCreate, and
   * the refresh task only from scheduleDelayedRefresh.
   */
  private final Runnable initTask = new TheatersInitRunnable(this);
  private final Runnable delayedRefreshTask = new TheatersRefreshRunnable(this);
  private final Runnable adInitTask = new TheatersAdRunnable(this);

  private View sponsorView;
  private View sponsorContent;
  private LinearLayout sponsorLayout;

  private AdRequestData adRequest;

  @SuppressLint("InflateParams")
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.theaters_list);

    setNavigationState(TransitionDirection.Menu, TransitionType.THEATERS);

    listView = (ListView) findViewById(R.id.theaters_list);
    listView.setBackgroundColor(getResources().getColor(R.color.white_smoke));

    // The adapter is created before the presenter is attached, so view callbacks fired during
    // attach already have an adapter to fill.
    adapter = new TheatersListAdapter(this, requestFactory, accountManager, sessionProvider, notificationManager);
    presenter.attach(this, getIntent());

    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated with a null parent, which the InflateParams suppression on onCreate covers; the
    // header's root layout params are not applied.
    View headerView = inflater.inflate(R.layout.theater_list_location_header, null);
    headerLayout = (LinearLayout) headerView
        .findViewById(R.id.brabelio_ad_content_row);

    loadMoreFooter = inflater.inflate(R.layout.load_more_footer, null);

    Button loadMoreButton = (Button) loadMoreFooter
        .findViewById(R.id.transaction_list_load_more);
    // Clicks on this button reach onClick under transaction_list_load_more.
    loadMoreButton.setOnClickListener(this);

    // Setup the sponsor view
    sponsorView = inflater.inflate(R.layout.performer_ad_view, null);
    sponsorContent = sponsorView.findViewById(R.id.brabelio_ad_content_row);
    sponsorLayout = (LinearLayout) sponsorView
        .findViewById(R.id.sponsor_ad_layout);

    topBannerAd = new PublisherAdView(this);

    // Both tasks go onto the main looper's queue and run after the current lifecycle message
    // finishes, with the ad task first and the init task second.
    new Handler().post(adInitTask);
    new Handler().post(initTask);

    BrabelioFooterView footer = new BrabelioFooterView(this);
    footer.setNavigationController(navigator);
    footer.setAnalyticsManager(deepLinkTracker);
    presenter.setPageTitle(getPageTitle());

    footer.setOffers(presenter.getOffers());
    // The header and footer are added before setAdapter because older ListView versions reject
    // header views added after an adapter is set.
    listView.addFooterView(footer);
    listView.addHeaderView(headerView);

    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);

    // Called again in onResume, so it must tolerate running more than once.
    setupViews();
  }

  @Override public void onStart()
  {
    super.onStart();
    presenter.start();
  }

  @Override public void onResume()
  {
    super.onResume();
    presenter.resume();
    setupViews();
  }

  @Override
  public void onClick(View v)
  {
    Logger.debug("view=" + v);
    switch (v.getId()) {
      case R.id.transaction_list_load_more:
        // The previous error is hidden before the next page of theaters is requested.
        presenter.hideError();
        presenter.loadTheaters();
        break;
      case R.id.header_theater_name_nonfave:
        // The adapter's selected theater is recorded with the presenter first, then its id is used
        // to open that theater's page.
        presenter.selectTheater(adapter.getSelectedTheater());
        navigator.openTheater(this, adapter.getSelectedTheater().getId());
        break;
      case R.id.theaters_header_select_location:
      case R.id.header_location:
        presenter.openLocationPicker(this);
        break;
      case R.id.header_favorite:
        // The favorites header starts the sign-in-first login flow rather than changing any
        // favorite directly.
        getNavigator().navigateToLogin(this, SignInMode.SIGNIN_FIRST, -1, 7, null, true, "mobile_androidapp_mytheaters");
        break;
      default:
        // Ids not handled here fall through to the base activity's click handling.
        super.onClick(v);
        break;
    }
  }

  /**
   * Shows a centered, long-duration toast with the disabled string; this is how showErrorMessage
   * reports errors.
   */
  private void showDisabledToast()
  {
    Toast toast = Toast.makeText(this,
        getResources().getString(R.string.disabled), Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }

  @Override
  public String getScreenId()
  {
    return null;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Because a header view is added, position 0 is the header and theater rows start at 1, so the
    // presenter has to account for that offset.
    presenter.onItemClick(parent, view, position, id);
  }

  @Override
  public void onFavoriteAdded(TheaterFavoriteEvent theaterFavoriteEvent) {
    // The same guard appears in each list callback: if the adapter is missing, a new one is
    // created so the call still has a target.
    if (adapter == null) {
      adapter = new TheatersListAdapter(this, requestFactory, accountManager, sessionProvider, notificationManager);
    }
    adapter.onFavoriteAdded(theaterFavoriteEvent);
  }

  @Override
  public void onFavoriteRemoved(TheaterFavoriteEvent theaterFavoriteEvent)
  {
    if (adapter == null) {
      adapter = new TheatersListAdapter(this, requestFactory, accountManager, sessionProvider, notificationManager);
    }
    adapter.onFavoriteRemoved(theaterFavoriteEvent);
  }

  @Override
  public void setFavoriteTheaters(List<Theater> theaters) {
    if (adapter == null) {
      adapter = new TheatersListAdapter(this, requestFactory, accountManager, sessionProvider, notificationManager);
    }
    Logger.debug("setting favorite theaters, size: " + theaters.size());
    adapter.setFavoriteTheaters(theaters);
  }

  @Override
  public void setTheaters(List<Theater> theaters) {
    if (adapter == null) {
      adapter = new TheatersListAdapter(this, requestFactory, accountManager, sessionProvider, notificationManager);
    }
    adapter.setTheaters(theaters);
  }

  @Override
  public void showLoading() {
    adapter.showLoading(TheaterListType.THEATERS);
  }

  @Override
  public void showErrorMessage() {
    showDisabledToast();
  }

  @Override
  public void hideLoading() {
    adapter.hideLoading(TheaterListType.THEATERS);
  }

  @Override
  public void resetLoadMore() {
    // Removing the footer before adding it keeps exactly one copy at the end of the list;
    // removeFooterView is a no-op when the footer is absent, as on the first call.
    adapter.clear();
    listView.removeFooterView(loadMoreFooter);
    listView.addFooterView(loadMoreFooter);
  }

  @Override
  public void initAdListeners()
  {
    super.initAdListeners();
    // The base class's listeners are set up first, then the event ad listener is replaced with
    // this screen's callback.
    eventAdListener = new TheatersActivityCallback(this);
  }

  private void showAd(PublisherAdView ad) {
    Logger.info(TAG, "show ad");
    // Only the top banner changes the layout; any other ad view is just logged.
    if (topBannerAd == ad) {
      Logger.info(TAG, "topBannerAd");
      if (headerLayout != null) {
        AnimationUtil.fadeIn(headerLayout, 400);
      }
      if (adSpacer == null) {
        adSpacer = findViewById(R.id.theaters_spacer);
      }
      if (adSpacer != null) {
        AnimationUtil.fadeOut(adSpacer, 400);
        // INVISIBLE keeps the spacer's space in the layout, unlike GONE, which would shift the
        // list.
        adSpacer.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override
  public void refreshItem(int position, int offset) {
    adapter.updateItem(position, offset);
    // invalidateViews redraws the visible rows so the updated item shows without a data-set
    // change.
    listView.invalidateViews();
  }

  private void scheduleDelayedRefresh() {
    // The refresh task runs on the main looper 500 ms after this call.
    new Handler().postDelayed(delayedRefreshTask, 500);
  }

  @Override
  public Context getContext() {
    // Returns the base context, not the activity; getActivity is the method that returns the
    // activity itself.
    return getBaseContext();
  }

  @Override
  public String getTitleText() {
    return "Theaters";
  }

  @Override
  public String getLocationLabel() {
    return LocationLabelFormatter.format(this, getAccountManager());
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void removeItem(int theaterId) {
    adapter.removeItem(theaterId);
  }

  @Override
  public String getLayoutName() {
    return TAG;
  }

  @Override
  public SearchTab getSearchTab() {
    return SearchTab.THEATERS;
  }

  @Override
  public List<Theater> getFavoriteTheaters() {
    // Favorites are read back from the adapter's FAVORITES list rather than kept in a separate
    // copy.
    return adapter.getTheaters(TheaterListType.FAVORITES);
  }

}
