/*
 * Turns a JSON answer into a Success holding the Message that MessagesParser builds from its
 * "in_app_message" object, or a Failure with code 404 when that object is absent.
 */
package unnamed;

import com.sailthru.mobile.sdk.model.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/** The device's in-app message: the answer's "in_app_message" object, or a 404 failure when there is none. */
public final class InAppMessageParser extends Lambda<Either<Message, ErrorInfo>> implements Function1<JSONObject, Either<Message, ErrorInfo>> {
    public static final InAppMessageParser INSTANCE = new InAppMessageParser();

    public InAppMessageParser() {
        super(1);
    }

    @Override
    public Either<Message, ErrorInfo> invoke(JSONObject json) {
        // optJSONObject gives null both when the key is missing and when its value is not an
        // object, so either case becomes the 404 failure.
        JSONObject message = json.optJSONObject("in_app_message");
        if (message == null) {
            return new Failure<>(new ErrorInfo(404, "No in_app_message in the answer"));
        }
        return new Success<>(MessagesParser.toMessage(message));
    }
}
