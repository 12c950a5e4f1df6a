/*
 * Sends the clips request asynchronously and parses the raw string answer before calling back. A
 * parse failure becomes an UnreadableFeed ApiError; transport errors pass through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The clips promo's clips: the content service's "brabelio-movie-clips" feed ({"items": [{"title",
 * "videoUrl", "imageUrl"}]}), read into clips in the feed's order; a failed or unreadable feed is an
 * error to the callback.
 */
public class ClipsService {
    private final ApiClient requestFactory;

    public ClipsService(ApiClient requestFactory) {
        this.requestFactory = requestFactory;
    }

    public void loadClips(final ApiCallback<List<MovieClip>> callback) {
        requestFactory.createClipsRequest().executeAsync(new ApiCallback<String>() {
            @Override
            public void onSuccess(String answer) {
                List<MovieClip> clips;
                // Only parsing sits inside the try, so a parse exception never reaches onSuccess.
                // An exception thrown by the caller's own onSuccess is not turned into an error.
                try {
                    clips = parseFeed(answer);
                } catch (Exception e) {
                    callback.onError(new ApiError("UnreadableFeed", e.getMessage()));
                    return;
                }
                callback.onSuccess(clips);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }
        });
    }

    static List<MovieClip> parseFeed(String answer) throws Exception {
        List<MovieClip> clips = new ArrayList<>();
        // A non-JSON answer or a missing "items" array throws; an empty array gives an empty list.
        JSONArray items = new JSONObject(answer).getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            // optString turns a missing field into an empty string, so an item without imageUrl
            // still becomes a clip.
            clips.add(new MovieClip(item.optString("title"), item.optString("videoUrl"), item.optString("imageUrl")));
        }
        return clips;
    }
}
