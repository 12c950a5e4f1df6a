/*
 * The older theater page's presenter and callbacks update the screen through these calls. They
 * cover binding the theater, showing loaded showtimes and dates, the footers for no more showtimes
 * or a reload, the options dialog and sharing. The page also hands back its context and host
 * activity for work that needs them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.brabelio.model.core.Performance;
import com.brabelio.model.core.Theater;

import java.util.Date;
import java.util.List;

/** The older theater page as its presenter and callbacks drive it. */
public interface TheaterView {
    void bindTheater(Theater theater);

    /** Shows whether the theater is a favourite. */
    void updateFavoriteIcon();

    void onShowtimesLoaded(ShowtimesResponse response);

    /**
     * The dates and the showtimes arrive together in one call.
     */
    void onDatesLoaded(List<Date> dates, List<Performance> showtimes);

    /** Shows that the chosen day has no more showtimes. */
    void showNoMoreShowtimes();

    /** Removes the status footers. */
    void removeFooters();

    Context getScreenContext();

    Activity getHostActivity();

    /** Shows the footer that offers to load the showtimes again. */
    void showReloadFooter();

    void dismissOptionsDialog();

    void removeOptionsDialog();

    /** The screen's identifier (its selected date is kept under it). */
    String getActivityIdentifier();

    /** Publishes the theater as the screen's shareable content. */
    void publishShareContent();
}
