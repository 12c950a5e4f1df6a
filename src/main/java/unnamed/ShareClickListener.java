/*
 * Builds a plain-text ACTION_SEND intent carrying the stored URL and starts a chooser titled
 * "Share these showtimes".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

/** The share button after the older showtime rows: shares the showtimes' link through the device's share sheet. */
public class ShareClickListener implements View.OnClickListener {
    private final View section;
    private final String shareUrl;

    public ShareClickListener(View section, String shareUrl) {
        this.section = section;
        this.shareUrl = shareUrl;
    }

    @Override
    public void onClick(View view) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, shareUrl);
        // The intent starts from the held section's context; the clicked view is not used.
        section.getContext().startActivity(Intent.createChooser(send, "Share these showtimes"));
    }
}
