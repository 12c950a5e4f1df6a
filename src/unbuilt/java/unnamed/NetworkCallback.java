/*
 * Callback contract with three methods: one taking an IOException, one taking a response with its
 * okhttp Call, and a boolean retry check.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.io.IOException;

import okhttp3.Call;

/**
 * Per-request callbacks: failure, response, and whether to retry.
 */
public interface NetworkCallback {
    void onError(@NonNull IOException iOException, @Nullable String str);

    void onResponse(@Nullable ResponseInfo response, @Nullable Call call, @Nullable String str);

    boolean shouldRetry(@Nullable String str, @Nullable RetryContext retryContext);
}
