package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/** A global offer card's background art, once downloaded: shown in place of its placeholder. */
public class GlobalOfferCardImageCallback implements PosterImageHelper.ImageListener {
    private final View card;
    private final ImageView imageView;

    public GlobalOfferCardImageCallback(View card, ImageView imageView) {
        this.card = card;
        this.imageView = imageView;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        card.invalidate();
    }
}
