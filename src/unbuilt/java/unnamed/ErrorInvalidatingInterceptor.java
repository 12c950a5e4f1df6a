/*
 * Interceptor that watches each finished attempt of an operation for a failure of one configured
 * exception type. When such a failure appears it runs the supplied invalidate callback with the
 * execution context, then sets a true attribute on the exception's own context. The attempt's
 * result is passed on unchanged, so the failure still reaches the caller. Every other hook hands
 * off to the interface defaults.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SdkInternal
public final class ErrorInvalidatingInterceptor implements Interceptor {
    /**
     * Matched with isInstance, so subclasses of this type also trigger invalidation.
     */
    @NonNull
    public final KClass<? extends SdkException> errorType;
    /**
     * Callback run once for each matching failed attempt, receiving that attempt's execution
     * context.
     */
    @NonNull
    public final Function1<ExecutionContext, Unit> invalidate;

    public ErrorInvalidatingInterceptor(@NonNull KClass<? extends SdkException> errorType, @NonNull Function1<? super ExecutionContext, Unit> invalidate) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(invalidate, "invalidate");
        this.errorType = errorType;
        // A function that accepts any supertype of ExecutionContext also accepts an
        // ExecutionContext, which is what this narrowing cast relies on.
        this.invalidate = (Function1<ExecutionContext, Unit>)invalidate;
    }

    @Override
    @Nullable
    public Object modifyBeforeAttemptCompletion_gIAlu_s(@NonNull ExecutionOutcome context, @NonNull Continuation continuation) {
        // A successful result yields null here, and the check below then skips both steps.
        Throwable it = Results.exceptionOrNull(context.getResult());
        if (it != null && this.errorType.isInstance(it)) {
            // The callback runs before the attribute is set; the cast below holds because
            // errorType is bounded by SdkException and isInstance has just matched it.
            this.invalidate.invoke(context.getExecutionContext());
            ((SdkException)it).getContext().getAttributes().set(AttributeKeys.companion.key(), AttributeValues.of(true));
        }

        // The same result object is returned whether or not the error matched, so this hook never
        // turns a failure into a success.
        return context.getResult();
    }

    @Override
    @Nullable
    public Object modifyBeforeCompletion_gIAlu_s(@NonNull ExecutionOutcome context, @NonNull Continuation continuation) {
        // This hook and all the ones below leave their behaviour to the interface defaults, so
        // only attempt completion is handled by this class.
        return Interceptor.DefaultImpls.modifyBeforeCompletion_gIAlu_s(this, context, continuation);
    }

    @Override
    @Nullable
    public Object modifyBeforeDeserialization(@NonNull ProtocolResponseContext context, @NonNull Continuation continuation) {
        return Interceptor.DefaultImpls.modifyBeforeDeserialization(this, context, continuation);
    }

    @Override
    @Nullable
    public Object modifyBeforeRetryLoop(@NonNull ProtocolRequestContext context, @NonNull Continuation continuation) {
        return Interceptor.DefaultImpls.modifyBeforeRetryLoop(this, context, continuation);
    }

    @Override
    @Nullable
    public Object modifyBeforeSerialization(@NonNull RequestContext context, @NonNull Continuation continuation) {
        return Interceptor.DefaultImpls.modifyBeforeSerialization(this, context, continuation);
    }

    @Override
    @Nullable
    public Object modifyBeforeSigning(@NonNull ProtocolRequestContext context, @NonNull Continuation continuation) {
        return Interceptor.DefaultImpls.modifyBeforeSigning(this, context, continuation);
    }

    @Override
    @Nullable
    public Object modifyBeforeTransmit(@NonNull ProtocolRequestContext context, @NonNull Continuation continuation) {
        return Interceptor.DefaultImpls.modifyBeforeTransmit(this, context, continuation);
    }

    @Override
    public void readAfterAttempt(@NonNull ExecutionOutcome context) {
        // The read hooks only observe the context and return nothing, so deferring them to the
        // defaults leaves the request untouched.
        Interceptor.DefaultImpls.readAfterAttempt(this, context);
    }

    @Override
    public void readAfterDeserialization(@NonNull ExecutionOutcome context) {
        Interceptor.DefaultImpls.readAfterDeserialization(this, context);
    }

    @Override
    public void readAfterExecution(@NonNull ExecutionOutcome context) {
        Interceptor.DefaultImpls.readAfterExecution(this, context);
    }

    @Override
    public void readAfterSerialization(@NonNull ProtocolRequestContext context) {
        Interceptor.DefaultImpls.readAfterSerialization(this, context);
    }

    @Override
    public void readAfterSigning(@NonNull ProtocolRequestContext context) {
        Interceptor.DefaultImpls.readAfterSigning(this, context);
    }

    @Override
    public void readAfterTransmit(@NonNull ProtocolResponseContext context) {
        Interceptor.DefaultImpls.readAfterTransmit(this, context);
    }

    @Override
    public void readBeforeAttempt(@NonNull ProtocolRequestContext context) {
        Interceptor.DefaultImpls.readBeforeAttempt(this, context);
    }

    @Override
    public void readBeforeDeserialization(@NonNull ProtocolResponseContext context) {
        Interceptor.DefaultImpls.readBeforeDeserialization(this, context);
    }

    @Override
    public void readBeforeExecution(@NonNull RequestContext context) {
        Interceptor.DefaultImpls.readBeforeExecution(this, context);
    }

    @Override
    public void readBeforeSerialization(@NonNull RequestContext context) {
        Interceptor.DefaultImpls.readBeforeSerialization(this, context);
    }

    @Override
    public void readBeforeSigning(@NonNull ProtocolRequestContext context) {
        Interceptor.DefaultImpls.readBeforeSigning(this, context);
    }

    @Override
    public void readBeforeTransmit(@NonNull ProtocolRequestContext context) {
        Interceptor.DefaultImpls.readBeforeTransmit(this, context);
    }
}
