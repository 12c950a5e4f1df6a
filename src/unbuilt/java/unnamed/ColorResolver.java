/*
 * Reads a color resource with the context's theme, an API 23 call, and returns ColorKt.b applied
 * to that ARGB int.
 */
package unnamed;

import android.content.Context;

@RequiresApi(23)
public final class ColorResolver {

    @NotNull
    public static final ColorResolver INSTANCE = new ColorResolver();

    @DoNotInline
    public final long resolveColor(@NotNull Context context, @ColorRes int i) {
        return ColorKt.b(context.getResources().getColor(i, context.getTheme()));
    }
}
