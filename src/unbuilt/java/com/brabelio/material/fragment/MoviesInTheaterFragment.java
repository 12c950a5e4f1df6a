/*
 * Shows the movies-in-theater list in a RecyclerView and acts as the view for
 * MoviesInTheaterPresenter. onCreateView builds the adapter and header, creates and attaches the
 * presenter, and starts loading; the presenter then calls back with movies, the featured movie,
 * ads, filters, sort options or an error. Offers given through setMovieSections are kept in
 * movieSections so that they can be applied again when movies arrive later. In non-compact mode a
 * featured movie with an image and a link also fills a floating header, which
 * FeaturedScrollListener fades, resizes and moves as the list scrolls. The deepest fully visible
 * row is tracked while scrolling and reported on pause.
 */
package com.brabelio.material.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabelio.R;
import com.brabelio.material.activity.MoviesActivity;
import com.brabelio.material.adapter.MoviesInTheaterAdapter;
import com.brabelio.material.customview.BrabelioAdView;

import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import unnamed.CrashReporter;
import unnamed.PageListener;
import unnamed.ListDivider;
import unnamed.BaseFragment;
import unnamed.TransitionHelper;
import unnamed.MovieClickListener;
import unnamed.MoviesInTheaterPresenter;
import unnamed.MoviesInTheaterView;
import unnamed.FeaturedMovie;
import unnamed.Movie;
import unnamed.MovieFilters;
import unnamed.OfferInfo;
import unnamed.MovieSort;
import unnamed.Selection;
import unnamed.StringUtils;
import unnamed.DateFormatter;

public class MoviesInTheaterFragment extends BaseFragment implements View.OnClickListener, MovieClickListener, MoviesInTheaterView {

    @BindView(R.id.list)
    RecyclerView mRecycler;
    @BindView(R.id.layout_container)
    ViewGroup mContainer;

    /**
     * Floating featured header that sits outside the list; FeaturedScrollListener shows, sizes and
     * moves it.
     */
    @BindView(R.id.layout_featured)
    RelativeLayout mFeaturedContainer;
    @BindView(R.id.featured_image)
    ImageView mFeaturedBackground;
    @BindView(R.id.featured_title)
    TextView mFeaturedTitle;
    @BindView(R.id.featured_release_date)
    TextView mFeaturedReleaseDate;
    @BindView(R.id.featured_button)
    Button mFeaturedButton;

    @BindView(R.id.layout_error)
    RelativeLayout mErrorState;

    private MoviesInTheaterAdapter   adapter;
    private MoviesInTheaterPresenter moviesPresenter;
    private View                     headerView;
    /**
     * Only replaced by maps that StringUtils.isEmpty does not reject; showMovies applies it again
     * after each item update.
     */
    private Hashtable<String, OfferInfo> movieSections;
    /**
     * Kept so that setupHeader can give the adapter the loader again if the featured movie arrived
     * before it.
     */
    private FeaturedMovie movieListing;
    private static final String        movieListTag = "movieList";
    private PageListener              pageListener;
    private BrabelioAdView           topAdView;
    private BrabelioAdView           bottomAdView;
    /**
     * Stays -1 until FeaturedScrollListener first measures the featured item, then holds that
     * first absolute offset as the divisor for fading.
     */
    private int      maxScrollOffset      = -1;
    /**
     * Largest completely visible position seen so far; -1 means no scroll has been measured, and
     * onPause then skips reporting.
     */
    private int      lastVisiblePosition  = -1;

    /**
     * Bound to the reload view by the binding class; puts the list back with ghost rows in place
     * of the error state before the presenter retries, so placeholders show while loading.
     */
    @OnClick(R.id.layout_ghost_reload)
    public void reload() {
        showView(mRecycler);
        hideView(mErrorState);
        adapter.setGhostRows(isCompactMode());
        if (moviesPresenter != null) {
            moviesPresenter.retry();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateLayout(R.layout.fragment_list_in_theater, inflater, container);
        ButterKnife.bind(this, view);
        contentView = mRecycler;

        adapter = new MoviesInTheaterAdapter(getContext(), this);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.addItemDecoration(new ListDivider(getContext(), R.drawable.divider));
        mRecycler.setAdapter(adapter);
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast relies on the LinearLayoutManager set above; the value only grows, so
                // it keeps the deepest position reached.
                int lastPos = ((LinearLayoutManager) mRecycler.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                if (lastPos > lastVisiblePosition) {
                    lastVisiblePosition = lastPos;
                }
            }
        });

        // Must run after the adapter exists, and before loading, so that onAdsReady can find the
        // ad view inside the header.
        setupHeader();

        // Created after the adapter so that loadContent, which does nothing while the presenter is
        // null, actually starts the load.
        moviesPresenter = new MoviesInTheaterPresenter(getDataProvider());
        moviesPresenter.attach(this);
        loadContent();

        return view;
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs when the fragment becomes visible.
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                if (moviesPresenter != null) {
                    moviesPresenter.onVisible();
                }
            }
        };
        // Delayed by 500 ms; the callback skips the presenter while it is null, which it is until
        // onCreateView has run.
        if (isVisibleToUser) {
            new Handler().postDelayed(callback, 500L);
        }
    }

    @Override
    public void setActivityResult(int resultCode) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(resultCode);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView has created the presenter by this point; the ad views stay null until
        // onAdsReady has run, so the first resume passes nulls.
        moviesPresenter.setTopAd(topAdView);
        moviesPresenter.setBottomAd(bottomAdView);
    }

    @Override
    public void onPause() {
        if (lastVisiblePosition >= 0) {
            // Report how far down the list the user got
            CrashReporter.trackScrollDepth("Movies In Theater List", lastVisiblePosition);
        }

        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (pageListener != null) {
            pageListener.onPageStopped();
        }
    }

    @Override
    public Context getAppContext() {
        // Returns null once the fragment is detached from its activity.
        return getActivity() != null ? getActivity().getApplicationContext() : null;
    }

    @Override
    public void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showMovies(List<Movie> movies) {
        // Movies arriving before onCreateView has built the adapter are dropped.
        if (adapter == null) {
            return;
        }

        adapter.setExtraItems(movies);
        // Offers are set again after the items because setMovieSections may have stored them
        // before any movies existed.
        if (!StringUtils.isEmpty(movieSections)) {
            adapter.setOffers(movieSections);
        }
    }

    @Override
    public void onAdsReady() {
        // Ads need the inflated header and the presenter, so a call before onCreateView or after
        // detachment does nothing.
        if (getContext() == null || headerView == null || moviesPresenter == null) {
            return;
        }

        // Top ad
        topAdView = (BrabelioAdView) headerView.findViewById(R.id.fan_ad_view);
        moviesPresenter.setTopAd(topAdView);

        // Bottom ad
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and handed to the adapter as its bottom row, so it scrolls with
        // the list.
        View bottomView = inflater.inflate(R.layout.view_ad_entity, null, false);
        bottomAdView = (BrabelioAdView) bottomView.findViewById(R.id.fan_ad_view);
        moviesPresenter.setBottomAd(bottomAdView);
        if (adapter != null) {
            adapter.setBottomView(bottomView);
        }

        if (pageListener != null) {
            pageListener.trackAdPlaceholder(getString(R.string.omn_valuepropAdPlaceholdername),
                    getString(R.string.omn_valuepropAdPlaceholderDefaultSection));
        }
    }

    @Override
    public void showFeatured(FeaturedMovie featured) {
        // A featured entry without a movie is ignored entirely, including tracking.
        if (featured == null || featured.getMovie() == null) {
            return;
        }

        movieListing = featured;
        if (adapter != null) {
            adapter.setLoader(movieListing);
        }

        tracker.trackFeaturedMovie(featured.getMovie().getTitle(), movieListTag);

        // The floating header is only used in non-compact mode, and only when both the image and
        // the link URL are present.
        if (!isCompactMode() && !StringUtils.isEmpty(featured.getImageUrl()) && !StringUtils.isEmpty(featured.getLinkUrl())) {
            mRecycler.addOnScrollListener(new FeaturedScrollListener());
            bindFeatured(featured);
        }
    }

    @Override
    public String getDeepLink() {
        // Falls back to an empty string when there is no activity or intent.
        return getActivity() != null && getActivity().getIntent() != null ? getActivity().getIntent().getDataString() : "";
    }

    @Override
    public void showError() {
        showView(mErrorState);
        hideView(mRecycler);
    }

    @Override
    public void onFiltersAvailable(Set<MovieFilters.Filter> availableFilter) {
        // The cast assumes the host is MoviesActivity; any other host throws ClassCastException.
        if (getActivity() != null) {
            ((MoviesActivity) getActivity()).setAvailableFilters(availableFilter);
        }
    }

    @Override
    public void onSortAvailable(Selection<MovieSort> sort) {
        if (getActivity() != null) {
            ((MoviesActivity) getActivity()).setSortSelection(sort);
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void onMoviePosterClick(Movie movie, View poster) {
        navigator.openMovieDetailsWithTransition(getActivity(), movie, TransitionHelper.makeSceneTransition(getActivity(), poster, movie.getId()));
    }

    @Override
    public void onMovieClick(Movie movie) {
        if (tracker != null && movie != null) {
            tracker.trackMovieClick(movie.getTitle(), movieListTag);
        }

        navigator.openMovieDetails(getActivity(), movie);
    }

    @Override
    public void onClick(View v) {
        // Only taps on the offer row are handled; other views routed here are ignored.
        if (v.getId() == R.id.offer_layout_root) {
            navigator.openOffers(getActivity());
        }
    }

    @Override
    public void loadContent() {
        if (moviesPresenter != null) {
            moviesPresenter.load(getActivity());
        }
    }

    /**
     * Pushes offers into the adapter only when it has none yet; otherwise the map is just stored
     * and applied on the next showMovies.
     */
    public void setMovieSections(Hashtable<String, OfferInfo> offersMap) {
        if (!StringUtils.isEmpty(offersMap)) {
            movieSections = offersMap;

            if (adapter != null && !adapter.hasOffers()) {
                adapter.setOffers(offersMap);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public MoviesInTheaterFragment setPageListener(PageListener listener) {
        this.pageListener = listener;
        return this;
    }

    /**
     * The adapter is non-null whenever the presenter is, because both are created in onCreateView;
     * the loader row is only enabled when no filters are applied.
     */
    public void applyFilters(Set<MovieFilters.Filter> availableFilters) {
        if (moviesPresenter != null) {
            adapter.setLoaderEnabled(StringUtils.isEmpty(availableFilters));
            moviesPresenter.applyFilters(availableFilters);
        }
    }

    private void setupHeader() {
        // The header is inflated only once; removing the list's children at that point clears any
        // views already laid out before the header is attached.
        if (headerView == null) {
            headerView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.view_movie_list_ad, (ViewGroup) getView(), false);

            mRecycler.removeAllViews();
        }

        adapter.setHeaderView(headerView);
        adapter.setGhostRows(isCompactMode());

        if (movieListing != null) {
            adapter.setLoader(movieListing);
        }
    }

    /**
     * Fills the floating header. The title is upper-cased, and the date row is hidden when the
     * formatter gives an empty string. The button goes through onMovieClick, so the click is
     * tracked as well.
     */
    private void bindFeatured(final FeaturedMovie featured) {
        mFeaturedBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mFeaturedTitle.setText(featured.getMovie().getTitle().toUpperCase());
        fontStyler.applyTitleFont(getContext(), mFeaturedTitle);
        String text = DateFormatter.format(featured.getMovie().getReleaseDate());
        mFeaturedReleaseDate.setText(text);
        mFeaturedReleaseDate.setVisibility(StringUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        fontStyler.applyBodyFont(getContext(), mFeaturedReleaseDate);
        mFeaturedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMovieClick(featured.getMovie());
            }
        });
    }

    /**
     * Runs four steps on each scroll, chosen by the first completely visible position: fade texts,
     * reveal the floating header, resize it, and push it up.
     */
    class FeaturedScrollListener extends RecyclerView.OnScrollListener {

        private FeaturedScrollListener() {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // The same padding serves both as the floating header's side margins and as the reveal
            // threshold below.
            int margin = getResources().getDimensionPixelSize(R.dimen.screen_padding);
            if (adapter.hasLoader()) {

                int firstVisibleItemPosition = ((LinearLayoutManager) mRecycler.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                View featuredItem = mRecycler.findViewById(R.id.featured_container);
                // Adapter position 4 is the row whose top pushes the floating header out in the
                // last step.
                RecyclerView.ViewHolder posterHolder = mRecycler.findViewHolderForAdapterPosition(1 + 3);
                int minFeaturedHeight = getResources().getDimensionPixelSize(R.dimen.featured_min_height);

                // Fade step: alpha is |diff| over the first measured offset. With maxScrollOffset
                // 300 and |diff| 150, alpha is 0.5, so the title and date show at 0.5 and the
                // overlay at 0.5; at |diff| 12, alpha is 0.04, which is not above 0.05, so both
                // texts are set to GONE.
                if (mRecycler != null && firstVisibleItemPosition <= 1 && featuredItem != null) {
                    int diff = mRecycler.getTop() - featuredItem.getTop();
                    if (maxScrollOffset < 0) {
                        maxScrollOffset = Math.abs(diff);
                    }

                    // Changing alpha values of featured texts and header/background overlay
                    float alpha = (float) Math.abs(diff) / (float) maxScrollOffset;

                    View featuredTitle = featuredItem.findViewById(R.id.featured_item_title);
                    View featuredReleaseDate = featuredItem.findViewById(R.id.featured_item_release_date);
                    View headerOverlay = featuredItem.findViewById(R.id.header_background_overlay);

                    if (featuredTitle != null && featuredReleaseDate != null && headerOverlay != null) {
                        double alphaDouble = alpha;
                        // Alphas outside 0 to 1, which occur when |diff| exceeds the first
                        // measured offset, are skipped and the previous values remain.
                        if (alphaDouble <= 1. && alphaDouble >= 0.) {
                            featuredTitle.setAlpha(alpha);
                            featuredReleaseDate.setAlpha(alpha);
                            headerOverlay.setAlpha(1f - alpha);

                            boolean shouldBeInvisible = alphaDouble <= 0.05;
                            if (shouldBeInvisible) {
                                featuredTitle.setVisibility(View.GONE);
                                featuredReleaseDate.setVisibility(View.GONE);
                            } else if (alphaDouble > 0.05) {
                                featuredTitle.setVisibility(View.VISIBLE);
                                featuredReleaseDate.setVisibility(View.VISIBLE);
                            }

                            // Hide the floating container while the featured item sits below the list top
                            if (mFeaturedContainer != null && mFeaturedContainer.getVisibility() == View.VISIBLE
                                    && diff < 0) {
                                mFeaturedContainer.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // Scrolling featured background and floating header
                boolean isFeaturedChildVisible = firstVisibleItemPosition == 2;
                if (isFeaturedChildVisible && mFeaturedContainer != null
                        && mFeaturedContainer.getVisibility() != View.VISIBLE && featuredItem != null) {
                    int diff = mRecycler.getTop() - featuredItem.getTop();
                    int parallaxSpeed = margin;
                    if (diff - parallaxSpeed > 0) {
                        mFeaturedContainer.setVisibility(View.VISIBLE);
                        mFeaturedBackground.setImageBitmap(adapter.getFeaturedBitmap());
                        mFeaturedBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                }

                // Resize step: the height follows the featured item's bottom, measured from the
                // list top, but never drops below the minimum. With a minimum of 120, a diff of
                // 200 gives a height of 200, and a diff of 80 gives 120.
                if (firstVisibleItemPosition < 5 && mFeaturedContainer != null && featuredItem != null) {
                    if (mFeaturedContainer.getVisibility() == View.VISIBLE) {
                        int diff = featuredItem.getBottom() - mRecycler.getTop();
                        if (diff > minFeaturedHeight) {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, diff);
                            params.leftMargin = margin;
                            params.rightMargin = margin;
                            mFeaturedContainer.setLayoutParams(params);
                        } else {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                    minFeaturedHeight);
                            params.leftMargin = margin;
                            params.rightMargin = margin;
                            mFeaturedContainer.setLayoutParams(params);
                        }
                    }
                }

                // Scroll out of featured position
                if (firstVisibleItemPosition > 2 && mFeaturedContainer != null && posterHolder != null) {
                    View child = posterHolder.itemView;
                    int childTop = child.getTop();
                    int recyclerTop = mRecycler.getTop();
                    if (childTop <= recyclerTop + minFeaturedHeight) {
                        mFeaturedContainer.setY(childTop - minFeaturedHeight);
                    } else {
                        mFeaturedContainer.setY(mRecycler.getTop());
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public String getScreenName() {
        return "MoviesInTheaterFragment";
    }
}
