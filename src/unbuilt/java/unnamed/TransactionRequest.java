/*
 * Fetches a VprClaimModel for one transaction and device by building a call on the injected
 * request factory and enqueuing it. fetch creates a fresh call each time. The analytics tracker,
 * that call's request and the caller's listener all go into a ResultCallback, which is handed to
 * the enqueued call.
 */
package unnamed;

import androidx.annotation.NonNull;

@q3m(parameters = 0)
public final class TransactionRequest implements RemoteFetcher<VprClaimModel> {
    public static final int stable = 8;
    @NonNull
    public final AnalyticsTracker analyticsTracker;
    @NonNull
    public final String deviceId;
    @NonNull
    public final PartnerRequestFactory legacyTicketingApiService;
    @NonNull
    public final String transactionId;

    public TransactionRequest(@NonNull String transactionId, @NonNull String deviceId, @NonNull PartnerRequestFactory legacyTicketingApiService, @NonNull AnalyticsTracker analyticsTracker) {
        tdb.p(transactionId, "transactionId");
        tdb.p(deviceId, "deviceId");
        tdb.p(legacyTicketingApiService, "legacyTicketingApiService");
        tdb.p(analyticsTracker, "analyticsTracker");
        this.transactionId = transactionId;
        this.deviceId = deviceId;
        this.legacyTicketingApiService = legacyTicketingApiService;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void fetch(@NonNull ResultListener<VprClaimModel> listener) {
        tdb.p(listener, "listener");
        ApiCall call = PartnerRequestFactory.createCall$default(this.legacyTicketingApiService, this.transactionId, this.deviceId, null, 4, null);
        // The callback receives the call's own request alongside the tracker and the listener.
        call.enqueue2(new ResultCallback<>(this.analyticsTracker, call.request(), listener, null));
    }
}
