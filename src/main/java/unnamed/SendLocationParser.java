/*
 * A one-argument Kotlin function object that ignores the JSON answer and returns null; INSTANCE
 * lets every caller share one object.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The answer to a location update: the caller only needs to know it succeeded. */
public final class SendLocationParser extends Lambda<Void> implements Function1<JSONObject, Void> {
    public static final SendLocationParser INSTANCE = new SendLocationParser();

    public SendLocationParser() {
        super(1);
    }

    @Override
    public Void invoke(JSONObject json) {
        return null;
    }
}
