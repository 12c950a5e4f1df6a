/*
 * Bridges a collection load to one BaseVideoCard. Success stores the collection in the card's
 * cardHandler field and calls onCardRecycled; failure only logs a warning and leaves the card as
 * it was.
 */
package unnamed;

import com.brabelio.views.BaseVideoCard;

/** A video card's collection, once loaded: the card takes it and shows it again. */
public class VideoCollectionCallback {
    private final BaseVideoCard card;

    public VideoCollectionCallback(BaseVideoCard card) {
        this.card = card;
    }

    /** The collection the card names (its video_collection_id). */
    public String getCollectionId() {
        return card.collectionId;
    }

    public void onCollection(VideoCardCollection collection) {
        card.cardHandler = collection;
        card.onCardRecycled();
    }

    public void onFailure(ApiError error) {
        Logger.warn("VideoCollectionCallback", "Video collection " + card.collectionId + " not loaded");
    }
}
