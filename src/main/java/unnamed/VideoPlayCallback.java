/*
 * Parses the XML answer for a performer video and starts playback through
 * PerformerActivity.startVideo when the parsed video has a full address. Otherwise it routes to
 * onError. Unreadable XML, a missing vd element and an empty address all end in the same logged
 * warning and toast.
 */
package unnamed;

import android.util.Xml;
import android.widget.Toast;

import com.brabelio.R;
import com.brabelio.activities.PerformerActivity;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * The answer of a video-address request of the older performer screen: the video with its address
 * plays; an answer without one (or a failed request) says the video can't be played.
 */
public class VideoPlayCallback implements ApiCallback<String> {
    private final PerformerActivity activity;

    public VideoPlayCallback(PerformerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String xml) {
        Video video = read(xml);
        // A null from read (no vd element, or XML that can't be parsed) and an empty full address
        // are both turned into a VideoNotFound error, so they take onError's path.
        if (video == null || StringUtils.isEmpty(video.getFullVideoUrl())) {
            onError(new ApiError("VideoNotFound", null));
            return;
        }
        PerformerActivity.startVideo(activity, video);
    }

    @Override
    public void onError(ApiError error) {
        Logger.warn("VideoPlayCallback", "no video address: " + error.getErrorInfo().getCode());
        // The toast is skipped once the activity is finishing, so no message is raised for a
        // screen that is going away.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, R.string.performer_video_unavailable, Toast.LENGTH_LONG).show();
        }
    }

    // The answer's <vd id ttl url thumb/>
    private static Video read(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only the first vd start tag is read; the method returns at once, so any later vd
                // elements are ignored.
                if (event == XmlPullParser.START_TAG && "vd".equals(parser.getName())) {
                    Video video = new Video();
                    video.setId(attribute(parser, "id"));
                    video.setTitle(attribute(parser, "ttl"));
                    video.setUrl(attribute(parser, "url"));
                    video.setThumbnailUrl(attribute(parser, "thumb"));
                    return video;
                }
            }
        } catch (Exception e) {
            Logger.warn("VideoPlayCallback", "unreadable video answer: " + e.getMessage());
        }
        return null;
    }

    static String attribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        // A missing attribute becomes an empty string, so the Video setters never receive null
        // from here.
        return value == null ? "" : value;
    }
}
