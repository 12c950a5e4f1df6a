/*
 * Function that fills the captured device from a JSON response through DeviceFiller, stores the
 * result in the static Device.cachedDevice and returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DeviceFromJsonLambda extends KotlinLambda implements Function1 {
    public final Device $device;

    public DeviceFromJsonLambda(Device device) {
        super(1);
        this.$device = device;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a JSONObject fails here with a ClassCastException.
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.p(jSONObject, "responseJson");
        Device filled = DeviceFiller.Companion.fillDevice(this.$device, jSONObject);
        // Each invocation replaces the cached device, so the latest response wins.
        Device.cachedDevice = filled;
        Intrinsics.o(filled, "fillDevice(device, responseJson).cache()");
        return filled;
    }
}
