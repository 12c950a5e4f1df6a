/*
 * Holds the requested series id, which is never null because setSeriesId turns null into an empty
 * string. It saves and restores the id under one bundle key, so a re-created screen asks for the
 * same series.
 */
package unnamed;

import android.os.Bundle;

/** Which video series the older series screen shows: its id, kept across a re-creation of the screen. */
public class VideoSeriesRequest {
    private static final String STATE_SERIES_ID = "videoSeriesId";

    private String seriesId = "";

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId == null ? "" : seriesId;
    }

    /** Takes the series id back from a saved state (none: it stays as it is). */
    public void restoreState(Bundle savedState) {
        if (savedState != null && savedState.getString(STATE_SERIES_ID) != null) {
            seriesId = savedState.getString(STATE_SERIES_ID);
        }
    }

    public void saveState(Bundle outState) {
        outState.putString(STATE_SERIES_ID, seriesId);
    }
}
