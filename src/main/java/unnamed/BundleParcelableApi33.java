/*
 * Gives callers the type-checked Bundle parcelable lookup through one static method that is kept
 * from inlining and marked as needing API 33, so callers must check the SDK level first.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Typed access to {@link Bundle#getParcelable(String, Class)}, available from API 33.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public class BundleParcelableApi33 {
    @DoNotInline
    public static <T> T getParcelable(@NonNull Bundle bundle, @Nullable String key,
            @NonNull Class<T> clazz) {
        // Returns null when the key has no mapping or the stored value is not of the requested
        // class.
        return bundle.getParcelable(key, clazz);
    }
}
