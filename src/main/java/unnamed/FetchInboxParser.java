/*
 * A stateless one-argument function, shared through INSTANCE, that picks the inbox object out of
 * an answer.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The inbox answer: the JSON object it sends under "inbox", or the whole answer when it has none. */
public final class FetchInboxParser extends Lambda<JSONObject> implements Function1<JSONObject, JSONObject> {
    public static final FetchInboxParser INSTANCE = new FetchInboxParser();

    public FetchInboxParser() {
        super(1);
    }

    @Override
    public JSONObject invoke(JSONObject json) {
        JSONObject inbox = json.optJSONObject("inbox");
        // optJSONObject returns null when the key is absent or holds a non-object, so
        // {"inbox":"x"} yields the whole answer, as does {}.
        return inbox != null ? inbox : json;
    }
}
