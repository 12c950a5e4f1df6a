/*
 * Builds a video card for a collection whose behaviour depends on the collection type that the
 * card handler reports. loadFromDataItem runs the base loading and then getVideoCollection.
 * onCardRecycled copies the background, title, type and id from cardHandler into fields that the
 * click, details-button and required-features logic read later. Until that copy runs, cardType
 * stays null, so those paths fall back to the base class or do nothing.
 */
package com.brabelio.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.VideoCollectionType;

public class VideoCollectionItemCard extends BaseVideoCard {
    /**
     * Collection id taken from cardHandler on recycle; all navigation here uses it instead of the
     * inherited collectionId.
     */
    private String collectionId2;
    /**
     * Null until onCardRecycled runs with a non-null handler; while null, showsDetailsButton and
     * parseRequiredFeatures use the base behaviour.
     */
    private VideoCollectionType cardType = null;
    public VideoCollectionItemCard(Context context, AttributeSet attrs) {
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
            // When the card plays the first video, the default title is that video's title;
            // otherwise it is the collection title.
            defaultVideoTitle = playFirstVideo ? cardHandler.getFirstVideoTitle() : cardHandler.getTitle();
            cardType = cardHandler.getCollectionType();
            collectionId2 = cardHandler.getCollectionId();
        }
        parseFireDates();
    }

    @Override
    public boolean showsPlayButton() {
        return true;
    }

    @Override
    public String getModuleTitle() {
        // Example: moduleTitle "Highlights" with 5 videos and playFirstVideo false gives
        // "Highlights (5 VIDEOS)"; a count of 1, or playFirstVideo true, returns moduleTitle
        // unchanged.
        return cardHandler != null && !playFirstVideo && cardHandler.getVideoCount() >= 2 ?
                String.format("%s (%s VIDEOS)", moduleTitle, cardHandler.getVideoCount()) : moduleTitle;
    }

    @Override
    public boolean showsDetailsButton() {
        // For a series, the details button shows only when the handler has at least two videos and
        // the card plays the first one; other types defer to the base class.
        return cardType == VideoCollectionType.VideoSeries ? cardHandler != null && cardHandler.getVideoCount() >= 2 && playFirstVideo : super.showsDetailsButton();
    }

    @Override
    public void parseRequiredFeatures() {
        if (cardType == VideoCollectionType.VideoSeries) {
            if (cardHandler != null) {
                // A series opens its series screen directly; with no handler nothing happens.
                navigationController.showVideoSeries((Activity) context, collectionId2);
            }
        } else {
            super.parseRequiredFeatures();
        }
    }

    @Override
    public void onCardClick(View v) {
        // A click before onCardRecycled has set cardType does nothing. Types other than the two
        // cases do nothing.
        if (cardType == null) {
            return;
        }
        switch(cardType) {
            case VideoSeries: {
                if (playFirstVideo) {
                    analyticsManager.trackPlayVideo(analyticsName, this);
                    // Starts at position 1 with an extra true argument, unlike the three-argument
                    // call in VideoSeriesCard.
                    navigationController.playVideoSeries((Activity) context, collectionId2, 1, true);
                } else {
                    analyticsManager.trackCardClick(analyticsName, this);
                    navigationController.showVideoSeries((Activity) context, collectionId2);
                }
                break;
            }
            case VideoGallery: {
                analyticsManager.trackCardClick(analyticsName, this);
                // The gallery screen also gets the card's name and index.
                navigationController.showVideoGallery((Activity) context, collectionId2, getName(), getCardIndex());
                break;
            }
        }
    }
}
