/*
 * Turns a built JSON body into a PUT of the device's vars through the shared API client, then maps
 * the answer with TrackEventParser.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/** Sends the built vars body to the device's vars (a device without an id gives a null path). */
public final class VarsMapper extends Lambda<Either<Void, ErrorInfo>> implements Function1<JSONObject, Either<Void, ErrorInfo>> {
    public final Device device;

    public VarsMapper(Device device) {
        super(1);
        this.device = device;
    }

    @Override
    public Either<Void, ErrorInfo> invoke(JSONObject json) {
        // For a device with id abc the path is /v7/devices/abc/vars.json.
        return DeviceRequest.getApiClient()
            .request("PUT", device.hasId() ? String.format("/v%s/devices/%s/vars.json", "7", device.getId()) : null, json)
            .map(TrackEventParser.INSTANCE);
    }
}
