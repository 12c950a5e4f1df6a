/*
 * Parses the answer to a mark-read call by ignoring its JSON and returning null. It holds no
 * state, so the shared INSTANCE can serve every call.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The answer to marking messages read: the caller only needs to know it succeeded. */
public final class MarkReadParser extends Lambda<Void> implements Function1<JSONObject, Void> {
    public static final MarkReadParser INSTANCE = new MarkReadParser();

    public MarkReadParser() {
        super(1);
    }

    @Override
    public Void invoke(JSONObject json) {
        return null;
    }
}
