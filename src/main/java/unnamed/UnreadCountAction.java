/*
 * Reads the resolved device's unread message count from
 * /v7/devices/<id>/messages/unread_count.json, with a null path when it has no id.
 * UnreadCountParser returns an Either, so a bad body also fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnreadCountAction extends Lambda<Either<Integer, ErrorInfo>> implements Function1<Device, Either<Integer, ErrorInfo>> {
    public static final UnreadCountAction INSTANCE = new UnreadCountAction();

    public UnreadCountAction() {
        super(1);
    }

    @Override
    public Either<Integer, ErrorInfo> invoke(Device device) {
        return DeviceRequest.getApiClient()
            .get(device.hasId() ? String.format("/v%s/devices/%s/messages/unread_count.json", "7", device.getId()) : null)
            .flatMap(UnreadCountParser.INSTANCE);
    }
}
