package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueCache extends Attributes2 {
    <T> void evictValue(@NonNull2 CacheKey<T> cacheKey);

    /**
     * Keys carry the value type, so the result comes back typed and declared non-null.
     */
    @NonNull2
    <T> T getOrCompute(@NonNull2 CacheKey<T> cacheKey, @NonNull2 Function0<? extends T> function0);

    <T> void putValue(@NonNull2 CacheKey<T> cacheKey, @NonNull2 T t);
}
