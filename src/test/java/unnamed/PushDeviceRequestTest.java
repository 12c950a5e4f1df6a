/*
 * Exercises the push SDK's device requests, its device builder and its message parsers without a
 * network. Each request test sets up a state that makes the request fail or stop short before any
 * service call. Logger.instance, Device.cached, the message cache and DeviceRequest.apiClient are
 * all static. startSdk gives the logger a context and clears the device and the cache, and stopSdk
 * nulls the device, logger and client, so no test sees state left by another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sailthru.mobile.sdk.model.Message;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push SDK copy's device requests: their rules and error paths that need no push service. */
@RunWith(RobolectricTestRunner.class)
public class PushDeviceRequestTest {
    @Before
    public void startSdk() {
        Logger.instance = new Logger();
        Logger.instance.context = RuntimeEnvironment.getApplication();
        Device.cached = null;
        MessageStreamStore.cache.clear();
    }

    @After
    public void stopSdk() {
        Device.cached = null;
        Logger.instance = null;
        DeviceRequest.apiClient = null;
    }

    @Test
    public void clearingTheMessageStreamEmptiesTheLocalCacheEvenWhenTheCallFails() throws Exception {
        DeviceRequest.apiClient = new ApiClient("key");
        Device.cached = new Device();
        // One message is cached so the test can show that the clear request empties the cache.
        MessageStreamStore.cache.put("m1", MessagesParser.toMessage(new JSONObject().put("id", "m1")));

        // The cached device has no id yet, so the clear call fails without reaching the service.
        Either<Device, ErrorInfo> result = new DeviceRequest.ClearDeviceRequest(2, null).execute();

        assertTrue(result instanceof Failure);
        // The failure carries status 0, not a status returned by the service.
        assertEquals(0, ((Failure<Device, ErrorInfo>) result).error.getStatusCode());
        // The local cache is emptied even though the request failed.
        assertTrue(MessageStreamStore.cache.isEmpty());
    }

    @Test
    public void anEmptyPushTokenFailsWithoutACall() {
        Either<Device, ErrorInfo> result = new DeviceRequest.SetFcmTokenRequest("", null).execute();

        assertTrue(result instanceof Failure);
        // An empty token fails at once with a failure whose status is 200, and no device gets
        // cached.
        assertEquals(200, ((Failure<Device, ErrorInfo>) result).error.getStatusCode());
        assertNull(Device.cached);
    }

    @Test(expected = IllegalArgumentException.class)
    public void theClientNeedsAnApiKey() {
        // No client has been set in this test, and asking for one without an API key throws.
        DeviceRequest.getApiClient();
    }

    @Test
    public void retriesWaitBetweenHalfAndOneAndAHalfTheirDelay() {
        DeviceRequest<Void> request = new DeviceRequest.SendLocationRequest(new android.location.Location("test"));
        for (int i = 0; i < 20; i++) {
            // Each of twenty calls must return a delay between 250 and 1000 ms inclusive.
            long delay = request.nextRetryDelay();
            assertTrue("delay " + delay, delay >= 250 && delay <= 1000);
        }
    }

    @Test
    public void turningGeoIpTrackingOffMarksTheDeviceDisabled() {
        DeviceRequest.apiClient = new ApiClient("key");
        Device device = new Device();
        Device.cached = device;

        // The device has no id yet, so the update fails without reaching the service.
        new DeviceRequest.SetGeoIpTrackingRequest(true, null).execute();

        // The disabled flag is set on the cached device even though the update fails.
        assertTrue(device.geoIpTrackingDisabled);
    }

    @Test
    public void aFailedLookupRegistersOnlyAnUnknownDevice() {
        Device device = new Device();
        ErrorInfo serverError = new ErrorInfo(500, "down");

        // Given a server error of 500, the mapper passes that same error object on as a Failure
        // instead of treating it as an unknown device.
        Object passedOn = new FetchDeviceMapper(new DeviceRequest.GetDeviceRequest(null), device).invoke(serverError);

        assertTrue(passedOn instanceof Failure);
        assertSame(serverError, ((Failure<?, ?>) passedOn).error);
    }

    @Test
    public void aDeviceIsFilledFromTheServiceAnswerAndWritesItsPaths() throws Exception {
        Device device = new Device();
        assertFalse(device.hasId());
        // A new device has no id and so has no device path.
        assertNull(device.devicePath());

        // fillDevice reads the id and the typed attributes from the device object inside the
        // answer.
        DeviceBuilder.INSTANCE.fillDevice(device, new JSONObject().put("device", new JSONObject()
                .put("id", "d42")
                .put("attributes", new JSONObject().put("tier", new JSONObject().put("type", "string").put("value", "gold")))));

        assertEquals("/v7/devices/d42.json", device.devicePath());
        // Both paths are built from the id d42 under /v7/devices.
        assertEquals("/v7/devices/d42/messages/m1.json", device.messagePath("m1"));
        JSONObject body = new DeviceBuilder(device).forUpdate().toJson().getJSONObject("device");
        assertEquals("gold", body.getJSONObject("attributes").getJSONObject("tier").getString("value"));
        assertFalse(body.has("platform"));
        // The update body carries the attributes but no platform, and only the registration body
        // adds platform android.
        assertEquals("android", new DeviceBuilder(device).forRegistration().toJson().getJSONObject("device").getString("platform"));
    }

    @Test
    public void messageAnswersAreReadAndMissingOnesFail() throws Exception {
        JSONObject answer = new JSONObject().put("messages", new JSONArray()
                .put(new JSONObject().put("id", "a").put("title", "Hello").put("is_read", true))
                .put(new JSONObject().put("id", "b").put("title", "Again")));

        // Parsing also caches each message by its id, which is why message b is found in the cache
        // afterward.
        List<? extends Message> messages = MessagesParser.INSTANCE.invoke(answer);

        assertEquals(2, messages.size());
        assertEquals("Hello", messages.get(0).getTitle());
        assertTrue(messages.get(0).isRead());
        assertTrue(MessageStreamStore.cache.containsKey("b"));
        Either<Message, ErrorInfo> missing = InAppMessageParser.INSTANCE.invoke(new JSONObject());
        // An answer with no message yields a Failure with status 404.
        assertEquals(404, ((Failure<Message, ErrorInfo>) missing).error.getStatusCode());
        Either<Integer, ErrorInfo> unread = UnreadCountParser.INSTANCE.invoke(new JSONObject().put("unread_count", 3));
        // unread_count is read into a Success holding 3.
        assertEquals(Integer.valueOf(3), ((Success<Integer, ErrorInfo>) unread).value);
    }
}
