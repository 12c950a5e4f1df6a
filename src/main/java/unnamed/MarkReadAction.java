/*
 * Posts the {"message_ids":[...]} body from MarkMessagesReadRequest to
 * /v7/devices/<id>/messages/mark_as_read.json, with a null path when the device has no id. The
 * reply is mapped to a Void result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class MarkReadAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
    public final JSONObject json;

    public MarkReadAction(JSONObject json) {
        super(1);
        this.json = json;
    }

    @Override
    public Either<Void, ErrorInfo> invoke(Device device) {
        return DeviceRequest.getApiClient()
            .request("POST", device.hasId() ? String.format("/v%s/devices/%s/messages/mark_as_read.json", "7", device.getId()) : null,
                json)
            .map(MarkReadParser.INSTANCE);
    }
}
