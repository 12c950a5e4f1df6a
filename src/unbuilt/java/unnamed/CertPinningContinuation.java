/*
 * Bridges an OkHttp callback to a coroutine. After the base callback handles the response, the
 * response is parsed together with the stored value, and the outcome resumes the stored
 * continuation. A parse error becomes a failed result instead of escaping the callback.
 */
package unnamed;

import okhttp3.Call;

@StabilityInferred(parameters = 0)
public final class CertPinningContinuation<T> extends CertPinningCallback<T> {

    @NotNull
    public final Continuation<T> continuation;

    @Nullable
    public final T value;
    public static final int $stable = 8;

    public CertPinningContinuation(@NotNull AnalyticsTracker analyticsTracker, @NotNull CertPinningReportingData certPinningReportingData, @Nullable T value, @NotNull Continuation<? super T> continuation) {
        super(analyticsTracker, certPinningReportingData);
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(certPinningReportingData, "certPinningReportingData");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        this.value = value;
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    public void onResponse(@Nullable Call call, @Nullable HttpResponse response) {
        // Base handling runs first, so it happens even when parsing below throws.
        super.onResponse(call, response);
        Continuation<T> continuation = this.continuation;
        T t = this.value;
        Result.Companion companion = Result.Companion;
        // If parse throws, the coroutine resumes with the exception as a failure.
        Object outcome;
        try {
            outcome = Result.constructorImpl(new ResponseParser().parse(response, t));
        } catch (Throwable e) {
            outcome = Result.constructorImpl(ResultKt.createFailure(e));
        }
        // Resumes the continuation once per onResponse call, with either the parsed value or the
        // captured Throwable.
        continuation.resumeWith(outcome);
    }
}
