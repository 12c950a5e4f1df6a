/*
 * Picks the trailer address once, at construction, from three sources in order, and writes it into
 * the saved state so a re-created screen keeps it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The trailer screen's video address: the saved one (the screen re-created), else the intent's
 * "videoUrl" extra, else the current video's.
 */
public class TrailerState {
    public static final String VIDEO_URL = "videoUrl";

    private final String videoUrl;

    public TrailerState(Bundle savedState, Context context, Intent intent, String currentVideoUrl) {
        String url = savedState == null ? null : savedState.getString(VIDEO_URL);
        // A saved address that StringUtils.isEmpty rejects falls through to the intent; a null
        // intent skips that step.
        if (StringUtils.isEmpty(url) && intent != null) {
            url = intent.getStringExtra(VIDEO_URL);
        }
        videoUrl = StringUtils.isEmpty(url) ? currentVideoUrl : url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void saveState(Bundle outState) {
        // Saving the chosen address makes it the first source next time.
        outState.putString(VIDEO_URL, videoUrl);
    }
}
