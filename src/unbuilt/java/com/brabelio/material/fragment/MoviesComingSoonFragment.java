/*
 * Lists upcoming movies under a filter header, with header and footer ad views and optional ad
 * slots. ComingSoonPresenter drives the list through the MoviesView methods: showMovies,
 * showError, setupAds and the loading flag. Filter and sort changes go up to the host
 * MoviesActivity, and filters come back down through applyFilter. Ad slots received through
 * setAdSlots are kept in pendingAdSlots and applied again with every movie list. The deepest fully
 * visible row is tracked while scrolling and recorded on pause.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabelio.R;
import com.brabelio.material.activity.MoviesActivity;
import com.brabelio.material.customview.BrabelioAdView;

import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import unnamed.BaseListFragment;
import unnamed.ComingSoonPresenter;
import unnamed.CrashReporter;
import unnamed.DividerDecoration;
import unnamed.FilterModel;
import unnamed.Movie;
import unnamed.MovieClickListener;
import unnamed.MoviesAdapter;
import unnamed.MoviesView;
import unnamed.OfferInfo;
import unnamed.StringUtils;
import unnamed.TransitionHelper;

public class MoviesComingSoonFragment extends BaseListFragment implements MovieClickListener, MoviesView {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.container)
    ViewGroup mContainer;
    @BindView(R.id.error_state)
    RelativeLayout mErrorState;
    private MoviesAdapter adapter;
    private ComingSoonPresenter presenter;
    private View headerView;
    private BrabelioAdView headerAdView;
    private BrabelioAdView footerAdView;
    private Hashtable<String, OfferInfo> pendingAdSlots;

    /**
     * A value of -1 means no row has been fully visible yet. Only values of 0 and above are
     * reported in onPause.
     */
    private int lastVisiblePosition = -1;

    /**
     * Bound to the try-again button. It swaps the error panel for the list, refreshes the
     * adapter's page state and asks the presenter to reload.
     */
    @OnClick(R.id.try_again)
    public void reload() {
        showView(mRecycler);
        hideView(mErrorState);

        adapter.setPageState(getPageState());
        presenter.reloadMovies();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateLayout(R.layout.movies_coming_soon_fragment, inflater, container);
        ButterKnife.bind(this, view);

        scrollTarget = mRecycler;

        adapter = new MoviesAdapter(getContext(), this);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.addItemDecoration(new DividerDecoration(getContext(), R.drawable.movie_list_divider));
        mRecycler.setAdapter(adapter);
        // Track the furthest fully visible item for scroll reporting on pause
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only a larger position replaces the stored one. For example, scrolling to row 7
                // and back to row 3 keeps 7. A -1 from the layout manager never replaces anything.
                int position = ((LinearLayoutManager) mRecycler.getLayoutManager()).findLastCompletelyVisibleItemPosition();

                if (position > lastVisiblePosition)
                    lastVisiblePosition = position;
            }
        });
        // setupHeader needs the adapter and recycler, so it runs after them. loadContent does
        // nothing without a presenter, so the presenter is created first.
        setupHeader();

        presenter = new ComingSoonPresenter(getViewContext());
        presenter.attachView(this);

        loadContent();

        return view;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        // The visibility flag is ignored, and ads are refreshed after 500 ms on every call. The
        // refresh is skipped if the presenter or view does not exist by then.
        Runnable refreshTask = new Runnable() {
            @Override
            public void run() {
                if (presenter != null && getView() != null)
                    presenter.refreshAds();
            }
        };

        // The no-argument Handler posts to the looper of the calling thread.
        new Handler().postDelayed(refreshTask, 500);
    }

    @Override
    public void setResultCode(int code) {
        Activity activity = getActivity();
        if (activity != null)
            activity.setResult(code);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both ad views are handed to the presenter again on each resume. They stay null until
        // setupAds has found the header and built the footer.
        presenter.setHeaderAd(headerAdView);
        presenter.setFooterAd(footerAdView);
    }

    @Override
    public void onPause() {
        // Scroll depth is recorded before the base pause runs, and only if some row was ever fully
        // visible.
        if (lastVisiblePosition >= 0)
            CrashReporter.recordScrollPosition("Movies Coming Soon List", lastVisiblePosition);

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clearing headerView lets setupHeader inflate a fresh header for the next view. Until
        // then, setupAds returns early.
        headerView = null;
        super.onDestroyView();
    }

    @Override
    public Context getAppContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : null;
    }

    @Override
    public void closeScreen() {
        Activity activity = getActivity();
        if (activity != null)
            activity.finish();
    }

    @Override
    public void onFilterChanged(MoviesActivity.FilterSelection filter, Set<FilterModel.FilterOption> quickFilters) {
        if (getActivity() != null)
            ((MoviesActivity) getActivity()).setFilter(filter, quickFilters);
    }

    @Override
    public void onSortChanged(ComingSoonPresenter.SortSelection sortSelection) {
        if (getActivity() != null)
            ((MoviesActivity) getActivity()).setSort(sortSelection);
    }

    @Override
    public void setupAds() {
        // This is skipped without a context or header, because the header ad view is looked up
        // inside headerView.
        if (getContext() == null || headerView == null)
            return;

        headerAdView = (BrabelioAdView) headerView.findViewById(R.id.ad_view);
        presenter.setHeaderAd(headerAdView);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The footer is inflated with no parent and handed to the adapter, which places it in the
        // list.
        View footerView = inflater.inflate(R.layout.recycler_footer, null, false);

        footerAdView = (BrabelioAdView) footerView.findViewById(R.id.ad_view);
        presenter.setFooterAd(footerAdView);

        if (adapter != null)
            adapter.setFooterView(footerView);
    }

    @Override
    public void showMovies(List<Movie> movies) {
        if (adapter == null)
            return;

        adapter.setMovies(movies);

        // Ad slots received earlier are applied again after each new list, so a later showMovies
        // does not leave them out.
        if (!StringUtils.isEmpty(pendingAdSlots))
            adapter.setAdSlots(pendingAdSlots);
    }

    @Override
    public String getPageName() {
        return getTrackingName();
    }

    @Override
    public void showError() {
        hideView(mRecycler);
        showView(mErrorState);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void openMovieWithTransition(Movie movie, View sharedView) {
        // The transition is built from the shared view and the movie id, so the movie must be
        // non-null here.
        navigator.openMovie(getActivity(), movie, TransitionHelper.createTransition(getActivity(), sharedView, movie.getId()));
    }

    @Override
    public void openMovie(Movie movie) {
        navigator.openMovie(getActivity(), movie);
    }

    /**
     * Before onCreateView has made a presenter, filters passed here are dropped.
     */
    public void applyFilter(MoviesActivity.FilterSelection filter, Set<FilterModel.FilterOption> quickFilters) {
        if (presenter != null)
            presenter.applyFilters(filter, quickFilters);
    }

    /**
     * Empty offers are ignored. Otherwise the offers are stored, and they reach the adapter at
     * once only if it exists and has no slots yet. For example, offers that arrive before the view
     * is created are kept and first applied by showMovies.
     */
    public void setAdSlots(Hashtable<String, OfferInfo> offers) {
        if (StringUtils.isEmpty(offers))
            return;

        pendingAdSlots = offers;

        if (adapter != null && !adapter.hasAdSlots()) {
            adapter.setAdSlots(offers);
            adapter.notifyDataSetChanged();
        }
    }

    private void setupHeader() {
        // The header is inflated once per fragment view. The getActivity cast
        // assumes the fragment is attached.
        if (headerView == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // getView() only supplies layout parameters here, because the header is not attached
            // to it. Attaching happens through adapter.setHeaderView.
            headerView = inflater.inflate(R.layout.movie_filter_header, (ViewGroup) getView(), false);

            // The recycler's child views are cleared only when a new header has just been
            // inflated.
            mRecycler.removeAllViews();
        }

        adapter.setHeaderView(headerView);
        adapter.setPageState(getPageState());
    }

    @Override
    public void loadContent() {
        if (presenter != null)
            presenter.loadMovies(getActivity());
    }

    @Override
    public String getAnalyticsName() {
        return "MoviesComingSoonFragment";
    }
}
