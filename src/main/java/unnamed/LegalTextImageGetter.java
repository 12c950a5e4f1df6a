/*
 * Html.fromHtml asks getDrawable for each image tag; the source is ignored, so every image in the
 * text becomes the activity's icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.brabelio.activities.NotificationSettingsActivity;

/** The images of the notification settings' legal text: the screen's icon, at its own size. */
public final class LegalTextImageGetter implements Html.ImageGetter {
    private final NotificationSettingsActivity activity;

    public LegalTextImageGetter(NotificationSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable icon = NotificationSettingsActivity.getIcon(activity);
        if (icon != null) {
            // Html shows an image at its drawable's bounds, so they are set to the icon's
            // intrinsic size.
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        return icon;
    }
}
