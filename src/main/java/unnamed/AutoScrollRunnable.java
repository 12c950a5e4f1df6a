/*
 * Guards the carousel's auto-scroll step behind its isAutoScrolling flag, read fresh on every run.
 */
package unnamed;

import com.brabelio.views.HorizontalCardCarousel;

/** The carousel card's timer: while it scrolls by itself, it moves on a page and waits again. */
public class AutoScrollRunnable implements Runnable {
    private final HorizontalCardCarousel carousel;

    public AutoScrollRunnable(HorizontalCardCarousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public void run() {
        // Checked on each run, so clearing the flag turns a run that is already queued into a
        // no-op.
        if (carousel.isAutoScrolling) {
            HorizontalCardCarousel.autoScroll(carousel);
        }
    }
}
