/*
 * Bridges an enqueued HTTP call back into a suspended coroutine. On a response it first runs the
 * TrackingCallback handling, then resumes the stored continuation with the parsed result.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.List;

import okhttp3.Call;

public final class ContinuationCallback extends TrackingCallback<List<? extends TarsItem>> {
   public final Continuation<TarsResult> continuation;

   public ContinuationCallback(Continuation<? super TarsResult> continuation, AnalyticsTracker analyticsTracker, RequestTracker requestHandler) {
      super(analyticsTracker, requestHandler);
      // The cast narrows the accepted Continuation<? super TarsResult> to one field type, so
      // resumeWith can be called directly.
      this.continuation = (Continuation<TarsResult>) continuation;
   }

   @Override
   public void onResponse(@Nullable Call call, @Nullable Response response) {
      // The superclass runs before parsing, so its handling happens even when parsing throws.
      super.onResponse(call, response);
      Continuation<TarsResult> target = this.continuation;
      Result.Companion companion = Result.Companion;
      // The parsed response resumes the coroutine as a success. A parse exception resumes it
      // as a failure instead.
      Object outcome;
      try {
         outcome = Result.constructorImpl(ResponseParser.parse$default(new ResponseParser<>(), response, null, 2, null));
      } catch (Throwable e) {
         outcome = Result.constructorImpl(ResultKt.createFailure(e));
      }
      target.resumeWith(outcome);
   }
}
