/*
 * Lists videos in a ListView fed by a VideoListAdapter, with the loading, data and error states
 * driven by VideoHomePresenter through the VideoHomeView callbacks. onCreate builds the footer and
 * the error view, sets the adapter, and then attaches the presenter and starts its load. The
 * Brabelio footer stays the last footer: each state change removes both footers and adds them back
 * in order.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioBannerAdActivity;
import com.brabelio.views.BrabelioFooterView;
import com.google.inject.Inject;

import java.util.List;

import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.VideoHomePresenter;
import unnamed.VideoHomeView;
import unnamed.VideoListAdapter;
import unnamed.VideoItem;

public class VideoHomeActivity extends BaseBrabelioBannerAdActivity implements VideoHomeView {
    @Inject
    private VideoHomePresenter presenter;
    private ListView listView;
    private ProgressDialog progressDialog;
    private View emptyView;
    private Bundle savedState;
    private BrabelioFooterView footerView;
    private TextView emptyText;
    private static final String LOG_TAG = "VideoHomeActivity";
    public static final String LOG_TAG_NEW = LOG_TAG;

    private VideoListAdapter adapter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
        setContentView(R.layout.video_main);

        listView = (ListView) findViewById(R.id.video_list);
        final LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        footerView = new BrabelioFooterView(this);
        footerView.setNavigationController(navigator);
        listView.addFooterView(footerView);

        emptyView = inflater.inflate(R.layout.content_error_view, null);
        emptyText = (TextView) emptyView.findViewById(R.id.content_text);

        adapter = new VideoListAdapter(this, this, searchService, navigator);
        listView.setAdapter(adapter);

        presenter.attach(this);
        presenter.load();
        setNavigationState(TransitionDirection.Menu, TransitionType.NONE);
    }

    @Override
    public String getLayoutName() {
        return LOG_TAG;
    }

    @Override
    public void showLoading() {
        // Footers are removed while the progress dialog shows, and hideLoading adds the normal
        // footer back.
        clearFooters();
        // The last two arguments make the dialog indeterminate and cancelable.
        progressDialog = ProgressDialog.show(this, "", getResources().getString(R.string.video_loading), true, true);
    }

    @Override
    public void setVideos(final List<VideoItem> videos) {
        adapter.setItems(videos);
    }

    @Override
    public void hideLoading() {
        // Assumes showLoading ran first, because the dialog is created only there.
        progressDialog.dismiss();
        listView.addFooterView(footerView);
    }

    /**
     * Removing both footers lets each caller rebuild the footer order from scratch without adding
     * a duplicate.
     */
    private void clearFooters() {
        if (listView != null) {
            listView.removeFooterView(emptyView);
            listView.removeFooterView(footerView);
        }
    }

    @Override
    public void showError(final String message) {
        emptyText.setText(message);
        clearFooters();
        // The error view goes in as a non-selectable footer before the normal footer, so the
        // message appears above it.
        listView.addFooterView(emptyView, null, false);
        listView.addFooterView(footerView);
    }

    @Override
    public String getScreenId() {
        return null;
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.video_title);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
