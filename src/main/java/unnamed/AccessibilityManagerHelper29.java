/*
 * Passes a caller's timeout and UI content flags to the platform accessibility manager and returns
 * the timeout it recommends, through one shared instance that is meant for API 29 and above.
 */
package unnamed;

import androidx.annotation.DoNotInline;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RequiresApi;
import androidx.compose.runtime.internal.StabilityInferred;
import android.view.accessibility.AccessibilityManager;

@RequiresApi(29)
@StabilityInferred(parameters = 1)
public final class AccessibilityManagerHelper29 {
    public static final int parameterVersion = 0;

    @NotNull
    public static final AccessibilityManagerHelper29 INSTANCE = new AccessibilityManagerHelper29();

    /**
     * Marked not to be inlined, so the call to the API 29 method stays inside this class instead
     * of being copied into callers.
     */
    @DoNotInline
    public final int getRecommendedTimeout(@NotNull AccessibilityManager accessibilityManager, int originalTimeout, int uiContentFlags) {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }
}
