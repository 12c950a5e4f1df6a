/*
 * A stateless one-argument Kotlin function that ignores the JSON answer and always returns null,
 * shared through INSTANCE.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The answer to a custom event: the caller only needs to know it succeeded. */
public final class TrackEventParser extends Lambda<Void> implements Function1<JSONObject, Void> {
    public static final TrackEventParser INSTANCE = new TrackEventParser();

    public TrackEventParser() {
        // Arity 1 matches Function1.
        super(1);
    }

    @Override
    public Void invoke(JSONObject json) {
        return null;
    }
}
