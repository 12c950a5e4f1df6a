/*
 * Loads partner information asynchronously. load asks PartnerRequestFactory for a call built from
 * the stored partner data and access token. It then enqueues that call with a ResultCallback,
 * which holds the tracker, the call's request and the caller's listener.
 */
package unnamed;

import androidx.annotation.NonNull;

@ParamMarker(parameters = 0)
public final class PartnerDataLoader implements RemoteFetcher<PartnerInfo> {
    public static final int STABILITY_BITS = 8;
    @NonNull
    public final String accessToken;
    @NonNull
    public final AnalyticsTracker analyticsTracker;
    @NonNull
    public final PartnerRequestFactory legacyApiService;
    @NonNull
    public final PartnerData partnerData;

    public PartnerDataLoader(@NonNull PartnerData partnerData, @NonNull String accessToken,
                             @NonNull PartnerRequestFactory legacyBrabelioApiService, @NonNull AnalyticsTracker analyticsTracker) {
        // Each argument is checked, in order, before any field is assigned.
        Intrinsics.checkNotNullParameter(partnerData, "partnerData");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(legacyBrabelioApiService, "legacyTicketApiService");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.partnerData = partnerData;
        this.accessToken = accessToken;
        this.legacyApiService = legacyBrabelioApiService;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void load(@NonNull ResultListener<PartnerInfo> resultListener) {
        Intrinsics.checkNotNullParameter(resultListener, "listener");
        EndpointCall call = PartnerRequestFactory.requestPartnerData(this.legacyApiService, this.partnerData, this.accessToken, null, 4, null);
        // load returns nothing; results reach resultListener only through this callback.
        call.enqueue(new ResultCallback<>(this.analyticsTracker, call.request(), resultListener, null));
    }
}
