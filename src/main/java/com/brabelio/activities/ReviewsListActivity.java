/*
 * Shows the fan and critic reviews of the navigator's current movie in two tabs, using a
 * ViewPager, two ListViews and a header with the title, poster and backdrop. onCreate wires the
 * views, shows the chosen tab, starts the reviews request behind a progress dialog and loads the
 * backdrop. The static showReviews, open to the helper classes, ends the loading and calls
 * buildAdapters, which ends in showTab. showTab picks each list's adapter and footer (the empty
 * message, the pre-release text or the rate button) from the loading flag, the emptyState flag and
 * the adapter counts. Tab clicks first save the scroll position of both lists, and the shown tab's
 * position is restored afterwards.
 */
package com.brabelio.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;

import java.util.Collection;
import java.util.Locale;

import roboguice.inject.InjectView;

import unnamed.LocationLabelFormatter;
import unnamed.ReviewsLoadCallback;
import unnamed.PosterLoadCallback;
import unnamed.ReviewsPageChangeListener;
import unnamed.ReviewsPagerAdapter;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.EmptyListAdapter;
import unnamed.FansReviewsAdapter;
import unnamed.CriticsReviewsAdapter;
import unnamed.NavigationHelper;
import unnamed.ReviewTab;
import unnamed.PosterImageHelper;
import unnamed.Dimension;
import com.brabelio.model.core.Movie;
import unnamed.MovieImage;
import unnamed.Logger;
import unnamed.DateUtils;
import unnamed.StringUtils;

public class ReviewsListActivity extends BaseBrabelioActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Also returned as the layout name by getLayoutName.
     */
    private static final String TAG = ReviewsListActivity.class.getSimpleName();
    /**
     * Page indexes in the ViewPager that selectTab and onClick map the two ReviewTab values to.
     */
    private static final int TAB_FANS = 0;
    private static final int TAB_CRITICS = 1;
    private static final int TAB_COUNT = 2;
    /**
     * Request code for the login screen; onActivityResult acts on it only together with RESULT_OK.
     */
    private static final int REQUEST_JOIN = 134;

    private Movie movie;
    private ViewPager pager;
    @InjectView(R.id.reviews_backdrop)
    private ImageView backdropView;
    private ImageView poster;
    private TextView rateButton;
    private PagerAdapter pagerAdapter;
    private ListView fansList;
    private ListView criticsList;
    private FansReviewsAdapter fansAdapter;
    private CriticsReviewsAdapter criticsAdapter;
    private PosterImageHelper posterImageHelper;
    private ReviewTab currentTab;
    private int posterWidth;
    private int posterHeight;
    /**
     * Set by loadReviews and cleared by showReviews; while it is true, showTab leaves the footers
     * untouched.
     */
    private boolean loading;
    private ProgressDialog progressDialog;
    private TextView fansTabView;
    private TextView criticsTabView;
    private TextView titleView;
    private TextView subtitleView;

    @InjectView(R.id.header_back_button)
    private View backButton;

    private View footerView;
    private TextView footerText;
    private String emptyMessage;
    /**
     * Set by showReviews; when true, the fans tab shows only the empty message and the critics
     * footer uses it in place of the pre-release text.
     */
    private boolean emptyState;

    /**
     * Each array is {first visible position, pixel top of that row}, as built by saveScrollState
     * and passed to setSelectionFromTop.
     */
    private int[] fansScroll = {0, 0};
    private int[] criticsScroll = {0, 0};
    private int[] headerScroll = {0, 0};

    /**
     * Footer with the rate button; the fans list gets it once loading has finished, outside the
     * empty state, when the adapter has no reviews.
     */
    private View rateFooterView;

    // Accessors for the helper classes (the reviews' answer)
    public static Movie getMovie(ReviewsListActivity activity) {
        return activity.movie;
    }

    /**
     * The reviews have come, or could not be had (the empty state): the loading ends and the
     * lists are built and shown.
     */
    public static void showReviews(ReviewsListActivity activity, boolean emptyState) {
        // loading must be cleared before buildAdapters, because the showTab call at its end only
        // rebuilds footers when loading is false.
        activity.loading = false;
        activity.emptyState = emptyState;
        activity.progressDialog.dismiss();
        activity.buildAdapters();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_reviews_list);

        // Shown by loadReviews and dismissed by showReviews.
        progressDialog = createProgressDialog("Loading Reviews...");

        currentTab = getNavigator().getReviewTab();
        movie = getNavigator().getCurrentMovie();
        setOriginPage("reviews");

        // inflate footer view
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        pager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new ReviewsPagerAdapter(this, null);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new ReviewsPageChangeListener(this, null));

        fansList = (ListView) findViewById(R.id.fansReviewsList);
        fansList.setOnItemClickListener(this);
        // Neither adapter field has been assigned yet, so both lists start with a null adapter;
        // showTab sets the real ones later.
        fansList.setAdapter(fansAdapter);

        criticsList = (ListView) findViewById(R.id.criticsReviewsList);
        criticsList.setAdapter(criticsAdapter);
        criticsList.setOnItemClickListener(this);

        titleView = (TextView) findViewById(R.id.reviews_title);
        subtitleView = (TextView) findViewById(R.id.reviews_subtitle);
        poster = (ImageView) findViewById(R.id.reviews_poster);
        fansTabView = (TextView) findViewById(R.id.fans_tab);
        criticsTabView = (TextView) findViewById(R.id.critics_tab);
        // A single footer view is shared by both lists, and its label is rewritten each time it is
        // attached, so it shows the latest message.
        footerView = inflater.inflate(R.layout.include_footer_view_review_tab, null);
        footerText = (TextView) footerView.findViewById(R.id.footer_view_label);
        emptyMessage = getResources().getString(R.string.reviews_say_empty);

        rateFooterView = inflater.inflate(R.layout.include_rate_checkout_footer, null);
        rateButton = (TextView) rateFooterView.findViewById(R.id.rate_checkout_button);

        backButton.setOnClickListener(this);
        fansTabView.setOnClickListener(this);
        criticsTabView.setOnClickListener(this);
        rateButton.setOnClickListener(this);

        posterImageHelper = new PosterImageHelper();

        final int BACKDROP_HEIGHT = (int) getResources().getDimension(R.dimen.backdrop_height);
        final int BACKDROP_STANDARD_WIDTH = (int) getResources().getDimension(R.dimen.backdrop_standard_width);
        // Poster size for the header, from the backdrop dimensions scaled by the helper, used when
        // resizing the poster URL in bindMovieHeader.
        posterWidth = posterImageHelper.scaleDimension(BACKDROP_STANDARD_WIDTH, Dimension.WIDTH);
        posterHeight = posterImageHelper.scaleDimension(BACKDROP_HEIGHT, Dimension.HEIGHT);

        // Without a movie the activity finishes at once, and nothing else is bound.
        if (movie != null) {
            applyTypefaceToViews(new int[]{R.id.reviews_title}, "RobotoCondensed-Bold.ttf");
            applyTypefaceToViews(new int[]{R.id.fans_tab, R.id.critics_tab}, "RobotoCondensed-Regular.ttf");
            bindMovieHeader(); // manually bind to the header here...

            // This runs before loadReviews sets loading, so showTab sees null adapters and
            // attaches the pre-release footer; buildAdapters later removes it and showTab runs
            // again.
            showTab(currentTab);
            selectTab(currentTab);

            loadReviews();
            loadPoster(movie);
            setNavigationState(TransitionDirection.Up, TransitionType.NONE);
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request code, or a result other than RESULT_OK, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_JOIN:
                    navigator.showRateReview(this, movie);
                    break;
            }
        }
    }

    /**
     * Any tab value other than the two cases leaves the pager where it is.
     */
    private void selectTab(final ReviewTab tab) {
        switch (tab) {
            case FANS_SAY:
                pager.setCurrentItem(TAB_FANS);
                break;
            case CRITICS_SAY:
                pager.setCurrentItem(TAB_CRITICS);
                break;
        }
    }

    private void loadReviews() {
        loading = true;
        progressDialog.show();
        requestFactory.getReviews(movie, sessionProvider.getSession(this))
                .execute(new ReviewsLoadCallback(this));
    }

    private void bindMovieHeader() {
        if (movie != null) {
            // set the movie info data...
            titleView.setText(movie.getTitle().toUpperCase(Locale.US));
            subtitleView.setText(getResources().getString(R.string.reviews_for));

            String url = movie.getPosterUrl();

            // A blank URL leaves the poster view as it is; otherwise the placeholder shows until
            // the resized image loads.
            if (!StringUtils.isBlank(url)) {
                url = posterImageHelper.getResizedUrl(url, posterWidth, posterHeight);
                Drawable placeHolder = ContextCompat.getDrawable(this, R.drawable.poster_loading_placeholder);
                posterImageHelper.loadImageInto(this, url, placeHolder, poster);
            }
        }
    }

    private void buildAdapters() {
        Logger.debug(TAG, "setAdapters");

        // criticsAdapter is always non-null after this; with no critic reviews it gets a null
        // list, a score of 0 and an empty label.
        if (movie.getCriticReviews() != null) {
            LocationLabelFormatter.format(movie.getCriticScore());
            criticsAdapter = new CriticsReviewsAdapter(this, movie.getCriticReviews(), (int) movie.getCriticScore(), getString(R.string.critic_web));
        } else {
            criticsAdapter = new CriticsReviewsAdapter(this, null, 0, "");
        }

        // fan reviews are only available once the movie has been released.
        if (movie.hasOpened()) {
            // fansAdapter stays null for a movie that has not opened; showTab treats null as the
            // pre-release case.
            fansAdapter = new FansReviewsAdapter(this, movie);
            fansAdapter.setFanReviews(movie.getFanReviews());
        } else {
            fansAdapter = null;
        }

        // The footer is first removed from both lists and added here only when the critics tab is
        // shown. showTab then removes and re-adds footers as needed.
        fansList.removeFooterView(footerView);
        criticsList.removeFooterView(footerView);
        if (currentTab == ReviewTab.CRITICS_SAY) {
            criticsList.addFooterView(footerView, null, false);
        }
        showTab(currentTab);
    }

    @Override
    public String getTitleText() {
        return "Movies";
    }

    @Override
    public String getLayoutName() {
        return TAG;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only rows in the critics tab respond, opening the review URL stored in the row's tag;
        // rows without a tag do nothing.
        switch (currentTab) {
            case CRITICS_SAY:
                String url = (String) view.getTag(R.id.critic_review_url_tag_id);
                if (url != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                break;
        }
    }

    /**
     * Removes both footers from the tab's list so later additions do not stack the same footer
     * twice.
     */
    private void removeFooters(final ReviewTab tab) {
        switch (tab) {
            case FANS_SAY:
                fansList.removeFooterView(footerView);
                fansList.removeFooterView(rateFooterView);
                break;
            case CRITICS_SAY:
                criticsList.removeFooterView(footerView);
                criticsList.removeFooterView(rateFooterView);
                break;
        }
    }

    private void showTab(final ReviewTab tab) {
        switch (tab) {
            case FANS_SAY:
                fansList.setAdapter(fansAdapter);
                if (!loading) {
                    removeFooters(ReviewTab.FANS_SAY);

                    // Three cases: a null adapter gets the pre-release text and an
                    // EmptyListAdapter; an empty adapter in the empty state gets the empty
                    // message; an empty adapter otherwise gets the rate footer.
                    if (fansAdapter == null) {
                        footerText.setText(getResources().getString(R.string.fan_reviews_before_release));
                        fansList.addFooterView(footerView, null, false);
                        fansList.setAdapter(new EmptyListAdapter());
                    } else if (fansAdapter.getReviewCount() <= 0) {
                        // in the empty state, show the empty reviews message
                        if (emptyState) {
                            footerText.setText(emptyMessage);
                            fansList.addFooterView(footerView, null, false);
                        } else { // show the rate review footer
                            fansList.addFooterView(rateFooterView, null, false);
                        }
                    }

                    // The empty state overrides the cases above: whatever was attached is replaced
                    // by the empty message, even when fan reviews exist.
                    if (emptyState) {
                        removeFooters(ReviewTab.FANS_SAY);

                        footerText.setText(emptyMessage);
                        fansList.addFooterView(footerView, null, false);
                    }
                }

                // Each showing of the fans tab is tracked when a deep link tracker is present.
                if (getDeepLinkTracker() != null) {
                    getDeepLinkTracker().trackFanReviews(sessionProvider.getSession(this), getIntent().getDataString(), movie);
                }
                break;
            case CRITICS_SAY:

                criticsList.setAdapter(criticsAdapter == null ? new EmptyListAdapter() : criticsAdapter);
                // A count of 2 or less counts as no reviews: a count of 2 shows the footer, while
                // 3 removes it.
                if (!loading && (criticsAdapter == null || criticsAdapter.getCount() <= 2)) {
                    removeFooters(ReviewTab.CRITICS_SAY);

                    // Outside the empty state the footer text is the pre-release message.
                    String message = emptyState ? emptyMessage : getResources().getString(R.string.critic_reviews_before_release);
                    footerText.setText(message);
                    criticsList.addFooterView(footerView, null, false);
                } else {
                    criticsList.removeFooterView(footerView);
                }

                if (getDeepLinkTracker() != null) {
                    getDeepLinkTracker().trackCriticReviews(sessionProvider.getSession(this), getIntent().getDataString(), movie);
                }
                break;
        }

        // Works from currentTab rather than the tab argument; every caller passes currentTab.
        updateTabSelection();
    }

    private void updateTabSelection() {
        switch (currentTab) {
            case FANS_SAY:
                fansTabView.setSelected(true);
                criticsTabView.setSelected(false);
                restoreScrollState(fansList, fansScroll);
                break;
            case CRITICS_SAY:
                fansTabView.setSelected(false);
                criticsTabView.setSelected(true);
                restoreScrollState(criticsList, criticsScroll);
                break;
        }
    }

    @Override
    public void onClick(final View view) {
        // Both lists are saved before showTab resets their adapters, which loses the scroll
        // position that updateTabSelection then restores.
        saveScrollStates();

        switch (view.getId()) {
            case R.id.header_back_button:
                onBackPressed();
                break;
            case R.id.fans_tab:
                currentTab = ReviewTab.FANS_SAY;
                showTab(currentTab);
                pager.setCurrentItem(TAB_FANS);
                break;
            case R.id.critics_tab:
                currentTab = ReviewTab.CRITICS_SAY;
                showTab(currentTab);
                pager.setCurrentItem(TAB_CRITICS);
                break;
            case R.id.review_header_rate_button:
            case R.id.rate_checkout_button:
                // The login result returns to onActivityResult under REQUEST_JOIN, which then
                // opens the rate-review screen.
                navigator.showLoginForResult(this, NavigationHelper.SignInMode.JOIN_IF_NEW, REQUEST_JOIN, 8, movie, true, "mobile_androidapp_ratereview");
                break;
            default:
                // Any other view id goes to the parent activity.
                super.onClick(view); // let the parent activity handle other views
                break;
        }
    }

    private void saveScrollStates() {
        fansScroll = saveScrollState(fansList);
        criticsScroll = saveScrollState(criticsList);
    }

    //### Scrolling Helpers ###\\

    private int[] saveScrollState(final ListView listView) {
        // For example, row 5 with its top 40px above the list gives {5, -40}; an empty list gives
        // a top of 0.
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        View v = listView.getChildAt(0);
        int top = (v == null) ? 0 : v.getTop();
        return new int[]{firstVisiblePosition, top};
    }

    private void restoreScrollState(final ListView listView, final int scroll[]) {
        listView.setSelectionFromTop(scroll[0], scroll[1]);
    }

    private void loadPoster(Movie movie) {
        if (movie != null) {
            // Despite its name, this is three quarters of the screen width: a width of 1080 gives
            // 810, which is then scaled as a width.
            final int BACKDROP_HEIGHT = getResources().getDisplayMetrics().widthPixels * 3 / 4;
            int imageWidth = posterImageHelper.scaleDimension(BACKDROP_HEIGHT, Dimension.WIDTH);
            String imageUrl = "";
            // Only the movie's first image is used; with no images the URL stays empty and nothing
            // loads.
            if (!StringUtils.isEmptyCollection((Collection) movie.getImages())) {
                imageUrl = movie.getImages().get(0).getUrl();
            }

            if (!StringUtils.isEmpty(imageUrl)) {
                // The image is requested as a square whose sides are both imageWidth.
                String sizedUrl = posterImageHelper.getResizedUrl(imageUrl, imageWidth, imageWidth);
                if (!StringUtils.isEmpty(imageUrl)) {
                    // No placeholder is given; PosterLoadCallback receives the backdrop view to
                    // fill.
                    posterImageHelper.loadImage(this, sizedUrl, null, new PosterLoadCallback(this, backdropView));
                }
            }
        }
    }
}
