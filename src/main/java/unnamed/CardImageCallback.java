/*
 * An image listener handed to PosterImageHelper: when the bitmap arrives it is set into the image
 * view, the row is made visible, and the card lays itself out again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * A simple card's image, once downloaded: shown in its image row (the row, which takes the clicks,
 * is shown with it).
 */
public class CardImageCallback implements PosterImageHelper.ImageListener {
    private final View card;
    private final ImageView imageView;
    private final View row;

    public CardImageCallback(View card, ImageView imageView, View row) {
        this.card = card;
        this.imageView = imageView;
        this.row = row;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        row.setVisibility(View.VISIBLE);
        // The row has just become visible, so the card must measure again to make room for it.
        card.requestLayout();
    }
}
