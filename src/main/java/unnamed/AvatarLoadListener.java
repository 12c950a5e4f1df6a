/*
 * Shows a downloaded bitmap in the social account screen's avatar, but only while that screen is
 * still open.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.brabelio.activities.SocialAccountActivity;

/** Puts the social account's downloaded picture in the avatar while the screen is open. */
public final class AvatarLoadListener implements PosterImageHelper.ImageListener {
    private final SocialAccountActivity activity;
    private final ImageView avatar;

    public AvatarLoadListener(SocialAccountActivity activity, ImageView avatar) {
        this.activity = activity;
        this.avatar = avatar;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // The download can finish after the screen starts finishing, and the bitmap is then
        // dropped; a null avatar view is skipped too.
        if (!activity.isFinishing() && avatar != null) {
            avatar.setImageBitmap(bitmap);
        }
    }
}
