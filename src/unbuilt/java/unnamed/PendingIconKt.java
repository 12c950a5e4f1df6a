/*
 * Builds the rounded Pending vector icon on the first request and keeps it in cachedPending, so
 * later calls return that same instance without rebuilding it. The icon is 24 by 24 with a 24 by
 * 24 viewport and one path of four closed subpaths, drawn with the default fill type, color,
 * stroke cap and join.
 */
package unnamed;

public final class PendingIconKt {
    @Nullable
    public static VectorIcon cachedPending;

    @NonNull
    public static final VectorIcon getPending(@NonNull IconSets.Rounded rounded) {
        // The icon is built once and cached.
        VectorIcon cached = cachedPending;
        if (cached != null) {
            return cached;
        }
        VectorIcon.Builder builder = new VectorIcon.Builder("Rounded.Pending", DpValues.of(24.0F), DpValues.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int fillType = VectorFillTypes.defaultFillType();
        SolidFill fill = new SolidFill(ColorValues.Companion.defaultColor(), null);
        int strokeCap = StrokeCaps.Companion.defaultCap();
        int strokeJoin = StrokeJoins.Companion.defaultJoin();
        PathNodeBuilder path = new PathNodeBuilder();
        // Outer ring: from the top point (12,2) the curves pass through (2,12), (12,22) and
        // (22,12) and return, tracing a radius-10 circle centred at (12,12).
        path.moveTo(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.curveToRelative(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        path.curveTo(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        // Three dots of radius 1.5 centred on y 12 at x 7, 12 and 17. Each starts at its bottom
        // point, such as (7,13.5).
        path.moveTo(7.0F, 13.5F);
        path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
        path.curveToRelative(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
        path.curveTo(8.5F, 12.83F, 7.83F, 13.5F, 7.0F, 13.5F);
        path.close();
        path.moveTo(12.0F, 13.5F);
        path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
        path.curveToRelative(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
        path.curveTo(13.5F, 12.83F, 12.83F, 13.5F, 12.0F, 13.5F);
        path.close();
        path.moveTo(17.0F, 13.5F);
        path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
        path.curveToRelative(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
        path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
        path.curveTo(18.5F, 12.83F, 17.83F, 13.5F, 17.0F, 13.5F);
        path.close();
        VectorIcon icon = VectorIcon.Builder.addPath(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336,
                null).build();
        cachedPending = icon;
        return icon;
    }
}
