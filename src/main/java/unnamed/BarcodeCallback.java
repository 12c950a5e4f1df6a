/*
 * Turns a downloaded barcode bitmap into the overlay's state (the scaled image, the fade start
 * time and the glow flag), then posts a redraw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.brabelio.views.VPRTicketOverlay;

/** The ticket's barcode image, downloaded: scaled to its square and faded in on the overlay with its glow. */
public final class BarcodeCallback implements PosterImageHelper.ImageListener {
    private final VPRTicketOverlay overlay;
    private final int width;
    private final int height;

    public BarcodeCallback(VPRTicketOverlay overlay, int width, int height) {
        this.overlay = overlay;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // Scaled with filtering to the width and height given at construction, whatever size the
        // download has.
        VPRTicketOverlay.setOverlayBitmap(overlay, Bitmap.createScaledBitmap(bitmap, width, height, true));
        // uptimeMillis is a monotonic clock, so the fade timing is unaffected by wall-clock
        // changes.
        VPRTicketOverlay.setFadeStartMillis(overlay, SystemClock.uptimeMillis());
        VPRTicketOverlay.setGlowEnabled(overlay, true);
        VPRTicketOverlay.getOverlayHandler(overlay).post(VPRTicketOverlay.getInvalidateTask(overlay));
    }
}
