package unnamed;

import android.content.Context;
import android.os.Build;

public final class FontWeightFactory {
    @NonNull2
    public static final FontWeightInterceptor create(@NonNull2 Context context) {
        // fontWeightAdjustment exists only from API 31, so older versions get 0.
        int weightAdjustment;
        if (Build.VERSION.SDK_INT >= 31) {
            weightAdjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        } else {
            weightAdjustment = 0;
        }
        return new FontWeightInterceptor(weightAdjustment);
    }
}
