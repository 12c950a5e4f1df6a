/*
 * Shows a video card for a series that either plays the series or opens the series screen,
 * depending on playFirstVideo. It follows the same load-then-getVideoCollection and
 * recycle-from-handler pattern as the other collection cards. It uses the inherited collectionId
 * and never checks the collection type.
 */
package com.brabelio.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VideoSeriesCard extends BaseVideoCard {
    public VideoSeriesCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void loadFromDataItem() {
        super.loadFromDataItem();
        getVideoCollection();
    }

    @Override
    public void onCardRecycled() {
        if (cardHandler != null) {
            defaultBackgroundUrl = cardHandler.getBackgroundUrl();
            // The default title is the first video's title when playing directly, otherwise the
            // series title.
            defaultVideoTitle = playFirstVideo ? cardHandler.getFirstVideoTitle() : cardHandler.getTitle();
        }
        parseFireDates();
    }

    @Override
    public boolean showsPlayButton() {
        return true;
    }

    @Override
    public String getModuleTitle() {
        return cardHandler != null && !playFirstVideo && cardHandler.getVideoCount() >= 2 ?
                String.format("%s (%s VIDEOS)", moduleTitle, cardHandler.getVideoCount()) : moduleTitle;
    }

    @Override
    public boolean showsDetailsButton() {
        // Example: 3 videos with playFirstVideo true shows the button; with false it is hidden,
        // and a click opens the series screen instead.
        return cardHandler != null && cardHandler.getVideoCount() >= 2 && playFirstVideo;
    }

    @Override
    public void parseRequiredFeatures() {
        // Without a handler, neither analytics nor navigation runs.
        if (cardHandler != null) {
            analyticsManager.trackCardClick(analyticsName, this);
            navigationController.showVideoSeries((Activity) context, collectionId);
        }
    }

    @Override
    public void onCardClick(View v) {
        if (playFirstVideo) {
            analyticsManager.trackPlayVideo(analyticsName, this);
            // Plays the series from position 1 and records a play event rather than a card click.
            navigationController.playVideoSeries((Activity) context, collectionId, 1);
        } else {
            analyticsManager.trackCardClick(analyticsName, this);
            navigationController.showVideoSeries((Activity) context, collectionId);
        }
    }
}
