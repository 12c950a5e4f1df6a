/*
 * Lists a movie's showtimes grouped by theater below a header view. The header holds the date
 * button, calendar, filter menu, empty state, offer and loyalty banner. onCreateView builds a
 * ShowtimesPresenter attached to this fragment, the adapter and the header, registers with the
 * host MovieDetailsActivity for the details callback and only then initializes the presenter.
 * Loaded details go to the presenter with the host's location and the header's ad view, and the
 * interface methods below update the list, header, dialogs and error states. Empty-state buttons
 * go to one of three listeners that clear the list and then retry, reload or load available
 * showtimes.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.material.activity.BaseMaterialActivity;
import com.brabelio.material.activity.MovieDetailsActivity;
import com.brabelio.material.adapter.MovieDetailsShowtimesAdapter;
import com.brabelio.material.customview.CalendarView;
import com.brabelio.material.customview.BrabelioAdView;
import com.brabelio.material.customview.LoyaltyBanner;
import com.brabelio.material.customview.MultiItemDropDownFilterMenuView;
import com.brabelio.material.customview.PreLoadingLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CartRequest;
import unnamed.BaseFragment;
import unnamed.DetailsListener;
import unnamed.ErrorDialogs;
import unnamed.ErrorView;
import unnamed.InfoDialog;
import unnamed.Clock;
import unnamed.DateUtils;
import unnamed.FilterSelection;
import unnamed.Movie;
import unnamed.OfferInfo;
import unnamed.PerformanceThread;
import unnamed.PurchaseError;
import unnamed.PurchaseItem;
import unnamed.ShowtimesDialog;
import unnamed.ShowtimesHost;
import unnamed.ShowtimesNotice;
import unnamed.ShowtimesPresenter;
import unnamed.ShowtimesSortType;
import unnamed.ShowtimesView;
import unnamed.Session;
import unnamed.StringUtils;
import unnamed.Theater;
import unnamed.ThemeHelper;

/**
 * Builds the Showtimes tile list for a chosen movie.
 */
@SuppressWarnings({"ConstantConditions", "unused"})
public class MovieDetailsShowtimesFragment
        extends BaseFragment
        implements View.OnClickListener,
        DetailsListener<Movie>,
        ShowtimesView,
        ErrorView,
        ShowtimesHost,
        CalendarView.CalendarListener {

  /**
   * Contains the list of showtimes by theater.
   */
  @BindView(2131297119) RecyclerView mRecycler;

  // Its background colour is set from a colour resource in onCreateView.
  @BindView(2131297121) ViewGroup mContainer;

  /**
   * Adapter that builds the theater list UI.
   */
  private MovieDetailsShowtimesAdapter showtimesAdapter;

  /**
   * Presenter that controls the flow of data.
   */
  private ShowtimesPresenter showtimesPresenter;

  /**
   * The sorting and filtering option other than date selection.
   */
  private MultiItemDropDownFilterMenuView filterMenu;

  /**
   * Container for showtimes sorting and filtering menu.
   */
  private LinearLayout filterContainer;

  /**
   * The view for the sorting & filtering tab.
   */
  private ImageView filterIcon;

  // Kept in a field so the dialog's own callback can dismiss it.
  private ShowtimesDialog dialog;

  /**
   * Divider shown together with the filter menu.
   */
  private View filterDivider;

  /**
   * Header calendar that shows the dates having showtimes.
   */
  private CalendarView calendarView;

  /**
   * Shows the arrow tip for the selected date.
   */
  private ImageView arrowIcon;

  /**
   * The current date tab.
   */
  private Button actionButton;

  /**
   * Shows when there are no showtimes available for the selected date or an error occurred, with
   * an action button.
   */
  private View emptyStateView;

  // Set by onDetailsFailed; resetFilterListener reads and clears it to choose between registering
  // for details again and asking the presenter to reload.
  private boolean retryPending;

  /**
   * Header view above the showtimes list.
   */
  private View headerView;

  /**
   * Background thread handed to the showtimes adapter.
   */
  private PerformanceThread performanceThread;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    // Returns before anything is built when the fragment is not attached.
    if (getContext() == null || getActivity() == null) {
      return null;
    }

    View view = inflater.inflate(2131427456, container, false);
    ButterKnife.bind(this, view);

    // Stays null when there are no arguments or the key is absent, and is handed to the presenter
    // either way.
    ArrayList<String> extraChainsToDisplayFirst = null;
    Bundle extras = getArguments();

    if (extras != null) {
      extraChainsToDisplayFirst = extras.getStringArrayList("chain_priority_filter_list");
    }

    contentView = mRecycler;
    // The presenter gets the host activity and this fragment as its view, and its options come
    // from the host, which must be a MovieDetailsActivity for the cast.
    showtimesPresenter = new ShowtimesPresenter(getHostActivity());
    showtimesPresenter.attachView(this, extraChainsToDisplayFirst);
    showtimesPresenter.setOptions(((MovieDetailsActivity) getActivity()).getShowtimesOptions());

    int backgroundColor = ContextCompat.getColor(getContext(), 2131099775);
    mContainer.setBackgroundColor(backgroundColor);

    // One named thread per view creation; the adapter receives it and onDestroy stops it.
    performanceThread = new PerformanceThread("MovieDetailsPerformancesList");
    showtimesAdapter = new MovieDetailsShowtimesAdapter(getContext(),
                                                        this,
                                                        this,
                                                        performanceThread);
    mRecycler.setLayoutManager(new PreLoadingLinearLayoutManager(getContext(), 2));
    mRecycler.setAdapter(showtimesAdapter);

    // The header is set up after the adapter exists because setupHeaderView hands the header to
    // it. The presenter is initialized last, so calendarView, emptyStateView and the other header
    // fields are assigned before it can call back into them.
    readArguments(getArguments());
    setupHeaderView();
    registerDetailsListener(this); // Registers this fragment to handle event callbacks from the host activity.

    showtimesPresenter.initialize();

    trackPageView();

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    showtimesPresenter.onResume();
    showtimesPresenter.stopLoading();
  }

  @Override
  public void onDestroy() {
    // Stops the thread from onCreateView before the base class tears down.
    performanceThread.quitSafely();
    super.onDestroy();
  }

  @Override
  protected void trackPageView() {
    if (!trackingPending) {
      return;
    }

    // Same once-per-flag pattern as the cast fragment: a listener that sends the showtimes
    // analytics event, with the flag cleared at registration.
    registerDetailsListener(new DetailsListener<Movie>() {
      @Override
      public void onDetailsLoaded(Movie movie) {
        if (movie == null || getContext() == null) {
          return;
        }

        Session session = sessionProvider.getSession();
        Activity activity = getActivity();

        if (activity == null || session == null) {
          return;
        }

        if (analytics != null) {
          Intent intent = getActivity().getIntent();
          Uri uri = getHostActivity().getReferrer();
          // A host with no referrer sends an empty string rather than null.
          String referrer = uri == null ? "" : uri.toString();
          analytics.trackMovieShowtimes(session, appState, intent.getDataString(), movie, referrer);
        }
      }

      @Override
      public void onDetailsFailed() {
      }
    });

    trackingPending = false;
  }

  @Override
  public void onPause() {
    if (filterMenu != null) {
      filterMenu.a();
    }

    super.onPause();
  }

  @Override
  public void setActivityResult(int resultCode) {
    // Hands the result code to the host only while attached.
    Activity a = getActivity();
    if (a != null) {
      a.setResult(resultCode);
    }
  }

  @Override
  public Context getAppContext() {
    return getActivity() == null ? null : getActivity().getApplicationContext();
  }

  @Override
  public void finishActivity() {
    Activity activity = getActivity();
    if (activity == null) {
      return;
    }
    activity.finish();
  }

  @Override
  public void setDateLabel(CharSequence selectedDate) {
    // Does nothing until setupHeaderView has found the date button. The arrow's animation is
    // cleared before the bold label is set and both views are revealed.
    if (actionButton != null) {
      arrowIcon.clearAnimation();
      actionButton.setText(Html.fromHtml("<b>" + selectedDate + "</b>"));
      revealView(arrowIcon, actionButton);
    }
  }

  @Override
  public void showTheaters(List<Theater> theaters,
                           ShowtimesSortType selectedSortType,
                           Movie movie) {
    // Replaces the adapter's theaters with the new list, sort type and movie.
    this.showtimesAdapter.setTheaters(theaters, selectedSortType, movie);
  }

  @Override
  public String getActivityLabel() {
    return getActivity() != null ? ((MovieDetailsActivity) getActivity()).getLabel() : "";
  }

  /**
   * Shows the dates that have showtimes in the calendar, hiding the calendar when there are none.
   */
  @Override
  public void setAvailableDates(List<Date> dateList) {
    // Calls before the header exists are ignored. A null or empty list hides the calendar, but the
    // listener and the dates are still passed to it.
    if (calendarView == null) {
      return;
    }

    boolean empty = StringUtils.isEmpty(dateList);
    if (empty) {
      hideView(calendarView);
    } else {
      showView(calendarView);
    }
    calendarView.clearAnimation();
    calendarView.setCalendarListener(this);
    calendarView.setDates(dateList);
  }

  @Override
  public void setActiveDate(Date date) {
    if (calendarView == null || date == null) {
      return;
    }
    calendarView.setActiveDate(date);
  }

  @Override
  public ThemeHelper getThemeHelper() {
    return themeHelper;
  }

  @Override
  public void setFilterMenu(View menu) {
    // filterIcon and filterContainer are used without checks, so this relies on setupHeaderView
    // having run. An existing menu is removed and the divider hidden before anything new is added.
    filterIcon.clearAnimation();
    if (filterMenu != null) {
      filterContainer.removeView(filterMenu);
      filterDivider.setVisibility(View.INVISIBLE);
    }
    // onDetailsFailed passes null here, which leaves the old menu removed and reveals only the
    // divider.
    if (menu == null || filterDivider == null) {
      revealView(filterDivider, null);
      return;
    }
    // The view must be a MultiItemDropDownFilterMenuView, or the cast throws ClassCastException.
    filterMenu = (MultiItemDropDownFilterMenuView) menu;
    filterDivider.setVisibility(View.VISIBLE);
    filterContainer.addView(filterMenu);
    revealView(filterIcon, filterContainer);
  }

  @Override
  public void openShowtimesDialog(FilterSelection selection,
                                  Session session,
                                  final Movie movie,
                                  final String posterUrl) {
    // The callback acts only when goNative is true and the fragment is attached. It picks the
    // message from the presenter's current error type, shows it in the header, restarts the
    // checkout handler with the movie, the returned url and the poster url, and then dismisses
    // this dialog.
    dialog = new ShowtimesDialog(getContext(),
                                 appState,
                                 selection,
                                 session,
                                 movie,
                                 new ShowtimesDialog.Callback() {
                                   @Override
                                   public void onResult(boolean goNative, String url) {
                                     if (!goNative || getContext() == null) {
                                       return;
                                     }

                                     String status = showtimesPresenter.getErrorType();
                                     String message;

                                     if (status != null && status.equals("ERROR_NO_SHOWTIMES_FUTURE_RELEASE")) {
                                       // The release date is formatted as abbreviated weekday,
                                       // abbreviated month, day and four-digit year, then inserted
                                       // into the string resource's format.
                                       String releaseDate = DateUtils.format(movie.getReleaseDate(), "EEE, MMM d, yyyy");
                                       message = String.format(getContext().getResources().getString(2131755318), releaseDate);
                                     } else {
                                       message = getContext().getResources().getString(2131755222);
                                     }
                                     showNoShowtimesMessage(message);
                                     checkoutHandler.reset();
                                     checkoutHandler.start(movie, url, posterUrl);

                                     dialog.dismiss();
                                   }
                                 });
  }

  @Override
  public void showNoShowtimesMessage(String message) {
    // removeAllViews only detaches child views and leaves the adapter's data alone. The full empty
    // state is hidden, and the inline no-showtimes line in the header is shown with the message.
    clearRecycler();
    emptyStateView.setVisibility(View.GONE);
    headerView.findViewById(2131296641).setVisibility(View.VISIBLE);
    TextView view = (TextView) headerView.findViewById(2131296451);
    view.setText(message);
    themeHelper.applyRegularFont(getContext(), view);
  }

  @Override
  public void showError(String errorType,
                        CharSequence title,
                        @NonNull CharSequence message,
                        @NonNull CharSequence actionLabel,
                        boolean showInline) {
    // Header views are looked up and their fonts applied on every call. The empty button defaults
    // to this fragment, whose onClick ignores any id but the date button's. An errorType that
    // matches no case changes no visibility or data, and errorType must not be null because a
    // string switch throws NullPointerException on null.
    if (getContext() == null) {
      return;
    }

    showtimesPresenter.stopLoading();

    View noShowtimesView     = headerView.findViewById(2131296641);
    View emptyContent        = headerView.findViewById(2131296599);
    ImageView emptyImage     = (ImageView) headerView.findViewById(2131296598);
    TextView noShowtimesText = (TextView) headerView.findViewById(2131296451);
    themeHelper.applyRegularFont(getContext(), noShowtimesText);
    TextView emptyTitle      = (TextView) headerView.findViewById(2131296595);
    themeHelper.applyRegularFont(getContext(), emptyTitle);
    TextView emptyMessage    = (TextView) headerView.findViewById(2131296594);
    themeHelper.applyBoldFont(getContext(), emptyMessage);
    Button   emptyButton     = (Button) headerView.findViewById(2131297237);
    themeHelper.applyBoldFont(getContext(), emptyButton);
    emptyButton.setOnClickListener(this);

    switch (errorType) {
      // No showtimes for a movie not yet released. Inline mode shows only the header's
      // no-showtimes line; otherwise the full empty state appears with image, title, message and
      // the refresh action. The calendar is hidden and the list emptied in both modes.
      case "ERROR_NO_SHOWTIMES_FUTURE_RELEASE":
        noShowtimesText.setText(getContext().getResources().getString(2131755222));
        if (showInline) {
          emptyStateView.setVisibility(View.GONE);
          noShowtimesView.setVisibility(View.VISIBLE);
        } else {
          emptyImage.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131231018));
          emptyTitle.setVisibility(View.VISIBLE);
          emptyContent.setVisibility(View.VISIBLE);
          emptyTitle.setText(title);
          emptyMessage.setText(message);
          emptyMessage.setGravity(Gravity.LEFT);
          emptyButton.setText(actionLabel);
          emptyButton.setOnClickListener(refreshListener);
          emptyStateView.setVisibility(View.VISIBLE);
          noShowtimesView.setVisibility(View.GONE);
        }
        calendarView.setVisibility(View.GONE);
        showtimesAdapter.setTheaters(null, null, null);
        break;
      // Showtimes exist but the release is in the future. The title is INVISIBLE so it keeps its
      // space, the message is centred, the button loads available showtimes and the calendar stays
      // visible.
      case "ERROR_HAS_SHOWTIMES_FUTURE_RELEASE":
        emptyTitle.setVisibility(View.INVISIBLE);
        emptyMessage.setText(message);
        emptyMessage.setGravity(Gravity.CENTER);
        emptyButton.setText(actionLabel);
        emptyButton.setOnClickListener(pastReleaseListener);
        emptyStateView.setVisibility(View.VISIBLE);
        emptyContent.setVisibility(View.GONE);
        noShowtimesView.setVisibility(View.GONE);
        calendarView.setVisibility(View.VISIBLE);
        showtimesAdapter.setTheaters(null, null, null);
        break;
      // Same as the previous case except that the message is left-aligned.
      case "ERROR_HAS_SHOWTIMES_PAST_RELEASE":
        emptyTitle.setVisibility(View.INVISIBLE);
        emptyMessage.setText(message);
        emptyMessage.setGravity(Gravity.LEFT);
        emptyButton.setText(actionLabel);
        emptyButton.setOnClickListener(pastReleaseListener);
        emptyStateView.setVisibility(View.VISIBLE);
        emptyContent.setVisibility(View.GONE);
        noShowtimesView.setVisibility(View.GONE);
        calendarView.setVisibility(View.VISIBLE);
        showtimesAdapter.setTheaters(null, null, null);
        break;
      // Like the no-showtimes future-release case, but the calendar's visibility is left as it
      // was.
      case "ERROR_EMPTY_SHOWTIMES_GENERAL":
        if (showInline) {
          noShowtimesText.setText(getContext().getResources().getString(2131755222));
          emptyStateView.setVisibility(View.GONE);
          noShowtimesView.setVisibility(View.VISIBLE);
        } else {
          emptyImage.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131231018));
          emptyTitle.setVisibility(View.VISIBLE);
          emptyContent.setVisibility(View.VISIBLE);
          emptyTitle.setText(title);
          emptyMessage.setText(message);
          emptyMessage.setGravity(Gravity.LEFT);
          emptyButton.setText(actionLabel);
          emptyButton.setOnClickListener(refreshListener);
          emptyStateView.setVisibility(View.VISIBLE);
          noShowtimesView.setVisibility(View.GONE);
        }
        showtimesAdapter.setTheaters(null, null, null);
        break;
      // Uses a different empty image from the other full empty states and hides the calendar after
      // emptying the list.
      case "ERROR_NO_SHOWTIMES_PAST_RELEASE":
        if (showInline) {
          noShowtimesText.setText(getContext().getResources().getString(2131755222));
          emptyStateView.setVisibility(View.GONE);
          noShowtimesView.setVisibility(View.VISIBLE);
        } else {
          emptyImage.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131231019));
          emptyTitle.setVisibility(View.VISIBLE);
          emptyContent.setVisibility(View.VISIBLE);
          emptyTitle.setText(title);
          emptyMessage.setText(message);
          emptyMessage.setGravity(Gravity.LEFT);
          emptyButton.setText(actionLabel);
          emptyButton.setOnClickListener(refreshListener);
          emptyStateView.setVisibility(View.VISIBLE);
          noShowtimesView.setVisibility(View.GONE);
        }
        showtimesAdapter.setTheaters(null, null, null);
        calendarView.setVisibility(View.GONE);
        break;
      // Network and empty-location errors share one branch whose button uses resetFilterListener,
      // so a failed details load can be retried through retryPending.
      case "GENERAL_NETWORK_ERROR":
      case "ERROR_EMPTY_LOCATION":
        emptyImage.setImageDrawable(ContextCompat.getDrawable(getContext(), 2131230818));
        emptyTitle.setVisibility(View.VISIBLE);
        emptyContent.setVisibility(View.VISIBLE);
        emptyTitle.setText(title);
        emptyMessage.setText(message);
        emptyMessage.setGravity(Gravity.LEFT);
        emptyButton.setText(actionLabel);
        emptyButton.setOnClickListener(resetFilterListener);
        emptyStateView.setVisibility(View.VISIBLE);
        noShowtimesView.setVisibility(View.GONE);
        showtimesAdapter.setTheaters(null, null, null);
        break;
    }
  }

  /**
   * Passes in the updated showtimes data to recycler view adapter.
   */
  @Override
  public void updateTheaters(Movie movie, List<Theater> theaters, ShowtimesSortType sortType) {
    // Ignored when the adapter does not exist yet.
    if (showtimesAdapter != null) {
      showtimesAdapter.setTheaters(theaters, sortType, movie);
    }
  }

  @Override
  public void showOffer(final OfferInfo offerInfo) {
    // The offer block is optional in the header. Its text is the bold title followed by the
    // description, and a tap opens the offer link when a navigator is available.
    View offerContainer = headerView.findViewById(2131296994);

    if (offerContainer == null) {
      return;
    }

    offerContainer.setVisibility(View.VISIBLE);

    TextView offerPromo = (TextView)offerContainer.findViewById(2131297007);
    AppCompatImageView offerIcon = (AppCompatImageView)offerContainer.findViewById(2131297006);

    themeHelper.applyRegularFont(getContext(), offerPromo);
    offerPromo.setText(Html.fromHtml(String.format("<b>%s </b> %s", offerInfo.getTitle(), offerInfo.getDescription())));
    offerIcon.setImageResource(offerInfo.getIconResource());

    offerContainer.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (navigator != null) {
          navigator.openOffer(getActivity(), offerInfo.getLink());
        }
      }
    });
  }

  @Override
  public void addTheaters(List<Theater> processedTheaters) {
    // Ignores batches that StringUtils.isEmpty reports as empty and calls made before the adapter
    // exists; otherwise the theaters are appended, not replaced.
    if (StringUtils.isEmpty(processedTheaters) || showtimesAdapter == null) {
      return;
    }

    showtimesAdapter.addTheaters(processedTheaters);
  }

  /**
   * Passes the current activity to the presenter.
   */
  @Override
  public BaseMaterialActivity getMaterialActivity() {
    // The cast requires the host to be a BaseMaterialActivity.
    return (BaseMaterialActivity) getActivity();
  }

  @Override
  public void onDateSelected(@NonNull Date date, @NonNull String timeZoneId) {
    // Order: clear the list and the empty state, give the presenter the date with its time zone,
    // load that date, stamp the request time with Clock.now(), highlight the date in the calendar,
    // then load showtimes for the host's movie id.
    if (getActivity() == null) {
      return;
    }

    // Clear the list and any error state before loading the selected date.
    clearRecycler();
    showtimesAdapter.setTheaters(null, null, null);
    showtimesAdapter.refreshHeader();
    emptyStateView.setVisibility(View.GONE);

    showtimesPresenter.setSelectedDate(timeZoneId, date);
    showtimesPresenter.loadDate(date, true);
    showtimesPresenter.setRequestTime(Clock.now());
    setActiveDate(date);

    showtimesPresenter.loadShowtimes(((MovieDetailsActivity) getActivity()).getMovieId());
  }

  /**
   * Passes the loaded movie details to the presenter.
   */
  @Override
  public void onDetailsLoaded(final Movie movie) {
    // Only configures the presenter with the movie, the host location when a host exists and the
    // header's ad view, and starts no load itself. headerView is already inflated because
    // setupHeaderView runs before registration in onCreateView.
    showtimesPresenter.setMovie(movie);

    if (getHostActivity() != null) {
      showtimesPresenter.setLocation(getHostActivity().getLocation());
    }

    BrabelioAdView adView = (BrabelioAdView) headerView.findViewById(2131296308);
    showtimesPresenter.setAdView(adView);
  }

  /**
   * Displays a network error when the details fail to load.
   */
  @Override
  public void onDetailsFailed() {
    // getString needs an attached fragment, so detached calls return early.
    if (!isAdded()) {
      return;
    }

    String title = getString(2131755180);
    String subtitle = getString(2131755181);
    String actionLabel = getString(2131755593);

    // Shows the full network error state (showInline is false), then hides the calendar through a
    // null date list and removes the filter menu. retryPending makes the error's button register
    // for details again.
    showError("GENERAL_NETWORK_ERROR", title, StringUtils.toStyledText(subtitle), actionLabel, false);
    setAvailableDates(null);
    setFilterMenu(null);

    retryPending = true;
  }

  /**
   * Simply passes the details listener up to the movie details host.
   */
  private void registerDetailsListener(DetailsListener<Movie> detailsListener) {
    // Unlike the cast fragment, a host of another type is skipped rather than cast, so the
    // registration silently does not happen.
    if (detailsListener == null) {
      return;
    }
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    if (!(activity instanceof MovieDetailsActivity)) {
      return;
    }
    ((MovieDetailsActivity) activity).addDetailsListener(detailsListener);
  }

  /**
   * Inflates the list header holding the date button, the filter menu tabs, the calendar, the empty
   * state and the loyalty banner.
   */
  private void setupHeaderView() {
    // The header is inflated only once per fragment instance and reused when the view is
    // recreated. Every call finds its child views again and hands the header to the current
    // adapter.
    if (getActivity() == null || getContext() == null) {
      return;
    }

    if (headerView == null) {
      LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      if (inflater != null) {
        // getView() is still null during onCreateView, so the header is inflated without a parent.
        headerView = inflater.inflate(2131427471, (ViewGroup) getView(), false);
        clearRecycler();
      }
    }

    // Requires showtimesAdapter, which is why onCreateView creates the adapter before calling
    // this.
    showtimesAdapter.setHeaderView(headerView);

    // Filter menu tab container, where the sorting menus are added later.
    filterContainer = (LinearLayout) headerView.findViewById(2131297222);
    filterContainer.setVisibility(View.INVISIBLE);
    filterDivider = headerView.findViewById(2131296944);
    filterDivider.setVisibility(View.VISIBLE);
    filterIcon = (ImageView) headerView.findViewById(2131296704);
    filterIcon.setVisibility(View.VISIBLE);
    prepareView(filterIcon);
    // Date button.
    actionButton = (Button) headerView.findViewById(2131296880);
    actionButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), 2131231241), null, null, null);
    themeHelper.applyBoldFont(getContext(), actionButton);
    actionButton.setOnClickListener(this);
    // Arrow tip icon for the date button.
    arrowIcon = (ImageView) headerView.findViewById(2131296881);
    prepareView(arrowIcon);
    showtimesAdapter.refreshHeader();

    // Calendar.
    calendarView = (CalendarView) headerView.findViewById(2131296401);
    prepareView(calendarView);

    // Empty state message container.
    emptyStateView = headerView.findViewById(2131296597);

    // Loyalty banner.
    MovieDetailsActivity mda = (MovieDetailsActivity) getActivity();
    // The banner receives the navigator, theme helper, analytics, the host's loyalty manager and
    // the host itself, so the host must be a MovieDetailsActivity.
    LoyaltyBanner loyaltyBanner = (LoyaltyBanner) headerView.findViewById(2131296889);
    loyaltyBanner.setupDependencies(navigator, themeHelper, analytics, mda.getLoyaltyManager(), mda);
  }

  /**
   * Calls on the recycler view to clear all it's element so as to frame it for a smooth transition.
   */
  private void clearRecycler() {
    // Only detaches current child views; callers also pass null theaters to the adapter to drop
    // the data.
    if (mRecycler != null) {
      mRecycler.removeAllViews();
    }
  }

  @Override
  public void onClick(View source) {
    // Only the date button opens the picker; clicks from any other view that uses this listener do
    // nothing.
    if (source.getId() == 2131296880) {
      navigator.openDatePicker(getActivity());
    }
  }

  /**
   * Re-fetches the list from scratch while visually signaling to the user that a request is in
   * process.
   */
  public void refresh() {
    // Clears the list and the empty state, then registers for details again instead of calling the
    // presenter directly.
    if (showtimesAdapter == null) { return; }
    clearRecycler();
    hideView(emptyStateView);
    showtimesAdapter.setTheaters(null, null, null);
    showtimesAdapter.refreshHeader();
    registerDetailsListener(this);
  }

  @Override
  public void onPurchaseRequested(PurchaseError purchaseError) {
    if (purchaseError == null) {
      return;
    }

    // Wraps the error in a purchase item inside a disabled cart request with no note or extras,
    // and opens checkout with it.
    PurchaseItem purchaseItem = new PurchaseItem();
    purchaseItem.setPurchaseError(purchaseError);
    CartRequest cartRequest = new CartRequest();
    cartRequest.setPurchaseItem(purchaseItem);
    cartRequest.setNote(null);
    cartRequest.setExtras(null);
    cartRequest.setEnabled(false);

    navigator.openCheckout(getActivity(), cartRequest);
  }

  @Override
  public void showNotice(ShowtimesNotice showtimesNotice) {
    InfoDialog dialog = new InfoDialog();
    dialog.setMessage(showtimesNotice.getMessage());
    dialog.show(getFragmentManager());
  }

  @Override
  public void showInfoDialog(String dialogMessage) {
    InfoDialog dialog = new InfoDialog();
    // Inserts the presenter's message into a formatted string resource before showing it.
    dialog.setMessage(String.format(getString(2131755779), dialogMessage));
    dialog.show(getFragmentManager());
  }

  @Override
  public void showDefaultInfoDialog() {
    InfoDialog dialog = new InfoDialog();
    dialog.setMessage(getString(2131755780));
    dialog.show(getFragmentManager());
  }

  @Override
  public void showPurchaseError(PurchaseError purchaseError) {
    ErrorDialogs.show(purchaseError, getFragmentManager(), getResources());
  }

  @Override
  public void onTheaterClick(Theater theater) {
    navigator.openTheater(getActivity(), theater);
  }

  @Override
  public String getScreenName() {
    return "MovieDetailsShowtimesFragment";
  }

  /**
   * Click handler for the empty state action: asks the presenter to retry.
   */
  private View.OnClickListener refreshListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Button action for the no-showtimes states, which retries through the presenter.
      showtimesPresenter.retry();
    }
  };

  /**
   * Clears the showtimes data and hides the empty view. If the details failed to load before, the
   * details listener is registered again; otherwise the presenter reloads.
   */
  private View.OnClickListener resetFilterListener = new View.OnClickListener() {
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View view) {
      // Resets the list, header and empty view and stops loading before starting over, so the old
      // state does not remain while the new request runs.
      clearRecycler();
      showtimesAdapter.setTheaters(null, null, null);
      showtimesAdapter.refreshHeader();
      emptyStateView.setVisibility(View.GONE);
      showtimesPresenter.stopLoading();
      if (retryPending) {
        retryPending = false;
        registerDetailsListener(MovieDetailsShowtimesFragment.this);
      } else {
        showtimesPresenter.reload();
      }
    }
  };

  /**
   * Clears the list and asks the presenter for the available showtimes.
   */
  private View.OnClickListener pastReleaseListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Stops any running load before requesting the available showtimes, then empties the adapter
      // and hides the empty view.
      clearRecycler();
      showtimesPresenter.stopLoading();
      showtimesPresenter.loadAvailableShowtimes();
      showtimesAdapter.setTheaters(null, null, null);
      showtimesAdapter.refreshHeader();
      emptyStateView.setVisibility(View.GONE);
    }
  };
}
