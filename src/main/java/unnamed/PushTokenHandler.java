/*
 * Handles the result of a push token fetch. Success submits a token request to the SDK executor.
 * Failure schedules another fetch on that executor after the delay the request supplies.
 */
package unnamed;

/**
 * Takes the push token fetched for a device: a new token is stored and patched to the device
 * (SetFcmTokenRequest); a failed fetch is tried again after the request's next retry delay, until
 * its retry window has passed.
 */
public final class PushTokenHandler implements DeviceRequest.ResponseHandler<String> {
    public final Device device;
    public final DeviceRequest<?> deviceRequest;
    public final DeviceRequest.FetchPushTokenRequest request;

    public PushTokenHandler(Device device, DeviceRequest<?> deviceRequest, DeviceRequest.FetchPushTokenRequest request) {
        this.device = device;
        this.deviceRequest = deviceRequest;
        this.request = request;
    }

    @Override
    public void onSuccess(int statusCode, String token) {
        DeviceRequest.getSdkInstance().executor().submit(new DeviceRequest.SetFcmTokenRequest(token, null));
    }

    @Override
    public void onError(int statusCode, Error error) {
        long delay = request.nextRetryDelay();
        // A negative delay ends retrying; no further fetch is made.
        if (delay < 0) {
            return;
        }
        DeviceRequest.getSdkInstance().executor().submit(() -> {
            try {
                // The wait blocks the executor thread that runs this task for the whole delay.
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                // An interrupt restores the flag and drops this retry instead of fetching.
                Thread.currentThread().interrupt();
                return;
            }
            deviceRequest.fetchPushToken(device, request);
        });
    }
}
