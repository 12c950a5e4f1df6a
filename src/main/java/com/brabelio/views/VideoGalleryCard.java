/*
 * Shows a video card that opens a gallery screen for its collection. Like the other collection
 * cards, it loads the collection after the base data and fills the default background and title
 * from cardHandler on recycle. Unlike VideoCollectionItemCard, it navigates with the inherited
 * collectionId, and its heading is fixed text rather than moduleTitle.
 */
package com.brabelio.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.StringUtils;

public class VideoGalleryCard extends BaseVideoCard {
    public VideoGalleryCard(Context context, AttributeSet attrs) {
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
        // Example: 4 videos with playFirstVideo false gives "VIDEO PLAYLIST (4)"; one video, or
        // playFirstVideo true, gives just "VIDEO PLAYLIST".
        return cardHandler != null && !playFirstVideo && cardHandler.getVideoCount() >= 2 ?
                String.format("VIDEO PLAYLIST (%s)", cardHandler.getVideoCount()) : "VIDEO PLAYLIST";
    }

    @Override
    public void onCardClick(View v) {
        // The click is recorded in analytics before navigation starts.
        analyticsManager.trackCardClick(analyticsName, this);
        // Falls back to the card title when no name is set
        navigationController.showVideoGallery((Activity) context, collectionId, !StringUtils.isEmpty(getName()) ? getName() : getTitle(), getCardIndex());
    }
}
