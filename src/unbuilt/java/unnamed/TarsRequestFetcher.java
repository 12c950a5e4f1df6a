/*
 * Fetches a TarsResult by enqueuing a call from the cached request factory. It suspends until
 * ContinuationCallback resumes the caller with the parsed response or a failure.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@StabilityInferred(parameters = 0)
public final class TarsRequestFetcher implements RemoteDataSource<TarsResult> {
   public static final int $stable = 8;
   @NonNull
   public final CachedRequestFactory tarsService;
   @NonNull
   public final AnalyticsTracker analyticsTracker;

   public TarsRequestFetcher(@NonNull CachedRequestFactory tarsService, @NonNull AnalyticsTracker analyticsTracker) {
      Intrinsics.checkParameterIsNotNull(tarsService, "tarsService");
      Intrinsics.checkParameterIsNotNull(analyticsTracker, "analyticsTracker");
      this.tarsService = tarsService;
      this.analyticsTracker = analyticsTracker;
   }

   @Override
   @Nullable
   public Object fetch(@NonNull Continuation<? super TarsResult> cont) {
      // Wraps the intercepted caller continuation, and that wrapper is what the callback resumes.
      SuspendResult result = new SuspendResult<>(CoroutineIntrinsics.intercepted(cont));
      // Creates the call using the factory's default arguments.
      EndpointCall call = CachedRequestFactory.createCall$default(tarsService, null, 1, null);
      AnalyticsTracker tracker = this.analyticsTracker;
      RequestTracker requestTracker = call.getRequestTracker();
      // The callback also receives the analytics tracker and the call's own request tracker for
      // the response handling in its superclass.
      call.enqueue(new ContinuationCallback(result, tracker, requestTracker));
      // This is either the value, if the callback already resumed, or the suspension marker, which
      // is passed up so the caller stays suspended.
      Object outcome = result.getResult();
      if (outcome == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
         DebugProbesKt.probeCoroutineSuspended(cont);
      }

      return outcome;
   }
}
