/*
 * Fetches the resolved device's inbox with a GET on the device's inbox path. FetchInboxParser maps
 * the response body to the JSONObject result that FetchInboxRequest reports.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class FetchInboxAction extends Lambda<Either<JSONObject, ErrorInfo>> implements Function1<Device, Either<JSONObject, ErrorInfo>> {
    public static final FetchInboxAction INSTANCE = new FetchInboxAction();

    public FetchInboxAction() {
        super(1);
    }

    @Override
    public Either<JSONObject, ErrorInfo> invoke(Device device) {
        return DeviceRequest.getApiClient()
            .get(device.inboxPath())
            .map(FetchInboxParser.INSTANCE);
    }
}
