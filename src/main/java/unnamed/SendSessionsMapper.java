/*
 * A one-argument function object built around the payload that was sent. When called with the
 * answer, it ignores the answer, logs that payload at debug level and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/** The answer to a sessions upload: the sent payload is kept for the log; the caller only needs success. */
public final class SendSessionsMapper extends Lambda<Void> implements Function1<JSONObject, Void> {
    public final JSONObject json;

    public SendSessionsMapper(JSONObject json) {
        super(1);
        this.json = json;
    }

    @Override
    public Void invoke(JSONObject response) {
        Logger.debug("SailthruMobile", "Sessions sent: " + json);
        return null;
    }
}
