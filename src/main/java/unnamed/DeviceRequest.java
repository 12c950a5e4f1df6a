/*
 * Runs device-scoped API calls as Runnables. Most subclasses' execute() first resolves the device
 * through fetchDevice(), which returns the cached Device or else loads or registers one, then
 * flatMaps a per-request action that sends a request through the shared ApiClient. run() passes
 * the Either result to the optional ResponseHandler: success with status 200, failure with the
 * error's own status code. Device.cached is the shared state that fetchDevice, patchDevice and the
 * fill mappers read and replace. getApiClient() must find a non-empty API key on the SDK instance
 * before any request can go out.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sailthru.mobile.sdk.model.AttributeMap;
import com.sailthru.mobile.sdk.model.ContentItem;
import com.sailthru.mobile.sdk.model.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/// Base request that resolves the device first and reports its result to a handler.
public abstract class DeviceRequest<T> implements Runnable {
    @NonNull
    public static final LockHolder LOCK = new LockHolder();

    /**
     * Nullable. When it is null, run() still performs the request but reports nothing.
     * fetchPushToken assigns it after construction.
     */
    @Nullable
    public ResponseHandler<T> handler;
    /**
     * Captured in nanoseconds at construction. nextRetryDelay measures its two-minute retry window
     * from this value.
     */
    public final long startTime;
    /**
     * Base delay in milliseconds, starting at 500. nextRetryDelay jitters around it.
     */
    public int retryDelay;

    /**
     * Shared by every request. getApiClient() creates it once and reuses it afterwards.
     */
    @Nullable
    public static ApiClient apiClient;

    public DeviceRequest(@Nullable ResponseHandler<T> handler) {
        this.handler = handler;
        this.retryDelay = 500;
        this.startTime = System.nanoTime();
    }

    /**
     * Builds and performs this request and returns either the result or an ErrorInfo. run() calls
     * it and dispatches the outcome to the handler.
     */
    @NonNull
    public abstract Either<T, ErrorInfo> execute();


    /// Returns the cached device, or loads (or registers) it and then fetches a push token.
    @NonNull
    public final Either<Device, ErrorInfo> fetchDevice() {
        // A cached device ends the method at once. That path makes no network call and starts no
        // push-token fetch.
        Device cached = Device.cached;
        if (cached != null) {
            return new Success<>(cached);
        }
        Device device = new Device();
        // The new Device is published to the cache before any network call. A caller that reaches
        // this method in the meantime gets this same object instead of starting a second load.
        Device.cached = device;

        Either<Device, ErrorInfo> response;
        // A device that already has an id is looked up with GET /v7/devices/<id>.json. A device
        // without an id is registered through createDevice.
        if (device.hasId()) {
            Either<Device, ErrorInfo> fetched = getApiClient()
                .get(device.hasId() ? String.format("/v%s/devices/%s.json", "7", device.getId()) : null)
                .map(new DeviceBodyMapper(device));
            FetchDeviceMapper fallback = new FetchDeviceMapper(this, device);
            // a failed lookup is handed to the fallback mapping, a success is passed through
            if (fetched instanceof Success) {
                response = new Success<>((Device) ((Success) fetched).value);
            } else if (fetched instanceof Failure) {
                response = (Either<Device, ErrorInfo>) fallback.invoke(((Failure) fetched).error);
            } else {
                // Only Success and Failure are handled. Any other Either subtype throws.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            response = createDevice(device);
        }
        // A failure clears the cache only if it still holds the device created above. A different
        // device cached in the meantime is kept.
        if (response instanceof Failure && Device.cached == device) {
            Device.cached = null;
        }

        // On success, a FetchPushTokenRequest is queued for the loaded device. A failure passes
        // through unchanged.
        return response.onRight(new Function1<Device, Unit>() {
            @Override
            public Unit invoke(Device successDevice) {
                fetchPushToken(successDevice, new FetchPushTokenRequest());
                return Unit.INSTANCE;
            }
        });
    }

    /// POST /devices
    @NonNull
    public final Either<Device, ErrorInfo> createDevice(@NonNull Device device) {
        // Registers the device with POST /v7/devices.json using the registration body.
        // FillDeviceFromJson fills the same Device from the response and makes it the cached one.
        return getApiClient()
            .request("POST", String.format("/v%s/devices.json", "7"), new DeviceBuilder(device).forRegistration().toJson())
            .map(new FillDeviceFromJson(device));
    }

    /**
     * Sends a PATCH with the given body to the device's own path. On success, the response fills
     * the passed Device, which also becomes Device.cached. Several setters below wrap their fields
     * as {"device":{...}} for it.
     */
    @NonNull
    @CheckResult
    public final Either<Device, ErrorInfo> patchDevice(@NonNull Device device, @Nullable JSONObject json) {
        return getApiClient()
            .request("PATCH", device.devicePath(), json)
            .map(new FillDeviceFromJsonBody(device));
    }

    /**
     * Sets the token request's handler to a PushTokenHandler for this device and request before
     * submitting it to the SDK executor. run() reads the handler only when the token result
     * arrives, so it is already in place.
     */
    void fetchPushToken(final Device device, final FetchPushTokenRequest request) {
        request.handler = new PushTokenHandler(device, this, request);
        getSdkInstance().executor().submit(request);
    }

    /// Returns the next retry delay with random jitter, or -1 once two minutes have passed since creation.
    public final long nextRetryDelay() {
        // Elapsed nanoseconds are divided by 1,000,000 to get milliseconds before the comparison
        // with the 120000 ms limit.
        if ((System.nanoTime() - startTime) / 1000000 > 120000L) {
            return -1L;
        }
        double random = Math.random();
        int delay = retryDelay;
        double current = delay;
        // The result is drawn from roughly current - jitter up to current + jitter. With a 500 ms
        // delay: jitter is 250, min is 250, and the range width is 250 + 500 - 250 + 1 = 501, so
        // next is 250 + random * 501. After truncation that falls between 250 and 750.
        double jitter = 0.5 * current;
        double min = current - jitter;
        int next = (int) (min + random * (jitter + current - min + 1));
        // From 40000 ms upward, the stored delay is set to 60000. Below that, the same value is
        // written back.
        if (current >= 40000.0) {
            retryDelay = 60000;
        } else {
            retryDelay = delay;
        }
        return next;
    }

    @Override
    public void run() {
        // Success is reported with a fixed status of 200. A failure is reported with the
        // ErrorInfo's own status code. With no handler, both callbacks do nothing.
        execute().onRight(new SuccessCallback()).onLeft(new ErrorCallback());
    }

    private final class SuccessCallback extends Lambda<Unit> implements Function1<T, Unit> {
        SuccessCallback() {
            super(1);
        }

        @Override
        public Unit invoke(T result) {
            // The handler is read when the result arrives, not when the request is built. A
            // handler assigned after construction, as fetchPushToken does, is still used.
            ResponseHandler<T> responseHandler = DeviceRequest.this.handler;
            if (responseHandler != null) {
                responseHandler.onSuccess(200, result);
            }
            return Unit.INSTANCE;
        }
    }

    private final class ErrorCallback extends Lambda<Unit> implements Function1<ErrorInfo, Unit> {
        ErrorCallback() {
            super(1);
        }

        @Override
        public Unit invoke(ErrorInfo httpError) {
            ResponseHandler<T> responseHandler = DeviceRequest.this.handler;
            if (responseHandler != null) {
                responseHandler.onError(httpError.getStatusCode(), httpError);
            }
            return Unit.INSTANCE;
        }
    }

    /// Returns the shared API client, creating it from the configured API key on first use.
    static ApiClient getApiClient() {
        // The client is created lazily from the SDK instance's API key. A null or empty key throws
        // IllegalArgumentException and leaves apiClient null, so the next call checks again.
        if (apiClient == null) {
            String apiKey = getSdkInstance().apiKey;
            if (apiKey == null || apiKey.length() == 0) {
                throw new IllegalArgumentException("API Key was null or empty, please supply a valid API Key");
            }
            apiClient = new ApiClient(getSdkInstance().apiKey);
        }
        return apiClient;
    }

    /// Returns the shared SDK instance, creating it on first use.
    static Logger getSdkInstance() {
        // Logger.instance is created on first use and shared by every request. Its executor,
        // context, log and API key are read from here.
        if (Logger.instance == null) {
            Logger.instance = new Logger();
        }
        return Logger.instance;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The unchecked cast lets E be inferred as RuntimeException at call sites. A JSONException
        // can then leave invoke() methods that cannot declare it. The RuntimeException return type
        // only lets callers write throw sneakyThrow(e); the method never returns normally.
        throw (E) thrown;
    }

    /// Set a custom user ID.
    public static final class SetUserIdRequest extends DeviceRequest<Void> {
        /**
         * Nullable. A null ID is written to the preferences and then sent as JSON null.
         */
        @Nullable
        public final String userId;

        public SetUserIdRequest(String userId, ResponseHandler<Void> handler) {
            super(handler);
            this.userId = userId;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            return fetchDevice().flatMap(new SetUserIdAction());
        }

        private final class SetUserIdAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
            SetUserIdAction() {
                super(1);
            }

            @Override
            public Either<Void, ErrorInfo> invoke(Device device) {
                try {
                    // The ID is stored first and read back, so the body carries the stored value.
                    // putString with null removes the key, getString then returns null, and the
                    // body becomes {"device":{"user_id":null}}.
                    device.getPrefs().edit().putString("com.carnival.sdk.PREFS_KEY_USER_ID", userId).apply();

                    JSONObject values = new JSONObject();
                    Object storedUserId = device.getPrefs().getString("com.carnival.sdk.PREFS_KEY_USER_ID", null);
                    values.put("user_id", storedUserId == null ? JSONObject.NULL : storedUserId);
                    // The PATCH response refills the cached device. UserIdParser then maps that
                    // outcome to the Void result.
                    return patchDevice(device, new JSONObject()
                        .put("device", values
                    ))
                    .map(UserIdParser.INSTANCE);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    /// Set a custom user e-mail.
    public static final class SetUserEmailRequest extends DeviceRequest<Void> {
        @Nullable
        public final String userEmail;

        public SetUserEmailRequest(String userEmail, ResponseHandler<Void> handler) {
            super(handler);
            this.userEmail = userEmail;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            return fetchDevice().flatMap(new SetUserEmailAction());
        }

        private final class SetUserEmailAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
            SetUserEmailAction() {
                super(1);
            }

            @Override
            public Either<Void, ErrorInfo> invoke(Device device) {
                try {
                    // Same flow as the user ID: store, read back, then PATCH
                    // {"device":{"user_email":...}}. A null email is sent as JSON null.
                    device.getPrefs().edit().putString("com.carnival.sdk.PREFS_KEY_USER_EMAIL", userEmail).apply();

                    JSONObject values = new JSONObject();
                    Object storedEmail = device.getPrefs().getString("com.carnival.sdk.PREFS_KEY_USER_EMAIL", null);
                    values.put("user_email", storedEmail == null ? JSONObject.NULL : storedEmail);
                    return patchDevice(device, new JSONObject()
                        .put("device", values
                    ))
                    .map(UserEmailParser.INSTANCE);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    /// Opens a redirect (click-through) url.
    ///
    /// - parameter uri: The click-through url.
    public static final class OpenUrlRequest extends DeviceRequest<Void> {
        @NonNull
        public final String url;

        public OpenUrlRequest(@NonNull Uri uri, ResponseHandler<Void> handler) {
            super(handler);
            // Kept as the URI's string form. The request goes to that URL as given, with no device
            // lookup first.
            this.url = uri.toString();
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            if (url == null) {
                return new Failure<>(new ErrorInfo(0, "URL cannot be null"));
            }

            // Sends a plain GET with the default headers and no body. OpenUrlParser maps the
            // response to the Void result.
            ApiClient client = getApiClient();
            return client
                .send(client.buildRequest("GET", url, client.buildHeaders(null), null))
                .map(OpenUrlParser.INSTANCE);
        }
    }

    /// Returns recommended content items for a section.
    ///
    /// - parameter sectionID: The section ID associated with the registered collaborative filter.
    public static final class RecommendationsRequest extends DeviceRequest<ArrayList<ContentItem>> {
        @NonNull
        public final String sectionId;

        public RecommendationsRequest(@NonNull String sectionID, @NonNull ResponseHandler<ArrayList<ContentItem>> handler) {
            super(handler);
            this.sectionId = sectionID;
        }

        @NonNull
        @Override
        public Either<ArrayList<ContentItem>, ErrorInfo> execute() {
            return fetchDevice().flatMap(new RecommendationsAction());
        }

        private final class RecommendationsAction extends Lambda<Either<ArrayList<ContentItem>, ErrorInfo>> implements Function1<Device, Either<ArrayList<ContentItem>, ErrorInfo>> {
            RecommendationsAction() {
                super(1);
            }

            @Override
            public Either<ArrayList<ContentItem>, ErrorInfo> invoke(Device device) {
                // Requests /v7/devices/<id>/recommendations.json with the section ID appended as
                // written. For example, section 42 on device abc gives
                // .../abc/recommendations.json?section_id=42. flatMap is used because
                // RecommendationsParser returns an Either of its own, so a bad body can still
                // fail.
                return getApiClient()
                    .get(device.hasId()
                        ? String.format("/v%s/devices/%s/recommendations.json?section_id=%s", "7", device.getId(), sectionId)
                        : null)
                    .flatMap(RecommendationsParser.INSTANCE);
            }
        }
    }

    /// Sends a custom event.
    ///
    /// - parameter params: Event JSON payload
    public static final class TrackEventRequest extends DeviceRequest<Void> {
        /**
         * Sent unchanged as the POST body to /v7/devices/<id>/track.json.
         */
        @NonNull
        public final JSONObject params;

        public TrackEventRequest(@NonNull JSONObject params, ResponseHandler<Void> handler) {
            super(handler);
            this.params = params;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            return fetchDevice().flatMap(new TrackEventAction());
        }

        private final class TrackEventAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
            TrackEventAction() {
                super(1);
            }

            @Override
            public Either<Void, ErrorInfo> invoke(Device device) {
                return getApiClient()
                    .request("POST", device.hasId() ? String.format("/v%s/devices/%s/track.json", "7", device.getId()) : null,
                        params)
                    .map(TrackEventParser.INSTANCE);
            }
        }
    }

    /// Device attributes support
    ///
    /// - parameter attributes:  Dictionary of attributes
    /// - parameter handler:     Receives the updated `Device` object.
    public static final class SetAttributesRequest extends DeviceRequest<Device> {
        /**
         * Holds both the attribute map and the merge rule that decides how SetAttributesAction
         * applies it.
         */
        @NonNull
        public final AttributeMap attributes;

        public SetAttributesRequest(@NonNull AttributeMap attributes, ResponseHandler<Device> handler) {
            super(handler);
            this.attributes = attributes;
        }

        @NonNull
        @Override
        public Either<Device, ErrorInfo> execute() {
            return fetchDevice().flatMap(new SetAttributesAction());
        }

        private final class SetAttributesAction extends Lambda<Either<Device, ErrorInfo>> implements Function1<Device, Either<Device, ErrorInfo>> {
            SetAttributesAction() {
                super(1);
            }

            @Override
            public Either<Device, ErrorInfo> invoke(Device device) {
                Either<Device, ErrorInfo> result;
                // Merge rule 2 replaces the device's whole attribute map and sends the full update
                // body with PUT. Rule 1 merges into the existing map and sends it with PATCH. Any
                // other value makes no request and returns the device unchanged.
                switch (attributes.getMergeRules()) {
                case 2:
                    // replace all attributes
                    device.attributes = attributes.getAttributes();
                    JSONObject update = new DeviceBuilder(device).forUpdate().toJson();
                    result = getApiClient()
                        .request("PUT", device.devicePath(), update)
                        .map(new SetAttributesMapper(device));
                    break;
                case 1:
                    // merge into the existing attributes
                    for (Map.Entry<String, Attribute<?>> pair : attributes.getAttributes().entrySet()) {
                        // Each write holds the device's monitor, the same lock GetAttributeAction
                        // takes when it writes to this map.
                        synchronized (device) {
                            device.attributes.put(pair.getKey(), pair.getValue());
                        }
                    }
                    result = patchDevice(device, new DeviceBuilder(device).forUpdate().toJson());
                    break;
                default:
                    result = new Success<>(device);
                }

                return result;
            }
        }
    }

    /// Clears a device attribute by sending it with a null value
    ///
    /// - parameter key: Attribute id/key to clear
    public static final class GetAttributeRequest extends DeviceRequest<Void> {
        @NonNull
        public final String key;

        public GetAttributeRequest(@NonNull String key, ResponseHandler<Void> handler) {
            super(handler);
            this.key = key;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            return fetchDevice().flatMap(new GetAttributeAction());
        }

        private final class GetAttributeAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
            GetAttributeAction() {
                super(1);
            }

            @Override
            public Either<Void, ErrorInfo> invoke(Device device) {
                // An attribute with a null value and type "string" marks the key for clearing. It
                // is stored in the device's map under the device lock.
                Attribute<?> cleared = new StringAttribute<>(null, "string");
                synchronized (device) {
                    device.attributes.put(key, cleared);
                }
                DeviceBuilder builder = new DeviceBuilder(device);
                // When the key is set, the builder gets a map holding only this key's attribute
                // before the PATCH body is built.
                if (key != null && builder.device.attributes.get(key) != null) {
                    HashMap<String, Attribute<?>> attributeMap = new HashMap<>();
                    Attribute<?> attribute = builder.device.attributes.get(key);
                    attributeMap.put(key, attribute);
                    builder = builder.withAttributes(attributeMap);
                }
                return patchDevice(device, builder.toJson())
                .map(GetAttributeParser.INSTANCE);
            }
        }
    }

    /**
     * Resolves the device, then fetches its in-app message through InAppMessageAction.
     */
    public static final class InAppMessageRequest extends DeviceRequest<Message> {
        public InAppMessageRequest(ResponseHandler<Message> handler) {
            super(handler);
        }

        @NonNull
        @Override
        public Either<Message, ErrorInfo> execute() {
            return fetchDevice().flatMap(InAppMessageAction.INSTANCE);
        }
    }

    /**
     * Resolves the device, then loads one message by its ID from the device's message path.
     */
    public static final class GetMessageRequest extends DeviceRequest<Message> {
        @NonNull
        public final String messageId;

        public GetMessageRequest(@NonNull String messageId, ResponseHandler<Message> handler) {
            super(handler);
            this.messageId = messageId;
        }

        @NonNull
        @Override
        public Either<Message, ErrorInfo> execute() {
            return fetchDevice().flatMap(new GetMessageAction());
        }

        private final class GetMessageAction extends Lambda<Either<Message, ErrorInfo>> implements Function1<Device, Either<Message, ErrorInfo>> {
            GetMessageAction() {
                super(1);
            }

            @Override
            public Either<Message, ErrorInfo> invoke(Device device) {
                // GetMessageParser returns an Either, so a response that parses badly also ends as
                // a failure.
                return getApiClient()
                    .get(device.messagePath(messageId))
                    .flatMap(GetMessageParser.INSTANCE);
            }
        }
    }

    public static final class FetchMessagesRequest extends DeviceRequest<List<? extends Message>> {
        @SuppressWarnings("unchecked")
        public FetchMessagesRequest(ResponseHandler<List<Message>> handler) {
            // The handler is cast through the raw type to widen List<Message> to List<? extends
            // Message>. Generics are erased at runtime, so the same handler object receives the
            // list.
            super((ResponseHandler<List<? extends Message>>) (ResponseHandler) handler);
        }

        @NonNull
        @Override
        public Either<List<? extends Message>, ErrorInfo> execute() {
            return fetchDevice().flatMap(MessagesAction.INSTANCE);
        }
    }

    /// Sends each session and event in the queue.
    public static final class SendEventsRequest extends DeviceRequest<Void> {
        @NonNull
        public final StorageManager storageManager;

        /**
         * Built without a response handler, so run() reports nothing for this request.
         */
        public SendEventsRequest(@NonNull StorageManager storageManager) {
            super(null);
            this.storageManager = storageManager;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            // Events are read from storage once. The same list is used for the payload and by the
            // error handler below.
            final List<StoredEvent> events = storageManager.getEvents();

            final JSONObject payload = new JSONObject();
            final JSONObject session = new JSONObject();
            final JSONArray sessionEvents = new JSONArray();
            final JSONArray customEvents = new JSONArray();

            try {
                for (StoredEvent event : events) {
                    // Session events and custom events go into separate arrays. Events of any
                    // other type are left out of the payload.
                    if (event.getType() == EventType.TYPE_SESSION) {
                        sessionEvents.put(event.json());
                    } else if (event.getType() == EventType.TYPE_CUSTOM) {
                        customEvents.put(event.json());
                    }
                }
                // The session object is attached before it is filled. JSONObject keeps the
                // reference, so the final body is
                // {"session":{"events":[...],"custom_events":[...]}}.
                payload.put("session", session);
                session.put("events", sessionEvents);
                session.put("custom_events", customEvents);
            } catch (JSONException e) {
            }

            final class SendEventsErrorHandler extends Lambda<Unit> implements Function1<ErrorInfo, Unit> {
                SendEventsErrorHandler() {
                    super(1);
                }

                @Override
                public Unit invoke(ErrorInfo error) {
                    storageManager.deleteEvents(events);
                    return Unit.INSTANCE;
                }
            }

            return fetchDevice()
                .flatMap(new SendSessionsAction(payload))
                .onLeft(new SendEventsErrorHandler());
        }
    }

    /**
     * Resolves the device and returns its unread message count through UnreadCountAction.
     */
    public static final class FetchIntegerRequest extends DeviceRequest<Integer> {
        public FetchIntegerRequest(ResponseHandler<Integer> handler) {
            super(handler);
        }

        @NonNull
        @Override
        public Either<Integer, ErrorInfo> execute() {
            return fetchDevice().flatMap(UnreadCountAction.INSTANCE);
        }
    }

    public static final class MarkMessagesReadRequest extends DeviceRequest<Void> {
        @NonNull
        public final List<Message> messages;

        public MarkMessagesReadRequest(@NonNull List<Message> messages, ResponseHandler<Void> handler) {
            super(handler);
            this.messages = messages;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            // Builds {"message_ids":[...]} from each message's ID. The array is attached first and
            // filled afterwards through the shared reference. An empty list still sends an empty
            // array.
            JSONObject payload = new JSONObject();
            try {
                JSONArray messageIds = new JSONArray();
                payload.put("message_ids", messageIds);
                for (Message message : messages) {
                    messageIds.put(message.getMessageID());
                }
            } catch (JSONException e) {
            }
            return fetchDevice().flatMap(new MarkReadAction(payload));
        }
    }

    public static final class DeleteMessageRequest extends DeviceRequest<Void> {
        @NonNull
        public final String messageId;

        public DeleteMessageRequest(@NonNull String messageId, ResponseHandler<Void> handler) {
            super(handler);
            this.messageId = messageId;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            return fetchDevice().flatMap(new DeleteMessageAction());
        }

        private final class DeleteMessageAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
            DeleteMessageAction() {
                super(1);
            }

            @Override
            public Either<Void, ErrorInfo> invoke(Device device) {
                // Issues a DELETE on the message's path with no body. DeleteMessageParser maps the
                // reply to Void.
                return getApiClient()
                    .request("DELETE", device.messagePath(messageId), null)
                    .map(DeleteMessageParser.INSTANCE);
            }
        }
    }

    /**
     * Returns the device from fetchDevice() alone, cached or freshly loaded, with no further
     * request.
     */
    public static final class GetDeviceRequest extends DeviceRequest<Device> {
        public GetDeviceRequest(ResponseHandler<Device> handler) {
            super(handler);
        }

        @NonNull
        @Override
        public Either<Device, ErrorInfo> execute() {
            return fetchDevice();
        }
    }

    public static final class UpdateDeviceRequest extends DeviceRequest<Device> {
        public UpdateDeviceRequest(ResponseHandler<Device> handler) {
            super(handler);
        }

        @NonNull
        @Override
        public Either<Device, ErrorInfo> execute() {
            return fetchDevice().flatMap(new UpdateDeviceAction());
        }

        private final class UpdateDeviceAction extends Lambda<Either<Device, ErrorInfo>> implements Function1<Device, Either<Device, ErrorInfo>> {
            UpdateDeviceAction() {
                super(1);
            }

            @Override
            public Either<Device, ErrorInfo> invoke(Device device) {
                // Sends the same registration body that createDevice posts, but as a PATCH to the
                // existing device. The response refills the cached device.
                return patchDevice(device, new DeviceBuilder(device).forRegistration().toJson());
            }
        }
    }

    public static final class ClearDeviceRequest extends DeviceRequest<Device> {
        /**
         * Bit mask of what to clear: 1 is custom data, 2 is the message stream, 4 is events. Bits
         * can be combined.
         */
        public final int flags;

        public ClearDeviceRequest(int flags, ResponseHandler<Device> handler) {
            super(handler);
            this.flags = flags;
        }

        @NonNull
        @Override
        public Either<Device, ErrorInfo> execute() {
            JSONObject json = new JSONObject();
            JSONArray clears = new JSONArray();
            try {
                json.put("clear", clears);
                // For example, flags 3 gives {"clear":["custom","message_stream"]}, and flags 5
                // gives ["custom","events"]. Flags 0 still posts an empty clear list.
                if ((flags & 1) == 1) {
                    clears.put("custom");
                }
                if ((flags & 2) == 2) {
                    clears.put("message_stream");
                    // The local message stream cache is emptied here, before the device is fetched
                    // or the server answers.
                    MessageStreamStore.cache.clear();
                }
                if ((flags & 4) == 4) {
                    clears.put("events");
                }
            } catch (JSONException e) {
                // A JSON error is only logged. The request then goes out with whatever entries
                // were added before it.
                getSdkInstance().log.w("SailthruMobile", "Failed to clear device: " + e.getLocalizedMessage());
            }
            return fetchDevice().flatMap(new ClearDeviceAction(json));
        }
    }

    /// Stores a received FCM token and patches the `Device` when it has changed
    public static final class SetFcmTokenRequest extends DeviceRequest<Device> {
        /**
         * Checked before any work. An empty or null value fails without touching the device.
         */
        @Nullable
        public final String fcmToken;

        public SetFcmTokenRequest(@Nullable String fcmToken, ResponseHandler<Device> handler) {
            super(null);
            this.fcmToken = fcmToken;
        }

        @NonNull
        @Override
        public Either<Device, ErrorInfo> execute() {
            // A null or empty token fails straight away with status 200 and makes no network call.
            if (TextUtils.isEmpty(fcmToken)) {
                return new Failure<>(new ErrorInfo(200, "No FCM token received"));
            }
            return fetchDevice().flatMap(new SetFcmTokenAction());
        }

        private final class SetFcmTokenAction extends Lambda<Either<Device, ErrorInfo>> implements Function1<Device, Either<Device, ErrorInfo>> {
            SetFcmTokenAction() {
                super(1);
            }

            @Override
            public Either<Device, ErrorInfo> invoke(Device device) {
                try {
                    Either<Device, ErrorInfo> result;
                    // A token that differs from the device's current one is stored and sent. An
                    // equal token returns the device with no request.
                    if (!fcmToken.equals(device.getToken())) {
                        device
                            .getPrefs()
                            .edit()
                            .putString("CARNIVAL_KEY_TOKEN", fcmToken)
                            .apply();
                        // The body takes its token from device.getToken() after the preference
                        // write above.
                        JSONObject json = new JSONObject().put("token", device.getToken());
                        result = patchDevice(device, new JSONObject().put("device", json));
                    } else {
                        result = new Success<>(device);
                    }
                    return result;
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    /// Send a location update
    public static final class SendLocationRequest extends DeviceRequest<Void> {
        @NonNull
        public final Location location;

        /**
         * Built without a response handler, so run() reports nothing for this request.
         */
        public SendLocationRequest(@NonNull Location location) {
            super(null);
            this.location = location;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            JSONObject payload = new JSONObject();
            final JSONObject obj = new JSONObject();
            List<Address> addresses = new ArrayList<>();
            try {
                // Reverse geocoding runs only when a Geocoder is available and the SDK has a
                // context. It asks for at most one address.
                if (Geocoder.isPresent()) {
                    /// the address can only be resolved with a context
                    if (getSdkInstance().context != null) {
                        Geocoder geocoder = new Geocoder(getSdkInstance().context);
                        addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    }
                }
            } catch (IOException ignored) {
                /// ignore location lookup failures
            }
            try {
                // The location object is attached before it is filled, relying on the shared
                // reference. The result is {"location":{"latitude":"..","longitude":"..",...}}.
                payload.putOpt("location", obj);
                obj.put("latitude", String.valueOf(location.getLatitude()));
                obj.put("longitude", String.valueOf(location.getLongitude()));
                // getFromLocation may return null, hence the check. Without an address, only
                // latitude and longitude are sent, both as strings.
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    String locality = address.getLocality();
                    // The city falls back to the sub-admin area when the locality is null or
                    // empty. putOpt skips a key whose value is null, so a missing city or country
                    // is simply left out.
                    obj.putOpt("city", TextUtils.isEmpty(locality) ? address.getSubAdminArea() : locality);
                    obj.putOpt("country", address.getCountryName());
                }
            } catch (JSONException ignored) {
                /// JSON error while setting location
            }
            return fetchDevice().flatMap(new SendLocationAction(payload));
        }
    }

    /// Fetches HTML for an In-app message at a given url.
    ///
    /// - parameter url: The url for the In-app message to fetch.
    public static final class FetchHtmlRequest extends DeviceRequest<String> {
        @NonNull
        public final String url;

        public FetchHtmlRequest(@NonNull String url, ResponseHandler<String> handler) {
            super(handler);
            this.url = url;
        }

        @NonNull
        @Override
        public Either<String, ErrorInfo> execute() {
            ApiClient client = getApiClient();
            // The URL goes through the client's resolveUrl. The default headers get Accept:
            // text/html. No device lookup is needed for this request.
            String resolvedUrl = client.resolveUrl(url);
            Map<String, String> headers = client.buildHeaders(null);
            headers.put("Accept", "text/html");
            return client.send(client.buildRequest("GET", resolvedUrl, headers, null)).map(HtmlParser.INSTANCE);
        }
    }

    /// Enables or disables geo IP tracking for the device
    public static final class SetGeoIpTrackingRequest extends DeviceRequest<Void> {
        /**
         * true turns geo IP tracking off for the device. The value is sent as
         * disabled_geoip_tracking.
         */
        public final boolean geoIpTrackingDisabled;

        public SetGeoIpTrackingRequest(boolean geoIpTrackingDisabled, ResponseHandler<Void> handler) {
            super(handler);
            this.geoIpTrackingDisabled = geoIpTrackingDisabled;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            return fetchDevice().flatMap(new SetGeoIpAction());
        }

        private final class SetGeoIpAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
            SetGeoIpAction() {
                super(1);
            }

            @Override
            public Either<Void, ErrorInfo> invoke(Device device) {
                try {
                    // The stored flag is the constructor argument, and that value is what the
                    // PATCH sends.
                    device.geoIpTrackingDisabled = geoIpTrackingDisabled;
                    Boolean disabled = device.geoIpTrackingDisabled;
                    JSONObject values = new JSONObject()
                        .put("disabled_geoip_tracking", disabled.booleanValue());
                    return patchDevice(device, new JSONObject().put("device", values))
                        .map(GeoIpParser.INSTANCE);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    public static final class SetWrapperRequest extends DeviceRequest<Void> {
        @NonNull
        public final String wrapperName;
        @NonNull
        public final String wrapperVersion;

        public SetWrapperRequest(@NonNull String wrapperName, @NonNull String wrapperVersion) {
            super(null);
            this.wrapperName = wrapperName;
            this.wrapperVersion = wrapperVersion;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            try {
                // Works on Device.cached directly instead of calling fetchDevice(). The wrapper
                // name and version are stored on that device before being sent.
                Device device = Device.cached;
                device.wrapperName = wrapperName;
                device.wrapperVersion = wrapperVersion;
                JSONObject json = new JSONObject();
                // putOpt skips a null name or version rather than sending it.
                json.putOpt("wrapper_name", device.wrapperName);
                json.putOpt("wrapper_version", device.wrapperVersion);
                // DiscardResult maps the refreshed device to a null Void result.
                return patchDevice(device, new JSONObject().put("device", json))
                    .map(DiscardResult.INSTANCE);
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
        }
    }

    /// Sets the `vars` field on the device model.
    ///
    /// - parameter vars: JSON Object representing the key/values for vars to be set.
    public static final class SetVarsRequest extends DeviceRequest<Void> {
        /**
         * Nullable. It becomes the value under "vars" in the JSON handed to VarsMapper.
         */
        @Nullable
        public final JSONObject vars;

        public SetVarsRequest(@Nullable JSONObject vars, ResponseHandler<Void> handler) {
            super(handler);
            this.vars = vars;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            return fetchDevice().flatMap(new SetVarsAction());
        }

        private final class SetVarsAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
            SetVarsAction() {
                super(1);
            }

            @Override
            public Either<Void, ErrorInfo> invoke(Device device) {
                Either<JSONObject, ErrorInfo> result;
                try {
                    // With org.json, putting a null value removes the key, so null vars produce an
                    // empty object here.
                    JSONObject json = new JSONObject().put("vars", vars);
                    result = new Success<>(json);
                } catch (JSONException e) {
                    getSdkInstance().log.w("SailthruMobile", "Failed to create vars JSON: " + e.getLocalizedMessage());
                    // A JSON error becomes a Failure, so flatMap skips VarsMapper and no request
                    // is made.
                    result = ResultFactory.failure(e);
                }

                return result.flatMap(new VarsMapper(device));
            }
        }
    }

    public static final class FetchInboxRequest extends DeviceRequest<JSONObject> {
        public FetchInboxRequest(ResponseHandler<JSONObject> handler) {
            super(handler);
        }

        @NonNull
        @Override
        public Either<JSONObject, ErrorInfo> execute() {
            return fetchDevice().flatMap(FetchInboxAction.INSTANCE);
        }
    }

    public static final class NotificationSettingsRequest extends DeviceRequest<Void> {
        @NonNull
        public final Context context;

        public NotificationSettingsRequest(@NonNull Context context, ResponseHandler<Void> handler) {
            super(handler);
            this.context = context;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            return fetchDevice().flatMap(new NotificationSettingsAction());
        }

        private final class NotificationSettingsAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
            NotificationSettingsAction() {
                super(1);
            }

            @Override
            public Either<Void, ErrorInfo> invoke(Device device) {
                try {
                    // The current permission value is compared with the last one saved in the
                    // CorePushPrefs file. The default of -1 means the first comparison fails and
                    // the value is sent.
                    int notificationsAllowed = device.getNotificationsAllowed();
                    SharedPreferences notificationPrefs = context.getSharedPreferences("CorePushPrefs", Context.MODE_PRIVATE);
                    /// check the last saved value
                    if (notificationPrefs.getInt("com.carnival.sdk.PREFS_KEY_NOTIFICATION_SETTINGS", -1) == notificationsAllowed) {
                        /// We can skip this request because we've successfully updated with the server already
                        return new Success<>(null);
                    }

                    JSONObject json = new JSONObject().put("notifications_allowed", device.getNotificationsAllowed());
                    return patchDevice(device, new JSONObject().put("device", json))
                        .map(new NotificationSettingsMapper(notificationPrefs, notificationsAllowed));
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
        }
    }

    public static final class FetchPushTokenRequest extends DeviceRequest<String> {
        /**
         * Has no handler of its own. fetchPushToken assigns a PushTokenHandler before submitting
         * it.
         */
        public FetchPushTokenRequest() {
            super(null);
        }

        @NonNull
        @Override
        public Either<String, ErrorInfo> execute() {
            Either<String, ErrorInfo> result;
            try {
                /// This *must* be executed on a background thread.
                String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
                result = new Success<>(token);
            } catch (Throwable t) {
                // Any throwable, including a failed or interrupted wait, is turned into a Failure
                // by ResultFactory and returned.
                result = ResultFactory.failure(t);
            }

            return result;
        }
    }

    /// Send information about a purchase.
    ///
    /// - parameter purchase: Object containing information about the purchase and the purchased item.
    /// - seealso: `Purchase`
    public static final class PurchaseRequest extends DeviceRequest<Void> {
        @NonNull
        public final Purchase purchase;

        public PurchaseRequest(@NonNull Purchase purchase, ResponseHandler<Void> handler) {
            super(handler);
            this.purchase = purchase;
        }

        @NonNull
        @Override
        public Either<Void, ErrorInfo> execute() {
            return fetchDevice().flatMap(new PurchaseAction());
        }

        private final class PurchaseAction extends Lambda<Either<Void, ErrorInfo>> implements Function1<Device, Either<Void, ErrorInfo>> {
            PurchaseAction() {
                super(1);
            }

            @Override
            public Either<Void, ErrorInfo> invoke(Device device) {
                // The purchase's own JSON is the whole body, sent with PATCH to
                // /v7/devices/<id>/purchase. A null path is passed when the device has no id.
                JSONObject json = purchase.toJson();
                return getApiClient()
                    .request("PATCH", device.hasId() ? String.format("/v%s/devices/%s/purchase", "7", device.getId()) : null,
                        json)
                    .map(PurchaseParser.INSTANCE);
            }
        }
    }

    public static final class LockHolder {
    }

    /**
     * Callback used by run(). onSuccess receives status 200 from this class; onError receives the
     * status code carried by the failure.
     */
    public interface ResponseHandler <T> {
        void onSuccess(int statusCode, T result);
        void onError(int statusCode, @NonNull Error error);
    }
}
