/*
 * A singleton that calls View's translation-callback setters, which exist only from API level 31.
 * Callers must check the SDK level first. @DoNotInline keeps each API-31 call in its own method so
 * it is not merged into callers. Both methods pass straight through to the view and hold no state.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@RequiresApi(31)
public final class ViewTranslationHelper {
    public static final int $stable = 0;

    @NotNull
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    @DoNotInline
    @RequiresApi(31)
    public final void clearViewTranslation(@NotNull View view) {
        view.clearViewTranslationCallback();
    }

    @DoNotInline
    @RequiresApi(31)
    public final void setViewTranslationCallback(@NotNull View view, @NotNull ViewTranslationCallback rootTranslationCallback) {
        view.setViewTranslationCallback(rootTranslationCallback);
    }
}
