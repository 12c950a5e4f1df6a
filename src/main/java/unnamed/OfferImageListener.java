/*
 * Image callback that puts a loaded bitmap into one ImageView unless the activity is finishing or
 * the view is null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.brabelio.activities.VisaOffersActivity;

/** Puts the Visa offer's downloaded image in place of its placeholder while the screen is open. */
public class OfferImageListener implements PosterImageHelper.ImageListener {
    private final VisaOffersActivity activity;
    private final ImageView imageView;

    public OfferImageListener(VisaOffersActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // A bitmap that arrives after the screen started finishing is dropped rather than set on a
        // closing view.
        if (!activity.isFinishing() && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
