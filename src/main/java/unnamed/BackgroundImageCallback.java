/*
 * Swaps a home card's placeholder for its downloaded background bitmap and asks the card to
 * redraw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/** A home card's background image (a video card's, a fixed simple card's, a global offer card's), once downloaded: shown in place of its placeholder. */
public class BackgroundImageCallback implements PosterImageHelper.ImageListener {
    private final View card;
    private final ImageView imageView;

    public BackgroundImageCallback(View card, ImageView imageView) {
        this.card = card;
        this.imageView = imageView;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        // The whole card is invalidated, not just the image view, so the card redraws around the
        // new image.
        card.invalidate();
    }
}
