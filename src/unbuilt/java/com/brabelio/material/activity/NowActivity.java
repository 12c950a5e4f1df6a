/*
 * Shows a pull-to-refresh list of current showtimes with a header that holds location, error,
 * offline and ad views, and serves as the view for a NowPresenter. onCreate binds the views,
 * builds the adapter and header, then creates and attaches the presenter. onStart sets the adapter
 * and starts the presenter, and onResume resumes it. The presenter pushes data and states back
 * through the NowView methods. User actions on theaters, showtimes and buttons go to the navigator
 * to open screens, and to the presenter to record theater choices or to reload.
 */
package com.brabelio.material.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabelio.material.adapter.NowAdapter;
import com.brabelio.material.customview.BrabelioAdView;
import com.google.android.gms.R;

import java.util.Hashtable;
import java.util.List;

import unnamed.ShowtimeSelection;
import unnamed.TicketTypeDialog;
import unnamed.ViewUtils;
import unnamed.RecyclerStateUtils;
import unnamed.NowView;
import unnamed.NowPresenter;
import unnamed.ScreenNameProvider;
import unnamed.Promotion;
import unnamed.Theater;
import unnamed.Section;
import unnamed.MovieItem;
import unnamed.Showtime;
import unnamed.TicketInfo;
import unnamed.StringUtils;

public class NowActivity extends BaseMaterialActivity implements NowView, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, ScreenNameProvider {
    public static final String SCREEN_NAME = "NowActivity";
    /**
     * Bundle key for the list's scroll state; onSaveInstanceState and onRestoreInstanceState both
     * use the same literal.
     */
    private static final String RECYCLER_STATE_KEY = "theaters_recycler_state";
    @BindView(2131297037)
    RecyclerView mRecycler;
    @BindView(2131297038)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Built in onCreate before setupHeaderView, which hands the header to it, so its creation must
     * stay ahead of that call.
     */
    private NowAdapter adapter;
    /**
     * Inflated once in setupHeaderView; the error, offline, location and ad views are all looked
     * up inside it.
     */
    private View headerView;
    private NowPresenter presenter;
    private View locationContainer;
    private Button locationButton;
    private View errorView;
    private Button errorButton;
    private TextView errorMessage;
    private View offlineView;
    private Button retryButton;

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427373);
        ButterKnife.bind(this);
        this.mSwipeRefreshLayout.setColorSchemeResources(2131099764, 2131099787);
        this.mSwipeRefreshLayout.setOnRefreshListener(this);

        this.setSupportActionBar(this.mToolbar);
        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            String str = this.getString(2131755486);
            this.getSupportActionBar().setTitle(str);
            this.setToolbarTitle(this.mToolbar, str);
        }

        // The adapter must exist before setupHeaderView runs. The presenter is only attached here
        // and is started later, in onStart.
        this.adapter = new NowAdapter(this, this);
        this.mRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.setupHeaderView();
        this.presenter = new NowPresenter(this);
        this.presenter.attachView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the adapter on every start, before the presenter starts.
        this.mRecycler.setAdapter(this.adapter);
        this.presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves the list's scroll state before the superclass saves its own.
        RecyclerStateUtils.saveState(bundle, this.mRecycler, "theaters_recycler_state");
        super.onSaveInstanceState(bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131492866, menu);
        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        RecyclerStateUtils.restoreState(bundle, this.mRecycler, "theaters_recycler_state");
    }

    @Override
    protected void reloadData() {
        this.presenter.refresh();
    }

    @Override
    public String getScreenName() {
        return "NowActivity";
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with result -1 (RESULT_OK) resumes the presenter; every other result
        // is ignored.
        switch(requestCode) {
        case 3:
            if(resultCode == -1) {
                this.presenter.resume();
            }
        default:
        }
    }

    @Override
    public void setResultCode(int resultCode) {
        this.setResult(resultCode);
    }

    @Override
    public void onRefresh() {
        // Keeps the spinner showing during the reload. showContent and clearContent turn it off.
        this.mSwipeRefreshLayout.setRefreshing(true);
        this.presenter.refresh();
    }

    @Override
    public void showMovies(List<List<Showtime>> movies) {
        // showMovies replaces the adapter's lists, while appendMovies below passes the new lists
        // to updateMovies.
        if(this.adapter != null) {
            this.adapter.setMovies(movies);
        }

    }

    @Override
    public void appendMovies(List<List<Showtime>> movies) {
        if(this.adapter != null) {
            this.adapter.updateMovies(movies);
        }

    }

    @Override
    public void showPromotion(Promotion promotion) {
        this.adapter.setPromotion(promotion);
    }

    private void setupHeaderView() {
        // Inflates the header without a parent and gives it to the adapter, then finds the
        // location, error and offline views inside it. The error and offline panels start hidden.
        LayoutInflater inflater = (LayoutInflater)this.getSystemService("layout_inflater");
        this.headerView = inflater.inflate(2131427462, null, false);
        this.mRecycler.removeAllViews();
        this.adapter.setHeaderView(this.headerView);
        this.adapter.notifyHeaderChanged();
        this.locationContainer = this.headerView.findViewById(2131296820);
        ViewUtils.initView(this.locationContainer);
        this.locationButton = (Button)this.headerView.findViewById(2131296819);
        this.locationButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.getContext(), 2131231220), null, null, null);
        uiHelper.styleButton(this.getContext(), this.locationButton);
        // Clicks go to onClick, which opens the location picker for this button's id.
        this.locationButton.setOnClickListener(this);
        this.errorView = this.headerView.findViewById(2131296572);
        this.errorButton = (Button)this.headerView.findViewById(2131297049);
        this.errorMessage = (TextView)this.headerView.findViewById(2131296570);
        this.offlineView = this.headerView.findViewById(2131297052);
        this.retryButton = (Button)this.headerView.findViewById(2131297053);
        this.errorView.setVisibility(8);
        this.offlineView.setVisibility(8);
    }

    @Override
    public void showSections(Hashtable<String, Section> sections) {
        this.adapter.setSections(sections);
    }

    @Override
    public void showContent() {
        // Hides both panels, then hands page data to the presenter and loads the header ad.
        this.errorView.setVisibility(8);
        this.offlineView.setVisibility(8);
        this.presenter.setPageData(this.getPageData());
        if(this.headerView != null) {
            BrabelioAdView adView = (BrabelioAdView)this.headerView.findViewById(2131296308);
            this.presenter.loadAd(adView);
            // The spinner stops only when the header exists, which is true once onCreate has run.
            this.mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void clearContent() {
        // Passes null to updateMovies to empty the list, then reloads the ad and stops the spinner
        // as showContent does.
        this.adapter.updateMovies((List) null);
        if(this.headerView != null) {
            BrabelioAdView adView = (BrabelioAdView)this.headerView.findViewById(2131296308);
            this.presenter.loadAd(adView);
            this.mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    public void showLocationPrompt(CharSequence cityState) {
        // An empty place text changes nothing. Otherwise the container is hidden and the button
        // shows the text in bold, so "Austin, TX" becomes "<b>Austin, TX</b>".
        if(this.locationButton != null && !StringUtils.isEmpty(cityState.toString())) {
            this.locationContainer.setVisibility(8);
            this.locationButton.setVisibility(0);
            this.locationButton.setText(StringUtils.fromHtml("<b>" + cityState + "</b>"));
        }

    }

    @Override
    public void openTheater(Theater theater) {
        // A null theater is ignored. Otherwise the theater screen opens first, then the presenter
        // is told of the selection.
        if(theater != null) {
            navigator.openTheater(this, theater);
            this.presenter.onTheaterSelected(theater);
        }

    }

    @Override
    public void openShowtime(Showtime showtime) {
        // Ticketing opens only when the showtime carries ticket info. The theater is reported
        // under its own check, so either step can happen without the other.
        TicketInfo ticketInfo = showtime.getTicketInfo();
        if(ticketInfo != null) {
            navigator.openTicketing(this, ticketInfo);
        }

        Theater theater = showtime.getTheater();
        if(theater != null) {
            this.presenter.onTheaterSelected(theater);
        }

    }

    @Override
    public void onShowtimeSelected(Showtime showtime) {
        // Reports the theater before opening the showtime selection screen.
        this.presenter.onTheaterSelected(showtime.getTheater());
        this.openMovieDetails(showtime);
    }

    @Override
    public void onTicketingTypeIconClick(View v) {
        String dialogText = "";
        Drawable drawable = null;
        // The tag must hold an Integer drawable id, and each case loads that drawable with its
        // text. Any other tag leaves the dialog with empty text and a null icon.
        switch(((Integer)v.getTag()).intValue()) {
        case 2131230916:
            dialogText = this.getString(2131755721);
            drawable = ContextCompat.getDrawable(this, 2131230916);
            break;
        case 2131230918:
            dialogText = this.getString(2131755763);
            drawable = ContextCompat.getDrawable(this, 2131230918);
            break;
        case 2131230926:
            dialogText = this.getString(2131755919);
            drawable = ContextCompat.getDrawable(this, 2131230926);
        }

        TicketTypeDialog dialog = new TicketTypeDialog();
        dialog.setText(dialogText);
        dialog.setIcon(this, drawable, this.uiHelper);
        dialog.show(this.getSupportFragmentManager());
    }

    @Override
    public void favoriteTheater(Theater theater) {
        if(theater != null) {
            // Unlike openTheater, this reports a click rather than a selection, and does it before
            // navigating.
            this.presenter.onTheaterClicked(theater);
            navigator.openTheater(this, theater);
        }

    }

    @Override
    public void openPage(int page) {
        navigator.openPage(this, page);
    }

    @Override
    public void onClick(View v) {
        // Only the location button's id is handled here. The error and retry buttons get their own
        // listeners.
        switch(v.getId()) {
        case 2131296819:
            navigator.openLocationPicker(this);
        }

    }

    @Override
    public void showOffline() {
        this.errorView.setVisibility(8);
        this.offlineView.setVisibility(0);
        // Each call sets a new listener in place of the old one. Tapping retry refreshes through
        // the presenter.
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NowActivity.this.presenter.refresh();
            }
        });
    }

    @Override
    public void showError(CharSequence title) {
        this.offlineView.setVisibility(8);
        this.errorView.setVisibility(0);
        String message = this.getString(2131755332);
        // The string resource serves as a format pattern, with the title as its one argument.
        this.errorMessage.setText(String.format(message, new Object[]{title}));
        this.errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.openLocationPicker((Activity)NowActivity.this.getContext());
            }
        });
    }

    public void openMovieDetails(Showtime showtime) {
        // Wraps the showtime in a movie item and a selection tagged with this screen's name and no
        // label, which the navigator then opens.
        MovieItem movie = new MovieItem();
        movie.setShowtime(showtime);
        ShowtimeSelection showtimeSelection = new ShowtimeSelection();
        showtimeSelection.setMovie(movie);
        showtimeSelection.setScreenName(this.getScreenName());
        showtimeSelection.setLabel((String)null);
        navigator.openShowtimeSelection(this, showtimeSelection);
    }
}
