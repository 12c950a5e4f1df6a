/*
 * Lists the resolved device's messages with a GET on /v7/devices/<id>/messages.json, passing a
 * null path when the device has no id. MessagesParser turns the response into the message list
 * that FetchMessagesRequest reports.
 */
package unnamed;

import com.sailthru.mobile.sdk.model.Message;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessagesAction extends Lambda<Either<List<? extends Message>, ErrorInfo>> implements Function1<Device, Either<List<? extends Message>, ErrorInfo>> {
    public static final MessagesAction INSTANCE = new MessagesAction();

    public MessagesAction() {
        super(1);
    }

    @Override
    public Either<List<? extends Message>, ErrorInfo> invoke(Device device) {
        return DeviceRequest.getApiClient()
            .get(device.hasId() ? String.format("/v%s/devices/%s/messages.json", "7", device.getId()) : null)
            .map(MessagesParser.INSTANCE);
    }
}
