/*
 * Parses an unread count out of a JSON answer as an Either; INSTANCE is one shared parser that
 * keeps no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/** The number of unread messages, from the answer's "unread_count"; an answer without it is a failure. */
public final class UnreadCountParser extends Lambda<Either<Integer, ErrorInfo>> implements Function1<JSONObject, Either<Integer, ErrorInfo>> {
    public static final UnreadCountParser INSTANCE = new UnreadCountParser();

    public UnreadCountParser() {
        super(1);
    }

    @Override
    public Either<Integer, ErrorInfo> invoke(JSONObject json) {
        if (!json.has("unread_count")) {
            return new Failure<>(new ErrorInfo(200, "No unread_count in the answer"));
        }
        // optInt gives 0 when the value is present but not a number, so only a missing key fails.
        return new Success<>(json.optInt("unread_count"));
    }
}
