/*
 * Kotlin function object of arity one that discards the delete response and returns null; it holds
 * no state, so the single INSTANCE can be shared by every call.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The answer to deleting a message: the caller only needs to know it succeeded. */
public final class DeleteMessageParser extends Lambda<Void> implements Function1<JSONObject, Void> {
    public static final DeleteMessageParser INSTANCE = new DeleteMessageParser();

    public DeleteMessageParser() {
        super(1);
    }

    @Override
    public Void invoke(JSONObject json) {
        return null;
    }
}
