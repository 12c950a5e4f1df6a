/*
 * Loads the video feed on each load call and wraps every Video in a VideoItem for the view. The
 * static helpers trailers and videosOf are also used by VideoGalleryPresenter, so both screens
 * build the feed and read its result the same way.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.brabelio.AppComponents;
import com.brabelio.R;

import dagger.hilt.EntryPoints;

import java.util.ArrayList;
import java.util.List;

/**
 * The older video home's presenter: the video feed (the trailers of the movies in theaters, the
 * content service's video gallery list that the trailers tab reads) as the home's rows; while it
 * loads the screen shows its progress, an empty or failed feed shows its message.
 */
public class VideoHomePresenter {
    private VideoHomeView view;

    public void attach(VideoHomeView view) {
        this.view = view;
    }

    public void load() {
        view.showLoading();
        trailers(view.getActivity()).fetchTrailers(result -> {
            Activity activity = view.getActivity();
            // The answer may arrive after the activity is finishing or destroyed; it is then
            // dropped and the progress display stays as it was.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // Progress hides before any outcome is shown.
            view.hideLoading();
            List<Video> videos = videosOf(result);
            // Null means the feed failed and empty means it worked with no videos, so the two get
            // different messages.
            if (videos == null) {
                view.showError(activity.getString(R.string.video_error));
            } else if (videos.isEmpty()) {
                view.showError(activity.getString(R.string.video_none));
            } else {
                List<VideoItem> items = new ArrayList<>();
                for (Video video : videos) {
                    items.add(new VideoItem(video));
                }
                view.setVideos(items);
            }
        });
    }

    /** The video feed of the app's graph (the trailers repository on the app's URL configuration). */
    static TrailersRepository trailers(Context context) {
        return new TrailersRepository(EntryPoints.get(context.getApplicationContext(),
                AppComponents.SingletonComponent.class).urlConfig());
    }

    /** The feed's videos, or null when the feed failed. */
    static List<Video> videosOf(NetworkResult result) {
        // Only a Success holding a TrailersResponse yields videos; any other Success value, or a
        // Failure, yields null and is shown as an error.
        if (result instanceof NetworkResult.Success
                && ((NetworkResult.Success) result).getValue() instanceof TrailersResponse) {
            return ((TrailersResponse) ((NetworkResult.Success) result).getValue()).trailers();
        }
        return null;
    }
}
