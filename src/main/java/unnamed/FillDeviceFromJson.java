package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/// Maps to a Device object from the contents of a JSONObject
public final class FillDeviceFromJson extends Lambda<Device> implements Function1<JSONObject, Device> {
    public final Device device;

    /**
     * The device given here is filled in place by DeviceBuilder.fillDevice.
     */
    public FillDeviceFromJson(Device device) {
        super(1);
        this.device = device;
    }

    @Override
    public Device invoke(JSONObject responseJson) {
        /// Apply changes to the Device and cache it
        Device filled = DeviceBuilder.INSTANCE
            .fillDevice(device, responseJson);
        // Replaces the cached device, so later fetchDevice calls return this one without a network
        // call.
        Device.cached = filled;
        return filled;
    }
}
