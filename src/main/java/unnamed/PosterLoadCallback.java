/*
 * Puts a bitmap delivered by PosterImageHelper.loadImage into the reviews screen's backdrop view
 * on the main thread. A missing view or a finishing activity drops the bitmap.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

/** Shows a downloaded image (the reviews screen's backdrop) in its view, unless the screen has closed. */
public class PosterLoadCallback implements PosterImageHelper.ImageListener {
    private final Activity activity;
    private final ImageView imageView;

    public PosterLoadCallback(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        if (imageView != null && !activity.isFinishing()) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
