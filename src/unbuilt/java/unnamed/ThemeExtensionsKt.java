/*
 * Two extension getters look up theme values on an ExecutionContext under the ThemeKeys color and
 * shape keys, and each falls back to a default when the lookup returns null.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ThemeExtensionsKt {
    /**
     * Never returns null. A missing color yields EmptyAttributes.create(), and a missing shape
     * yields Shape.Default.create().
     */
    @NonNull
    public static final Attributes2 getThemeColorOrDefault(@NonNull ExecutionContext executionContext) {
        Intrinsics.checkNotNullParameter(executionContext, "<this>");
        Attributes2 colors = executionContext.get(ThemeKeys.INSTANCE.colorKey());
        if (colors == null) {
            return EmptyAttributes.create();
        }
        return colors;
    }

    @NonNull
    public static final Shape getThemeShapeOrDefault(@NonNull ExecutionContext executionContext) {
        Intrinsics.checkNotNullParameter(executionContext, "<this>");
        Shape shape = executionContext.get(ThemeKeys.INSTANCE.shapeKey());
        // A shape stored under the key is returned as it is, and only a null lookup reaches
        // Shape.Default.create().
        return shape == null ? Shape.Default.create() : shape;
    }
}
