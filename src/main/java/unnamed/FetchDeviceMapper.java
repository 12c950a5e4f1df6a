/*
 * Serves as a one-argument function over a failed lookup's error: invoke casts its argument to
 * ErrorInfo, so anything else throws, then either starts registration through request or wraps the
 * error back into a Failure.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * What a failed device lookup leads to (given the lookup's ErrorInfo, answers an Either of the
 * device): a device the push service does not know (404) is registered anew; any other failure is
 * passed on.
 */
public final class FetchDeviceMapper extends Lambda implements Function1 {
    public final DeviceRequest<?> request;
    public final Device device;

    public FetchDeviceMapper(DeviceRequest<?> request, Device device) {
        super(1);
        this.request = request;
        this.device = device;
    }

    @Override
    public Object invoke(Object error) {
        ErrorInfo errorInfo = (ErrorInfo) error;
        // Only exactly 404 registers; a 500 or 401 comes back as a Failure holding the same
        // ErrorInfo.
        if (errorInfo.getStatusCode() == 404) {
            return request.createDevice(device);
        }
        return new Failure<Device, ErrorInfo>(errorInfo);
    }
}
