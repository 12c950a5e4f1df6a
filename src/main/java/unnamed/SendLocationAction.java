/*
 * Posts the location body built by SendLocationRequest to /v7/devices/<id>/locations.json for the
 * resolved device, with a null path when it has no id. The reply is mapped to Void.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class SendLocationAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
    public final JSONObject json;

    public SendLocationAction(JSONObject json) {
        super(1);
        this.json = json;
    }

    @Override
    public Either<Void, ErrorInfo> invoke(Device device) {
        return DeviceRequest.getApiClient()
            .request("POST", device.hasId() ? String.format("/v%s/devices/%s/locations.json", "7", device.getId()) : null, json)
            .map(SendLocationParser.INSTANCE);
    }
}
