/*
 * Fetches one page of order history from FrdiService using the stored source id, page size and
 * index, scale, locale and region. The outcome reaches the caller's listener through an
 * AnalyticsCallback that also holds the analytics tracker and the underlying call.
 */
package unnamed;

@StabilityInferred(parameters = 0)
public final class FrdiLoader implements RemoteFetcher<OrderHistoryModel> {
   public static final int $stable = 8;
   @Nullable
   public final String sourceId;
   public final int pageSize;
   public final int pageIndex;
   public final float scale;
   @Nullable
   public final String locale;
   @Nullable
   public final String region;
   @NotNull
   public final FrdiService frdiService;
   @NotNull
   public final AnalyticsTracker analyticsTracker;

   public FrdiLoader(@Nullable String sourceId, int pageSize, int pageIndex, float scale, @Nullable String locale, @Nullable String region, @NotNull FrdiService frdiService, @NotNull AnalyticsTracker analyticsTracker) {
      this.sourceId = sourceId;
      this.pageSize = pageSize;
      this.pageIndex = pageIndex;
      this.scale = scale;
      this.locale = locale;
      this.region = region;
      this.frdiService = frdiService;
      this.analyticsTracker = analyticsTracker;
   }

   @Override
   public void fetch(@NotNull ResultListener<OrderHistoryModel> listener) {
      // Mask 64 sets bit 6, so the seventh argument, passed as null, takes its default value
      // instead.
      EndpointCall call = FrdiService.fetchOrderHistory$default(this.frdiService, this.sourceId, this.pageSize, this.pageIndex, this.scale, this.locale, this.region, null, 64, null);
      call.enqueue(new AnalyticsCallback<>(this.analyticsTracker, call.getCall(), listener, null));
   }
}
