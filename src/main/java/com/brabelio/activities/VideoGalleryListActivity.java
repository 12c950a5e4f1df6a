/*
 * Hosts a paged video gallery whose content and navigation state come from VideoGalleryPresenter.
 * onCreate looks up the pager, the page counter and two pairs of arrow images, attaches the
 * presenter with the app settings and the launching intent, and asks it to load. The presenter
 * then calls the view methods below to install the adapter, update the counter and switch the
 * arrows. It is resumed with the current session, paused with the activity, and also receives the
 * pager's page changes.
 */
package com.brabelio.activities;

import android.app.Activity;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabelio.BrabelioHandsetApplication;
import com.brabelio.R;
import com.brabelio.activities.base.BaseBrabelioActivity;
import com.google.inject.Inject;

import unnamed.ApplicationSettings;
import unnamed.NextClickListener;
import unnamed.PrevClickListener;
import unnamed.TransitionDirection;
import unnamed.TransitionType;
import unnamed.VideoGalleryPresenter;
import unnamed.VideoGalleryView;

public class VideoGalleryListActivity extends BaseBrabelioActivity implements VideoGalleryView {

    @Inject
    private VideoGalleryPresenter presenter;
    private ViewPager pager;
    private TextView counterView;
    private ImageView prevButton;
    private ImageView nextButton;
    private ImageView prevButtonAlt;
    private ImageView nextButtonAlt;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_gallery);

        pager = (ViewPager) findViewById(R.id.pager);
        counterView = (TextView) findViewById(R.id.page_counter);
        prevButton = (ImageView) findViewById(R.id.prev_btn);
        nextButton = (ImageView) findViewById(R.id.next_btn);
        prevButtonAlt = (ImageView) findViewById(R.id.prev_btn_disabled);
        nextButtonAlt = (ImageView) findViewById(R.id.next_btn_disabled);

        presenter.attach(this, ApplicationSettings.getSettings(), getIntent());
        presenter.load();

        // Only the active arrows get click listeners; the _disabled images get none.
        prevButton.setOnClickListener(new PrevClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
        setNavigationState(TransitionDirection.Up, TransitionType.NONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume(sessionProvider.getSession(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public String getLayoutName() {
        return "VideoGalleryListActivity";
    }

    @Override
    public void setPagerAdapter(final PagerAdapter adapter) {
        // Each new adapter starts on the first page, keeps up to three pages on each side of the
        // current one alive, and reports page changes to the presenter.
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        pager.setOffscreenPageLimit(3);
        pager.setOnPageChangeListener(presenter);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setPageCounter(final int page, final int total) {
        if (counterView != null) {
            // Shows the page number in bold followed by a grey total, so page 2 of 7 reads 2 / 7.
            counterView.setText(Html.fromHtml(String.format("<b>%d</b><font color=#6c6c6c> / %d</font>", page, total)));
        }
    }

    @Override
    public void setPrevVisible(final boolean visible) {
        if (prevButton != null) {
            // Exactly one image of each pair is visible: the active arrow when visible is true,
            // its disabled twin otherwise; INVISIBLE keeps the space in the layout.
            prevButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            prevButtonAlt.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void setNextVisible(final boolean visible) {
        if (nextButton != null) {
            nextButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            nextButtonAlt.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public BrabelioHandsetApplication getBrabelioApp() {
        return (BrabelioHandsetApplication) getApplication();
    }
}
