/*
 * Turns an optional builder callback into a RequestConfig: the companion factory builds one from
 * the callback, and a plain DefaultRequestConfig is returned when the callback is null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestConfigKt {
    @NonNull
    public static final RequestConfig createRequestConfig(@Nullable Function1<? super RequestOptions.Builder, Unit> function) {
        if (function != null) {
            return DefaultRequestConfig.Companion.create(function);
        }
        return new DefaultRequestConfig();
    }
}
