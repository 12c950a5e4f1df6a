/*
 * Lists the videos of one series, with a poster-and-title header above the list and a navigation
 * footer below. Loading and playback live in VideoSeriesPresenter, which calls back into this
 * activity through the VideoSeriesListView methods. onCreate builds a VideoSeriesRequest and
 * restores it from saved state. It then fills in the series id from a view link when there is one,
 * initializes the presenter and asks it to load. From then on the presenter drives the progress
 * dialog, the adapter's items, the header title, and whether content or placeholder views are
 * shown. Presenter state is saved in onSaveInstanceState and resumed with the session and intent
 * data in onResume.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.brabelio.views.BrabelioFooterView;
import com.google.inject.Inject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ApplicationSettings;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.VideoSeriesRequest;
import unnamed.VideoSeriesPresenter;
import unnamed.VideoSeriesListView;
import unnamed.VideoSeriesAdapter;
import unnamed.VideoItemViewHolder;
import unnamed.Video;
import unnamed.VideoCollectionItem;
import unnamed.Logger;
import unnamed.StringUtils;

public class VideoSeriesListActivity extends BaseBrabelioActivity
        implements AdapterView.OnItemClickListener, VideoSeriesListView {

    private final String TAG = "VideoSeriesListActivity";
    /**
     * Created in onCreate before loadVideos, so it exists when the presenter calls showProgress or
     * hideProgress.
     */
    private ProgressDialog progressDialog;

    private VideoSeriesAdapter adapter;
    @Inject
    private VideoSeriesPresenter presenter;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView posterView;
    private ImageView secondaryPosterView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_series_list_layout);

        ListView listView = (ListView) findViewById(R.id.videocollection_list);
        LayoutInflater li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View header = li.inflate(R.layout.video_details_header_view, null);

        posterView = (ImageView) header.findViewById(R.id.header_poster);
        secondaryPosterView = (ImageView) header.findViewById(R.id.header_placeholder);
        titleView = (TextView) header.findViewById(R.id.title_text);
        subtitleView = (TextView) header.findViewById(R.id.title_placeholder);

        BrabelioFooterView footer = new BrabelioFooterView(this);
        footer.setNavigationController(navigator);
        footer.setAnalyticsManager(deepLinkTracker);

        adapter = new VideoSeriesAdapter(this, 50, 10);
        // The header is added as non-selectable, but it still takes position 0, so the first video
        // arrives in onItemClick at position 1.
        listView.addHeaderView(header, null, false);
        listView.addFooterView(footer);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        VideoSeriesRequest request = ApplicationSettings.createVideoSeriesRequest();
        // Saved state is restored first, so a series id found in a view link overrides the
        // restored one.
        request.restoreState(savedInstanceState);
        // Read the series id from a view link
        Intent intent = getIntent();
        if (intent != null) {
            if (!StringUtils.isEmpty(intent.getAction())) {
                if (intent.getAction().equals(Intent.ACTION_VIEW)) {
                    String seriesId = "";
                    Uri data = intent.getData();
                    if (data != null) {
                        // Only http links to the two site hosts read the "gid" query parameter;
                        // any other scheme or host goes to the path pattern.
                        if (data.getScheme().equals("http") && (data.getHost().equals("www.brabelio.com") || data.getHost().equals("brabelio.com"))) {
                            if (!StringUtils.isEmpty(data.getQueryParameter("gid"))) {
                                seriesId = data.getQueryParameter("gid");
                            }
                        } else {
                            // For a path containing "/video_123-45" the first group gives the
                            // series id "123".
                            Pattern pattern = Pattern.compile("/video_([0-9]+)-[0-9]+");
                            Matcher m = pattern.matcher(intent.getDataString());
                            if (m.find()) {
                                seriesId = m.group(1);
                            }
                        }
                        // Set even when nothing matched, in which case the series id is the empty
                        // string.
                        request.setSeriesId(seriesId);
                    }
                }
            }
        }
        // The presenter must be initialized with the view and request before loadVideos is called.
        presenter.initialize(this, request);


        progressDialog = createProgressDialog("Loading...");
        presenter.loadVideos();
        setNavigationState(TransitionDirection.Up, TransitionType.NONE);
    }

    @Override
    public String getLayoutName() {
        return "ShowsListActivity";
    }

    @Override
    public void setHeaderTitle(String title) {
        // An empty or null title leaves the header as it is. The same HTML title goes to both text
        // views, so it shows in both content and placeholder mode.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(Html.fromHtml(title));
            subtitleView.setText(Html.fromHtml(title));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Intent intent = getIntent();
        if (presenter != null && intent != null) {
            // Passes the current session and the link data string, which can be null for launches
            // without data.
            presenter.resume(sessionProvider.getSession(this), intent.getDataString());
        }
    }

    @Override
    public void setVideoSeriesList(List<VideoCollectionItem> videoSeriesList) {
        Logger.debug(TAG, "setVideoSeriesListItem in Activity");
        Logger.debug(TAG, String.format("videocollectionsize size %s", videoSeriesList.size()));
        adapter.setItems(videoSeriesList);
    }

    @Override
    public void hideProgress() {
        // Cancels, rather than dismisses, the dialog created in onCreate.
        progressDialog.cancel();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

        // The row's tag holds its view holder; a view with a null tag is ignored.
        VideoItemViewHolder v = (VideoItemViewHolder) view.getTag();

        if (v != null) {

            VideoCollectionItem videoItem = (VideoCollectionItem) v.item;
            if (videoItem != null) {
                Video video = videoItem.getVideo();
                // The position passed on counts the header row.
                presenter.playVideo(video, position);
            }
        }
    }

    @Override
    public String getTitleText() {
        return "Videos";
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ImageView getPosterView() {
        return posterView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes its state after the base class, into the same bundle that onCreate
        // reads back through restoreState.
        presenter.saveState(outState);
    }

    @Override
    public ImageView getSecondaryPosterView() {
        return secondaryPosterView;
    }

    @Override
    public void showContent() {
        // showContent and showPlaceholder swap the same two pairs of views, so exactly one pair is
        // visible after either call.
        posterView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        secondaryPosterView.setVisibility(View.GONE);
        subtitleView.setVisibility(View.GONE);
    }

    @Override
    public void showPlaceholder() {
        posterView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        secondaryPosterView.setVisibility(View.VISIBLE);
        subtitleView.setVisibility(View.VISIBLE);
    }
}
