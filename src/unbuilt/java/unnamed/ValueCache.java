/*
 * Typed value cache: each CacheKey fixes the type of the value it stores, so getOrCompute,
 * putValue and evictValue need no casts.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;

public interface ValueCache extends Attributes2 {
    <T> void evictValue(@NonNull CacheKey<T> cacheKey);

    @NonNull
    <T> T getOrCompute(@NonNull CacheKey<T> cacheKey, @NonNull Function0<? extends T> function0);

    <T> void putValue(@NonNull CacheKey<T> cacheKey, @NonNull T t);
}
