package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/// Fills the Device from a response body and caches it.
public final class FillDeviceFromJsonBody extends Lambda<Device> implements Function1<JSONObject, Device> {
    public final Device device;

    /**
     * Same behavior as FillDeviceFromJson; used for PATCH responses.
     */
    public FillDeviceFromJsonBody(Device device) {
        super(1);
        this.device = device;
    }

    @Override
    public Device invoke(JSONObject responseJson) {
        /// Apply changes to the Device and cache it
        Device filled = DeviceBuilder.INSTANCE
            .fillDevice(device, responseJson);
        // Caching the result makes the patched state visible to every later request.
        Device.cached = filled;
        return filled;
    }
}
