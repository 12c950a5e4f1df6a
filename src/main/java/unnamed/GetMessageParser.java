/*
 * Turns a JSON answer into either a message or a failure. optJSONObject gives null both when
 * "message" is missing and when it is not an object, and either way the result is a 404 failure.
 * Otherwise MessagesParser builds the message.
 */
package unnamed;

import com.sailthru.mobile.sdk.model.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/** One message of the stream: the answer's "message" object, or a 404 failure when it is missing. */
public final class GetMessageParser extends Lambda<Either<Message, ErrorInfo>> implements Function1<JSONObject, Either<Message, ErrorInfo>> {
    public static final GetMessageParser INSTANCE = new GetMessageParser();

    public GetMessageParser() {
        super(1);
    }

    @Override
    public Either<Message, ErrorInfo> invoke(JSONObject json) {
        JSONObject message = json.optJSONObject("message");
        if (message == null) {
            return new Failure<>(new ErrorInfo(404, "No message in the answer"));
        }
        return new Success<>(MessagesParser.toMessage(message));
    }
}
