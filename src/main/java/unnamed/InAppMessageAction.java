/*
 * Requests the in-app message for a resolved device from
 * /v7/devices/<id>/messages/in_app_message.json, passing a null path when the device has no id.
 * InAppMessageParser returns its own Either, so parsing can fail too.
 */
package unnamed;

import com.sailthru.mobile.sdk.model.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InAppMessageAction extends Lambda<Either<Message, ErrorInfo>> implements Function1<Device, Either<Message, ErrorInfo>> {
    public static final InAppMessageAction INSTANCE = new InAppMessageAction();

    public InAppMessageAction() {
        super(1);
    }

    @Override
    public Either<Message, ErrorInfo> invoke(Device device) {
        return DeviceRequest.getApiClient()
            .get(device.hasId() ? String.format("/v%s/devices/%s/messages/in_app_message.json", "7", device.getId()) : null)
            .flatMap(InAppMessageParser.INSTANCE);
    }
}
