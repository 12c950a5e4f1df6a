/*
 * Turns a message-stream answer into Message objects and records each one in MessageStreamStore's
 * shared cache. invoke walks the messages array, toMessage builds each Message, and parseDate
 * reads its creation time.
 */
package unnamed;

import com.sailthru.mobile.sdk.model.Message;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/** The device's message stream: each entry of the answer's "messages" array as a Message. */
public final class MessagesParser extends Lambda<List<? extends Message>> implements Function1<JSONObject, List<? extends Message>> {
    public static final MessagesParser INSTANCE = new MessagesParser();

    public MessagesParser() {
        // 1 is the arity kept by Kotlin's Lambda base, matching the single JSONObject argument.
        super(1);
    }

    @Override
    public List<? extends Message> invoke(JSONObject json) {
        List<Message> messages = new ArrayList<>();
        JSONArray array = json.optJSONArray("messages");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    Message message = toMessage(item);
                    // The cache is only ever added to here. A message whose id is already cached
                    // replaces the older copy, and messages missing from this answer stay cached.
                    MessageStreamStore.cache.put(message.getMessageID(), message);
                    messages.add(message);
                }
            }
        }
        return messages;
    }

    /** One message of the push service's JSON: id, title, text, url, card image, creation time, attributes, read flag. */
    static Message toMessage(JSONObject json) {
        Map<String, String> attributes = new HashMap<>();
        JSONObject attrs = json.optJSONObject("attributes");
        if (attrs != null) {
            // Every attribute value is read as a string, so a number 5 is stored as "5".
            for (Iterator<String> keys = attrs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attributes.put(key, attrs.optString(key));
            }
        }
        // Missing url, card_image_url and created_at become null through the null fallbacks, while
        // a missing id, title or text becomes an empty string.
        Message message = new Message(json.optString("id"), json.optString("title"), json.optString("text"),
                json.optString("url", null), json.optString("card_image_url", null), parseDate(json.optString("created_at", null)),
                attributes);
        message.setRead(json.optBoolean("is_read"));
        return message;
    }

    private static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            // The offset must be Z or in the form +02:00; fractional seconds or a missing offset
            // fail and give null. A new formatter is made on each call, so none is shared between
            // threads.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
