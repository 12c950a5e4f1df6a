/*
 * Hosts a movie's cast-and-info screen as the MovieCastView for MovieCastPresenter. onCreate
 * inflates a list header holding the credits, genre, rating, synopsis and distributor views, then
 * hands the saved bundle and this activity to the presenter. The lifecycle methods forward resume,
 * configuration changes and state saving to the presenter. Each show method fills its view, or
 * hides it when the label is empty, and showFilledSections reveals a group only if one of its
 * views ended up visible, so it must run after those fills. The cast grid is a CastListAdapter
 * whose column count depends on orientation.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.brabelio.views.BrabelioFooterView;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationUtil;
import unnamed.ApiUrls;
import unnamed.CastListAdapter;
import unnamed.HeaderClickListener;
import unnamed.ExpandClickListener;
import unnamed.DistributorLinkClickListener;
import com.brabelio.model.core.Movie;
import unnamed.MovieCastView;
import unnamed.MovieImage;
import unnamed.MovieCastPresenter;
import unnamed.Performer;
import unnamed.StringUtils;
import unnamed.TransitionDirection;
import unnamed.TransitionType;

/**
 * Activity showing a movie's cast and information, driven by a presenter.
 */
public class MovieCastAndInfoListActivity extends BaseBrabelioBannerAdActivity implements MovieCastView {
    private static final String TAG = "MovieCastAndInfoListActivity";
    private static final String CAST_INFO_TITLE = "Cast + Info";
    /**
     * These column counts are chosen by showMovieCastList from the current orientation; an empty
     * cast list always uses the portrait count.
     */
    private static final int PORTRAIT_COLUMNS = 3;
    private static final int LANDSCAPE_COLUMNS = 5;
    /**
     * Resolved once when the class loads and returned by getScreenId.
     */
    private static final String SCREEN_NAME = ApiUrls.getMoviesScreenName();

    private ProgressDialog progressDialog;
    private ListView listView;
    private CastListAdapter adapter;
    private LinearLayout headerLayout;
    private LinearLayout descriptionLayout;
    private RelativeLayout linkLayout;
    private RelativeLayout contentLayout;
    /**
     * Set only when a distributor has both a label and a category; it is read through
     * getSelectedUrl.
     */
    private String selectedUrl;
    private TextView descriptionView;
    private TextView directorsView;
    private TextView castMembersView;
    private TextView genreView;
    private TextView ratingView;
    private TextView distributorView;
    private TextView headerView;
    private TextView reviewCountView;
    private TextView subTextView;
    private TextView titleView;
    private View castSection;
    private View divider;
    private View infoSection;
    private View loadingFooterView;
    private TextView loadingFooterText;
    private View castSectionHeader;
    private View expandView;
    private ImageView posterView;
    /**
     * Kept only to be passed to presenter.init.
     */
    private Bundle savedState;

    @Inject
    private MovieCastPresenter presenter;

    public static MovieCastPresenter getPresenter(MovieCastAndInfoListActivity host) {
        return host.presenter;
    }

    public static String getSelectedUrl(MovieCastAndInfoListActivity host) {
        return host.selectedUrl;
    }

    public static TextView getDistributorView(MovieCastAndInfoListActivity host) {
        return host.distributorView;
    }

    public static RelativeLayout getLinkLayout(MovieCastAndInfoListActivity host) {
        return host.linkLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        setContentView(R.layout.activity_movie_cast_list);
        listView = (ListView) findViewById(R.id.listview);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then added as the list header, so every detail view
        // scrolls together with the cast grid.
        View header = inflater.inflate(R.layout.header_movie_cast_list, null);
        directorsView = (TextView) header.findViewById(R.id.movieCastAndInfoList_directorText);
        castMembersView = (TextView) header.findViewById(R.id.movieCastAndInfoList_actorText);
        genreView = (TextView) header.findViewById(R.id.movieCastAndInfoList_categoryText);
        ratingView = (TextView) header.findViewById(R.id.movieCastAndInfoList_ratingText);
        distributorView = (TextView) header.findViewById(R.id.movieCastAndInfoList_linkText);
        subTextView = (TextView) header.findViewById(R.id.movieCastAndInfoList_subText);
        headerView = (TextView) header.findViewById(R.id.movieCastAndInfoList_headingText);
        reviewCountView = (TextView) header.findViewById(R.id.movieCastAndInfoList_reviewCount);
        castSectionHeader = header.findViewById(R.id.movieCastAndInfoList_castHeader);
        descriptionView = (TextView) header.findViewById(R.id.movieCastAndInfoList_descriptionText);
        titleView = (TextView) header.findViewById(R.id.movieCastAndInfoList_headerTitle);
        posterView = (ImageView) header.findViewById(R.id.movieInfo_imgMovieThumb);
        expandView = header.findViewById(R.id.movieCastAndInfoList_headerExpandView);
        castSection = header.findViewById(R.id.movieCastAndInfoList_actorLayout);
        infoSection = header.findViewById(R.id.movieCastAndInfoList_infoLayout);
        descriptionLayout = (LinearLayout) header.findViewById(R.id.movieCastAndInfoList_descriptionLayout);
        contentLayout = (RelativeLayout) header.findViewById(R.id.movieCastAndInfoList_contentLayout);
        divider = header.findViewById(R.id.movieCastAndInfoList_divider);
        linkLayout = (RelativeLayout) header.findViewById(R.id.movieCastAndInfoList_linkLayout);
        // One typeface, created from the assets, is shared by all the header text views.
        Typeface font = Typeface.createFromAsset(getAssets(), "RobotoCondensed-Regular.ttf");
        directorsView.setTypeface(font);
        castMembersView.setTypeface(font);
        genreView.setTypeface(font);
        distributorView.setTypeface(font);
        subTextView.setTypeface(font);
        headerView.setTypeface(font);
        reviewCountView.setTypeface(font);
        descriptionView.setTypeface(font);
        ratingView.setTypeface(font);
        TextView subtext = (TextView) header.findViewById(R.id.movieCastAndInfoList_subLabel);
        subtext.setTypeface(font);
        titleView.setText(CAST_INFO_TITLE);
        headerLayout = (LinearLayout) header.findViewById(R.id.movieCastAndInfoList_headerTextLayout);
        headerLayout.setOnClickListener(new HeaderClickListener(this));
        expandView.setOnClickListener(new ExpandClickListener(this));
        // The header is added before setAdapter because older ListView implementations reject
        // addHeaderView once an adapter is set.
        listView.addHeaderView(header);
        // Starts with no adapter; showMovieCastList or showEmptyCastList installs one later.
        adapter = null;
        listView.setAdapter(adapter);
        // The loading footer is only inflated here: showLoadingMessage attaches it and
        // showProgress removes it.
        loadingFooterView = inflater.inflate(R.layout.wrapper_loading_list_footer, null);
        loadingFooterText = (TextView) loadingFooterView.findViewById(R.id.loadingFooter_message);
        // init runs before bindPoster, and before onResume calls presenter.resume.
        presenter.init(savedState, this, this);
        presenter.bindPoster(posterView);
        BrabelioFooterView footer = new BrabelioFooterView(this);
        footer.setNavigationController(navigator);
        footer.setAnalyticsManager(deepLinkTracker);
        // List footers always sit below the items, so this footer stays at the bottom whichever
        // adapter is set later.
        listView.addFooterView(footer);
        setNavigationState(TransitionDirection.Up, TransitionType.NONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    private void removeLoadingFooter() {
        listView.removeFooterView(loadingFooterView);
    }

    @Override
    public String getLayoutName() {
        return TAG;
    }

    @Override
    public String getScreenId() {
        return SCREEN_NAME;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // showMovieCastList reads getOrientation, so the column count can follow the new
        // configuration.
        presenter.onConfigurationChanged();
    }

    /**
     * This saves the bundle data to be used when the presenter is called.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    @Override
    public void showSynopsis(String synopsis) {
        descriptionLayout.setVisibility(View.VISIBLE);
        // Unlike the other show methods, this one has no empty check, so the synopsis layout
        // always becomes visible.
        descriptionView.setText(Html.fromHtml(synopsis));
    }

    @Override
    public void showDistributor(String eventLabel, String category) {
        // An empty eventLabel hides the distributor text, its link row and the divider. With a
        // category, the text is the formatted prefix plus the category, the row becomes clickable
        // and eventLabel is stored as selectedUrl; without one, the prefix is followed by
        // eventLabel itself and the row is hidden.
        if (!StringUtils.isEmpty(eventLabel)) {
            distributorView.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(category)) {
                distributorView.setText(Html.fromHtml(presenter.formatLabel(getBaseContext()
                        .getString(R.string.movie_cast_list_screen_text_label)) + category));
                linkLayout.setVisibility(View.VISIBLE);
                selectedUrl = eventLabel;
                linkLayout.setOnClickListener(new DistributorLinkClickListener(this));
            } else {
                distributorView.setText(Html.fromHtml(presenter.formatLabel(getBaseContext()
                        .getString(R.string.movie_cast_list_screen_text_label)) + eventLabel));
                linkLayout.setVisibility(View.GONE);
            }
        } else {
            distributorView.setVisibility(View.GONE);
            linkLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCastMembers(List<Performer> actors, String actorLabel) {
        // castMembersView is passed to presenter.showPerformers with the orange link color.
        // Visibility depends only on actorLabel, so an empty label hides the view even when actors
        // is not empty.
        if (!StringUtils.isEmpty(actorLabel)) {
            presenter.showPerformers(actors, actorLabel, castMembersView, getResources()
                    .getColor(R.color.brabelio_orange_text));
            castMembersView.setVisibility(View.VISIBLE);
        } else {
            castMembersView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDirectors(List<Performer> directors, String directorLabel) {
        // Follows the same rule as showCastMembers, applied to directorsView.
        if (!StringUtils.isEmpty(directorLabel)) {
            presenter.showPerformers(directors, directorLabel, directorsView, getResources()
                    .getColor(R.color.brabelio_orange_text));
            directorsView.setVisibility(View.VISIBLE);
        } else {
            directorsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSubText(String subTextLabel) {
        if (!StringUtils.isEmpty(subTextLabel)) {
            subTextView.setText(Html.fromHtml(subTextLabel));
            subTextView.setVisibility(View.VISIBLE);
        } else {
            subTextView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showRating(String ratingLabel) {
        if (!StringUtils.isEmpty(ratingLabel)) {
            ratingView.setText(Html.fromHtml(ratingLabel));
            ratingView.setVisibility(View.VISIBLE);
        } else {
            ratingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGenre(String genre) {
        if (!StringUtils.isEmpty(genre)) {
            genreView.setText(Html.fromHtml(genre));
            genreView.setVisibility(View.VISIBLE);
        } else {
            genreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingMessage(String result) {
        loadingFooterText.setText(result);
        // Added as a non-selectable footer, so the list does not treat the message as a clickable
        // item.
        listView.addFooterView(loadingFooterView, null, false);
    }

    /**
     * Relies on showProgress having created progressDialog first; otherwise the
     * dismiss fails.
     */
    @Override
    public void showContent() {
        progressDialog.dismiss();
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMovieCastList(ArrayList<MovieImage> actorsList, Movie selectedMovie) {
        // Example: landscape gives a 5-column grid; any other orientation gives 3.
        int columnNumber = PORTRAIT_COLUMNS;
        int orientation = this.getOrientation();

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            columnNumber = LANDSCAPE_COLUMNS;
        }

        CastListAdapter adapter = new CastListAdapter(MovieCastAndInfoListActivity.this, actorsList,
                selectedMovie, MovieCastAndInfoListActivity.this, columnNumber,navigator);
        // The review-count text acts as a format template: with 12 actors, a template containing
        // %s gets "12" in that place.
        reviewCountView.setText(String.format(reviewCountView.getText().toString(), String.valueOf(actorsList.size())));
        castSectionHeader.setVisibility(View.VISIBLE);
        listView.setAdapter(adapter);
    }

    @Override
    public void showEmptyCastList(Movie selectedMovieItem) {
        // An empty cast hides the cast header and uses the portrait column count.
        castSectionHeader.setVisibility(View.GONE);
        CastListAdapter adapter = new CastListAdapter(MovieCastAndInfoListActivity.this, new ArrayList<>(), selectedMovieItem, MovieCastAndInfoListActivity.this, PORTRAIT_COLUMNS,navigator);
        listView.setAdapter(adapter);
    }

    @Override
    public void showFilledSections() {

        // Reads the visibilities left by the show methods; sections are only switched on here,
        // never hidden.
        if (directorsView.getVisibility() == View.VISIBLE ||
                castMembersView.getVisibility() == View.VISIBLE) {

            castSection.setVisibility(View.VISIBLE);
        }

        if (genreView.getVisibility() == View.VISIBLE || ratingView.getVisibility() == View.VISIBLE) {
            infoSection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProgress() {
        // Removing the loading footer first means the dialog takes the place of the loading
        // message.
        removeLoadingFooter();
        // The dialog is indeterminate and cancelable; it is stored so that showContent can dismiss
        // it.
        this.progressDialog = ProgressDialog.show(this, "", "Loading Cast + Info...", true, true);
    }

    @Override
    public int getOrientation() {

        return this.getResources().getConfiguration().orientation;
    }

    @Override
    public String getTitleText() {
        return "Movies";
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public ImageView getNotificationImage() {
        // Looked up on each call in the activity layout, not in the list header.
        return (ImageView) findViewById(R.id.header_notification_image);
    }

    @Override
    public void showPoster(Bitmap poster, ImageView about) {
        // The bitmap is set before the fade starts, so the animation runs on the new image.
        about.setImageBitmap(poster);
        AnimationUtil.fadeIn(about, 400L);
    }
}
