/*
 * Parses an inbox JSON response with a one-argument function object. It type-checks "unread_count"
 * as an Integer and "message" as a JSONObject. A wrong type or JSONException is logged through a
 * lazily created SdkLogging singleton and turned into a Failure, and a correct value into a
 * Success. The value returned comes only from the "message" branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class InboxResponseParser extends Lambda implements Function1 {
    /**
     * Shared instance; invoke keeps no state between calls.
     */
    public static final InboxResponseParser instance = new InboxResponseParser();

    public InboxResponseParser() {
        // Arity 1 matches Function1.invoke taking a single argument.
        super(1);
    }

    // The unread count is validated and mapped, but only the message result is returned.
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        JSONObject json = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(json, "json");
        // Uses has() here but isNull() for "message", so a JSON null unread count still enters
        // this branch. Because JSONObject.NULL is not an Integer, it becomes a Failure.
        if (json.has("unread_count")) {
            Either unreadCountResult;
            try {
                Object value = json.get("unread_count");
                // Only an Integer passes; a number stored as a Long or Double gives a
                // type-mismatch Failure.
                if (value instanceof Integer) {
                    unreadCountResult = new Success<>(value);
                } else {
                    String message = "Requested JSON type \"" + Reflection.getOrCreateKotlinClass(Integer.class)
                            + "\" for key \"unread_count\" does not match actual \"" + Reflection.getOrCreateKotlinClass(value.getClass()) + "\"";
                    // The logging singleton is created on first use, so the logger exists before
                    // error() is called.
                    if (SdkLogging.instance == null) {
                        SdkLogging.instance = new SdkLogging();
                    }
                    SdkLogging logging = SdkLogging.instance;
                    Intrinsics.checkNotNull(logging);
                    logging.logger.error("SailthruMobile", message);
                    unreadCountResult = new Failure<>(new ResponseError(200, message));
                }
            } catch (JSONException e) {
                // A JSONException from get() becomes a Failure instead of escaping invoke.
                unreadCountResult = new Failure<>(new ResponseError(200, e));
            }
            unreadCountResult.mapValue(UnreadCountMapper.instance);
        }
        Either result;
        // isNull is true both for a missing key and for JSON null, so either case takes the else
        // branch.
        if (!json.isNull("message")) {
            Either messageResult;
            try {
                Object value = json.get("message");
                // Any non-object value, including a string, is rejected with a logged mismatch
                // message.
                if (value instanceof JSONObject) {
                    messageResult = new Success<>(value);
                } else {
                    String message = "Requested JSON type \"" + Reflection.getOrCreateKotlinClass(JSONObject.class)
                            + "\" for key \"message\" does not match actual \"" + Reflection.getOrCreateKotlinClass(value.getClass()) + "\"";
                    if (SdkLogging.instance == null) {
                        SdkLogging.instance = new SdkLogging();
                    }
                    SdkLogging logging = SdkLogging.instance;
                    Intrinsics.checkNotNull(logging);
                    logging.logger.error("SailthruMobile", message);
                    messageResult = new Failure<>(new ResponseError(200, message));
                }
            } catch (JSONException e) {
                messageResult = new Failure<>(new ResponseError(200, e));
            }
            result = messageResult.mapValue(MessageMapper.instance);
        } else {
            // With no usable "message", the result is a Success holding null, so callers must
            // accept a null value.
            result = new Success<>(null);
        }
        return result;
    }
}
