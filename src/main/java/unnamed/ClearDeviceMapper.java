/*
 * A one-argument Kotlin function object: given the clear-data answer, it fills the held device
 * through DeviceBuilder and puts the result in Device.cached before returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/** The device after its data was cleared on the push service: filled from the answer and cached. */
public final class ClearDeviceMapper extends Lambda<Device> implements Function1<JSONObject, Device> {
    public final Device device;

    public ClearDeviceMapper(Device device) {
        // Arity 1 for Kotlin's Lambda base, matching Function1's single parameter.
        super(1);
        this.device = device;
    }

    @Override
    public Device invoke(JSONObject responseJson) {
        Device filled = DeviceBuilder.INSTANCE.fillDevice(device, responseJson);
        Device.cached = filled;
        return filled;
    }
}
