/*
 * Sends the clear body as a POST to /v7/devices/<id>/clear for the resolved device, passing a null
 * path when the device has no id, and maps the reply through a ClearDeviceMapper built for that
 * same device.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/// Posts the clear payload for the device.
public final class ClearDeviceAction extends Lambda<Either<Device, ErrorInfo>> implements Function1<Device, Either<Device, ErrorInfo>> {
    public final JSONObject json;

    public ClearDeviceAction(JSONObject json) {
        super(1);
        this.json = json;
    }

    @Override
    public Either<Device, ErrorInfo> invoke(Device device) {
        return DeviceRequest.getApiClient()
            .request("POST", device.hasId() ? String.format("/v%s/devices/%s/clear", "7", device.getId()) : null, json)
            .map(new ClearDeviceMapper(device));
    }
}
