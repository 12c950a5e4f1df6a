/*
 * Turns a movie lookup's XML answer into the countdown card's header picture. imageUrl picks one
 * address, and the card's size helper builds a copy at the card's image height. The loaded bitmap
 * then goes on the given view. A blank address or an error leaves the view untouched.
 */
package unnamed;

import android.util.Xml;
import android.widget.ImageView;

import com.brabelio.views.ShowtimeCountdownCard;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * The answer to the countdown card's movie lookup: the movie's poster (else its first photo),
 * asked for at the header's height, replaces the placeholder and fades in. No image keeps the
 * placeholder.
 */
public final class HeaderImageCallback implements ApiCallback<String> {
    private final ShowtimeCountdownCard card;
    private final ImageView imageView;

    public HeaderImageCallback(ShowtimeCountdownCard card, ImageView imageView) {
        this.card = card;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(String xml) {
        String url = imageUrl(xml);
        // Covers both a null from imageUrl and a blank href taken from a ph tag.
        if (StringUtils.isBlank(url)) {
            return;
        }
        PosterImageHelper images = ShowtimeCountdownCard.getSizeCalculator(card);
        String sized = images.buildImageUrl(url, 0, ShowtimeCountdownCard.getImageHeight(card));
        images.loadImage(ShowtimeCountdownCard.getCardContext(card), sized, null, bitmap -> {
            imageView.setImageBitmap(bitmap);
            AnimationUtil.fadeIn(imageView, 400L);
        });
    }

    @Override
    public void onError(ApiError error) {
        Logger.debug("HeaderImageCallback", "No movie for the header: " + error);
    }

    /** The movie's poster (its pstr) in the lookup's answer, else its first photo (ph href); null for none. */
    static String imageUrl(String xml) {
        // Only the first ph with an href counts. Once it is set, later ph tags are skipped, while
        // a ph without an href leaves it null for the next one.
        String photo = null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml == null ? "" : xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // An mv pstr wins even when a ph came earlier, because the photo is only kept
                // aside and the loop returns here at once.
                if ("mv".equals(parser.getName()) && !StringUtils.isBlank(parser.getAttributeValue(null, "pstr"))) {
                    return parser.getAttributeValue(null, "pstr");
                }
                if (photo == null && "ph".equals(parser.getName())) {
                    photo = parser.getAttributeValue(null, "href");
                }
            }
        } catch (Exception e) {
            // A parse failure partway through still returns any photo found before it.
            Logger.debug("HeaderImageCallback", "Unreadable movie lookup: " + e.getMessage());
        }
        return photo;
    }
}
