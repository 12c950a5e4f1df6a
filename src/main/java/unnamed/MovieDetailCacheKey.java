package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the cache key under which a movie's detail data is stored.
 */
@StabilityInferred(parameters = 1)
public final class MovieDetailCacheKey {
    public static final int STABLE = 0;

    @Inject
    public MovieDetailCacheKey() {
    }

    public final @NotNull String getCacheKey(@NotNull String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        // For movieId "123" the key is "VNR_MOV_DET.123".
        return "VNR_MOV_DET." + movieId;
    }
}
