package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The older screens' navigation controller (injected as the screens' navigator): opens the
 * places that the views and screens link to.
 */
public class CardData {

    /**
     * Opens a link from a card or a perk: the app's own links and web pages alike go through a
     * view intent; a link nothing on the device can open is dropped.
     */
    public void navigateToUrl(Activity activity, String url) {
        if (activity == null || StringUtils.isBlank(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        if (!activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            activity.startActivity(intent);
        } else {
            Logger.warn("CardData", "No activity for " + url);
        }
    }
}
