/*
 * Response mapper for the device lookup: it fills the device it was built with from the JSON and
 * publishes that device as Device.cached.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/** The device as the push service knows it: filled from the lookup's answer and cached. */
public final class DeviceBodyMapper extends Lambda<Device> implements Function1<JSONObject, Device> {
    public final Device device;

    public DeviceBodyMapper(Device device) {
        super(1);
        this.device = device;
    }

    @Override
    public Device invoke(JSONObject responseJson) {
        Device filled = DeviceBuilder.INSTANCE.fillDevice(device, responseJson);
        // fillDevice changes and returns the same device, so cached and the held device are one
        // object.
        Device.cached = filled;
        return filled;
    }
}
