/*
 * Builds a FontWeightInterceptor from the font weight adjustment in the context's current
 * configuration, or from 0 where that setting does not exist.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import androidx.annotation.NonNull;

public final class FontWeightFactory {
    @NonNull
    public static final FontWeightInterceptor create(@NonNull Context context) {
        // fontWeightAdjustment exists only from API 31, so older versions get 0.
        int weightAdjustment;
        if (Build.VERSION.SDK_INT >= 31) {
            weightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        } else {
            weightAdjustment = 0;
        }
        // Each call builds a new interceptor from the value read at that moment.
        return new FontWeightInterceptor(weightAdjustment);
    }
}
