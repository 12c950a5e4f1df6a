package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/** A fixed simple card's background art, once downloaded: shown in place of its placeholder. */
public class FixedSimpleCardImageCallback implements PosterImageHelper.ImageListener {
    private final View card;
    private final ImageView imageView;

    public FixedSimpleCardImageCallback(View card, ImageView imageView) {
        this.card = card;
        this.imageView = imageView;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        card.invalidate();
    }
}
