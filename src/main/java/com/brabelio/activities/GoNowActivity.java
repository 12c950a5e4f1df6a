/*
 * Shows the Go Now list of movies with their theaters and showtimes, under a header that holds the
 * region title and a banner ad slot, and above a footer area that switches between offers, an
 * error, a retry prompt and a plain message. onCreate builds the views and attaches the injected
 * GoNowPresenter, which later sets the adapter and calls back into the footer methods. Row and
 * child-view clicks are turned into model objects and passed to presenter.select or
 * showAllTheaters. Each resume refreshes the title and resumes the presenter.
 */
package com.brabelio.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelio.BrabelioHandsetApplication;
import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.brabelio.views.BrabelioFooterView;
import com.google.inject.Inject;

import java.util.Locale;

import unnamed.AnimationUtil;
import unnamed.ApiError;
import unnamed.GoNowCallback;
import unnamed.GoNowClickHandler;
import unnamed.GoNowPresenter;
import unnamed.GoNowRefreshListener;
import unnamed.GoNowScrollListener;
import unnamed.GoNowView;
import unnamed.ListItemTag;
import unnamed.LocationLabelFormatter;
import unnamed.Logger;
import com.brabelio.model.core.Movie;
import unnamed.GoNowMovieAdapter;
import com.brabelio.model.core.Performance;
import unnamed.StringUtils;
import com.brabelio.model.core.Theater;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

public class GoNowActivity extends BaseBrabelioBannerAdActivity implements View.OnClickListener, AdapterView.OnItemClickListener, GoNowView {

    /**
     * Appends one trailing space to the upper-cased region label; see updateTitle.
     */
    private static final String TITLE_FORMAT = "%s ";
    /**
     * Path and page tags sent with the list banner ad request in requestListAd.
     */
    private static final String MOVIES_PATH = "/movies/gonow";
    private final static String PAGE_TAGS = "android|movies|movie_list";
    private GoNowMovieAdapter movieAdapter;
    private BrabelioFooterView footerView;
    private ListView listView;
    private LayoutInflater inflater;
    private View headerView;
    private View messageFooterView;
    private GoNowClickHandler clickHandler;
    private View errorFooterView;
    private View inTheatersRetryView;
    private TextView errorMessageView;
    private TextView retryMessageView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView titleView;
    @Inject
    private GoNowPresenter presenter;


    /**
     * Scroll and refresh callbacks are delegated to separate classes that receive this activity.
     */
    AbsListView.OnScrollListener scrollListener = new GoNowScrollListener(this);

    SwipeRefreshLayout.OnRefreshListener refreshListener = new GoNowRefreshListener(this);

    @Override
    @SuppressLint("InflateParams")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonow);

        setNavigationState(TransitionDirection.Menu, TransitionType.GONOW);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        footerView = new BrabelioFooterView(this);
        footerView.setNavigationController(navigator);
        footerView.setAnalyticsManager(deepLinkTracker);

        listView = (ListView) findViewByIdTyped(R.id.gonow_list);
        listView.setItemsCanFocus(true);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(scrollListener);

        // The bottom most message / error views
        createErrorViews();

        headerView = inflater.inflate(R.layout.gonow_header, null);
        movieAdapter = new GoNowMovieAdapter(this, footerView);

        // The header is added before any adapter is set, which older ListView versions require;
        // the adapter arrives later through setAdapter.
        listView.addHeaderView(headerView);
        titleView = (TextView) headerView.findViewById(R.id.gonow_title);

        // adContainer is inherited from the banner-ad base class; pointing it at the header's
        // banner container makes the ad scroll with the list.
        adContainer = (LinearLayout) headerView.findViewById(R.id.banner_token).findViewById(R.id.banner_container);

        requestListAd();

        presenter.attachView(this);

        // Resets the application's profile movie to null whenever one is set.
        if (getBrabelioApplication().getProfile() != null) {
            getBrabelioApplication().setProfile((Movie) null);
        }
        presenter.setPageTitle(getPageTitle());
        // footerView was created above, so it is always non-null here; the offers come from the
        // presenter right after it is attached.
        if (footerView != null) {
            footerView.setOffers(presenter.getOffers());

        }
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.gonow_swipe_refresh);
        // Spinner offsets are given as 50 and 110 dp and converted with the screen density before
        // use.
        float deviceDensity = getResources().getDisplayMetrics().density;
        int offsetStart = StringUtils.dpToPx(50, deviceDensity);
        int offsetEnd = StringUtils.dpToPx(110, deviceDensity);
        swipeRefresh.setProgressViewOffset(true, offsetStart, offsetEnd);
        // Pull-to-refresh starts off; the refresh listener fires only once it is enabled.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setColorSchemeResources(R.color.brabelio_blue_color, R.color.brabelio_blue_color, R.color.brabelio_blue_color);
        swipeRefresh.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the title picks up the current region label, for example after
        // the location picker has closed.
        updateTitle();
        presenter.resume();
    }

    @Override
    public String getLayoutName() {
        return "GoNowActivity";
    }

    @Override
    public String getTitleText() {
        return "Go Now";
    }

    @Override
    public String getScreenId() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void removeFooterViews() {
        // Acts only once an adapter is set and at least one footer exists; it then removes each of
        // the four known footer views that is present.
        if (listView != null && listView.getAdapter() != null && listView.getFooterViewsCount() > 0) {
            if (errorFooterView != null) listView.removeFooterView(errorFooterView);
            if (inTheatersRetryView != null) listView.removeFooterView(inTheatersRetryView);
            if (messageFooterView != null) listView.removeFooterView(messageFooterView);
            if (footerView != null) listView.removeFooterView(footerView);
        }
    }

    @Override
    public GoNowMovieAdapter getMovieAdapter() {
        return movieAdapter;
    }

    @Override
    public void showErrorFooter(int errorMessage) {
        errorMessageView.setText(getResources().getText(errorMessage));
        removeFooterViews();
        // Added as non-selectable so the error row does not react to taps.
        listView.addFooterView(errorFooterView, null, false);
    }

    @Override
    public void showFooterView() {
        listView.addFooterView(footerView);
    }

    @Override
    public void showMessageFooter() {
        // showSecondaryView inflates a fresh message view only for non-blank text; with blank text
        // the previous messageFooterView, if any, is added.
        removeFooterViews();
        if (listView != null) {
            showSecondaryView(getResources().getString(R.string.message_movie_not_playing_west_coast));
            if (messageFooterView != null) {
                listView.addFooterView(messageFooterView, null, false);
            }
        }
    }

    @Override
    public void setAdapter(GoNowMovieAdapter adapter) {
        listView.setAdapter(adapter);
    }

    @Override
    public void handleResponse(ApiError apiError, String errorMessage, String noTheatersInArea) {
        Logger.debug("ENTER");
        if (apiError != null) {

            if (apiError.getException() != null) {
                if (errorMessage != null) {
                    errorMessageView.setText(errorMessage);
                }
                boolean hasNetworkError = hasNetworkError(apiError);

                if (hasNetworkError) {
                    showRetryMessage(noTheatersInArea);
                } else {
                    listView.addFooterView(errorFooterView, null, false);
                }
            } else {
                Logger.debug("getException() null");
                showRetryMessage(noTheatersInArea);
            }
        } else {
            showRetryMessage(noTheatersInArea);
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        Logger.debug("position=" + position + ", id=" + id);
        // The view-all-theaters row is matched by view id; every other row must carry its model in
        // its tag.
        if (view.getId() == R.id.view_all_theaters) {
            // "View all theaters" row
            presenter.showAllTheaters();
        } else {
            Object data = getItemData(view);

            if (data != null) {
                presenter.select(data);
            } else {
                Logger.warn("data null, can't navigate to selected movie or performance!");
            }
        }
    }

    @Override
    public void onClick(View v) {
        Logger.debug("View Tag=" + v.getTag());
        // Child views inside a row carry their model object in the tag, so each case casts the tag
        // to the type its id implies.
        switch (v.getId()) {
            case R.id.movie_name:
                Movie movie = (Movie) v.getTag();
                presenter.select(movie);
                break;
            case R.id.movie_theater_name:
                Theater theater = (Theater) v.getTag();
                // A theater click first selects the movie from the same row, then the theater, so
                // the presenter has both; findRowMovie may give null.
                presenter.select(findRowMovie(v));
                presenter.select(theater);
                break;
            case R.id.message:
            case R.id.view_all_theaters:
            case R.id.overflow_menu_button:
                presenter.showAllTheaters();
                break;
            case R.id.movie_performance:
                Performance showtime = (Performance) v.getTag();
                // A showtime selects its movie before itself, in the same order as the theater
                // case.
                presenter.select(showtime.getMovie());
                presenter.select(showtime);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public BrabelioHandsetApplication getBrabelioApplication() {
        return (BrabelioHandsetApplication) (this).getApplication();
    }

    private GoNowClickHandler getClickHandler() {
        // Created once on first use and shared, unlike the root listener set in createErrorViews.
        if (clickHandler == null) {
            clickHandler = new GoNowClickHandler(this, null);
        }
        return clickHandler;
    }

    public void LocationOnClickListener(View v) {
        // Skipped while the activity is finishing so the picker does not open over a closing
        // screen.
        if (!isFinishing()) {
            getNavigator().showLocationPicker(this);
        }

    }

    @SuppressLint("InflateParams")
    @Override
    public void showSecondaryView(String message) {
        // A blank message leaves messageFooterView as it was, including null before the first
        // message.
        if (!StringUtils.isBlank(message)) {
            messageFooterView = inflater.inflate(R.layout.list_item_message, null);
            TextView messageView = (TextView) messageFooterView.findViewById(R.id.list_item_message);
            messageView.setText(message);
        }
    }

    @SuppressLint("InflateParams")
    private void createErrorViews() {
        // Inflates fresh footer views on each call and replaces the stored references and text
        // fields; the retry view's root gets its own GoNowClickHandler while its overflow button
        // uses the shared one.
        errorFooterView = inflater.inflate(R.layout.error_footer, null);
        inTheatersRetryView = inflater.inflate(R.layout.in_theaters_error_footer, null);
        inTheatersRetryView.setOnClickListener(new GoNowClickHandler(this, null));
        Button button = (Button) inTheatersRetryView.findViewById(R.id.overflow_menu_button);
        if (button != null) {
            button.setOnClickListener(getClickHandler());
        }
        errorMessageView = (TextView) errorFooterView.findViewById(R.id.message);
        retryMessageView = (TextView) inTheatersRetryView.findViewById(R.id.message);
    }

    private void showRetryMessage(String inTheatersRetryMessage) {
        if (retryMessageView != null) {
            // Html.fromHtml lets the retry message carry simple markup.
            retryMessageView.setText(Html.fromHtml(inTheatersRetryMessage));
        } else {
            Logger.info("mInTheatersRetryMessage null!");
        }
        if (listView != null) {
            Logger.debug("Adding InTheaters retry view");
            createErrorViews();
            // The retry views were inflated again, so the message goes on the new one
            if (retryMessageView != null) {
                retryMessageView.setText(Html.fromHtml(inTheatersRetryMessage));
            }

            removeFooterViews();
            // Added as selectable, unlike the error footer, so taps on the retry row reach the
            // click handlers.
            listView.addFooterView(inTheatersRetryView, null, true);
        } else {
            Logger.info("mInTheatersListView null!");
        }

    }

    private boolean hasNetworkError(ApiError response) {
        // Only called after handleResponse has checked that the exception is non-null.
        return response.getException().hasErrorCode("GENERAL_NETWORK_ERROR");
    }

    private Object getItemData(final View view) {
        Object data;
        // Movie and Performance tags are the data itself; any other tag is cast to ListItemTag and
        // its item returned, and a null tag gives null.
        if (view.getTag() instanceof Movie || view.getTag() instanceof Performance) {
            data = view.getTag();
        } else {
            ListItemTag tag = (ListItemTag) view.getTag();
            data = tag != null ? tag.item : null;
        }

        return data;
    }

    private void requestListAd() {
        // The ad result is handled by a GoNowCallback bound to this activity.
        requestFactory.createAdRequest(null, null, MOVIES_PATH, PAGE_TAGS, "List", adSlotName, false)
                .execute(new GoNowCallback(this));
    }

    /**
     * Fades the banner in and the padding view out over 400 ms, then hides the padding while
     * keeping its space; returns true only when the banner view exists.
     */
    private boolean showHeaderAd() {
        Logger.info("BaseBrabelioBannerAdActivity", "show header ad");
        boolean isShowing = false;
        View adView = headerView.findViewById(R.id.banner_view);
        View padding = headerView.findViewById(R.id.padding_view_banner);
        if (adView != null) {

            AnimationUtil.fadeIn(adView, 400L);
            isShowing = true;
            if (padding != null) {
                AnimationUtil.fadeOut(padding, 400L);
                padding.setVisibility(View.INVISIBLE);
            }
        }
        return isShowing;
    }

    /**
     * Treats the clicked view's grandparent as the row and returns the tag of its first direct
     * child with id movie_name, or null when the view is null or no such child exists.
     */
    private Movie findRowMovie(View view) {
        if (view != null) {
            ViewGroup row = (ViewGroup) view.getParent().getParent();
            for (int ii = 0; ii < row.getChildCount(); ii++) {
                View viewChild = row.getChildAt(ii);
                if (viewChild.getId() == R.id.movie_name) {
                    return ((Movie) viewChild.getTag());
                }

            }

        }

        return null;
    }

    /**
     * For a region label such as "Seattle" the title becomes "SEATTLE "; Locale.US keeps the
     * upper-casing the same whatever the device language.
     */
    private void updateTitle() {
        String regionLabel = LocationLabelFormatter.format(this, getAccountManager());
        titleView.setText(String.format(TITLE_FORMAT, regionLabel.toUpperCase(Locale.US)));
    }

}
