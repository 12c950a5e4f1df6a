/*
 * Sends the session payload built by SendEventsRequest as a POST to
 * /v7/devices/<id>/sessions.json, using a null path when the device has no id. SendSessionsMapper
 * receives that same payload together with the response.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/// Posts the collected sessions and events for the device.
public final class SendSessionsAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
    public final JSONObject json;

    public SendSessionsAction(JSONObject json) {
        super(1);
        this.json = json;
    }

    @Override
    public Either<Void, ErrorInfo> invoke(Device device) {
        Either<JSONObject, ErrorInfo> response = DeviceRequest.getApiClient()
            .request("POST", device.hasId() ? String.format("/v%s/devices/%s/sessions.json", "7", device.getId()) : null, json);
        return response
            .map(new SendSessionsMapper(json));
    }
}
