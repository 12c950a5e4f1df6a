package unnamed;

import java.io.IOException;

import okhttp3.Call;

/**
 * Per-request callbacks: failure, response, and whether to retry.
 */
public interface NetworkCallback {
    void onError(@NonNull2 IOException iOException, @Nullable2 String str);

    void onResponse(@Nullable2 ResponseInfo response, @Nullable2 Call call, @Nullable2 String str);

    boolean shouldRetry(@Nullable2 String str, @Nullable2 RetryContext retryContext);
}
