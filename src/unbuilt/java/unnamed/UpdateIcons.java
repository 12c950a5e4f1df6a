/*
 * Lazily builds and caches the 24 by 24 "TwoTone.Update" vector icon, made of clock hands and a
 * circular arrow filled in black. The first call draws two closed subpaths and stores the result
 * in a static field. Later calls return that object while the field is set.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nUpdate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Update.kt\nandroidx/compose/material/icons/twotone/UpdateKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,60:1\n212#2,12:61\n233#2,18:74\n253#2:111\n174#3:73\n705#4,2:92\n717#4,2:94\n719#4,11:100\n72#5,4:96\n*S KotlinDebug\n*F\n+ 1 Update.kt\nandroidx/compose/material/icons/twotone/UpdateKt\n*L\n29#1:61,12\n30#1:74,18\n30#1:111\n29#1:73\n30#1:92,2\n30#1:94,2\n30#1:100,11\n30#1:96,4\n*E\n"})
public final class UpdateIcons {
    @Nullable
    public static VectorIcon updateIcon;

    @NotNull
    public static final VectorIcon getUpdateIcon(@NotNull IconThemes.TwoToneIconTheme theme) {
        VectorIcon cached = updateIcon;
        if (cached != null) {
            return cached;
        }
        // A 24 dp square with a 24-unit viewport, so path coordinates equal dp.
        VectorIcon.Builder builder = new VectorIcon.Builder("TwoTone.Update", DpValue.of(24.0F), DpValue.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int fillType = BlendModeDefaults.getDefault();
        SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCaps.Butt.getValue();
        int strokeJoin = StrokeJoins.Miter.getValue();
        PathBuilder path = new PathBuilder();
        // Clock hands: down from (11, 8) to y 13, diagonally out to (15.25, 15.52), then to
        // (16.02, 14.24), back to (12.5, 12.15), up to y 8 and closed at x 11.
        path.moveTo(11.0F, 8.0F);
        path.verticalLineToRelative(5.0F);
        path.lineToRelative(4.25F, 2.52F);
        path.lineToRelative(0.77F, -1.28F);
        path.lineToRelative(-3.52F, -2.09F);
        path.verticalLineTo(8.0F);
        path.horizontalLineTo(11.0F);
        path.close();
        // Arrow ring: it rises from (21, 10) to the arrowhead tip at (21, 3) and traces a radius-9
        // circle around (12, 12). A radius-7 circle runs back inside it, ending at (16.95, 7.05)
        // before joining the head at (14, 10).
        path.moveTo(21.0F, 10.0F);
        path.verticalLineTo(3.0F);
        path.lineToRelative(-2.64F, 2.64F);
        path.curveTo(16.74F, 4.01F, 14.49F, 3.0F, 12.0F, 3.0F);
        path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
        path.reflectiveCurveToRelative(4.03F, 9.0F, 9.0F, 9.0F);
        path.reflectiveCurveToRelative(9.0F, -4.03F, 9.0F, -9.0F);
        path.horizontalLineToRelative(-2.0F);
        path.curveToRelative(0.0F, 3.86F, -3.14F, 7.0F, -7.0F, 7.0F);
        path.reflectiveCurveToRelative(-7.0F, -3.14F, -7.0F, -7.0F);
        path.reflectiveCurveToRelative(3.14F, -7.0F, 7.0F, -7.0F);
        path.curveToRelative(1.93F, 0.0F, 3.68F, 0.79F, 4.95F, 2.05F);
        path.lineTo(14.0F, 10.0F);
        path.horizontalLineTo(21.0F);
        path.close();
        // Both subpaths share one path and the black fill; the built icon is cached before it is
        // returned.
        VectorIcon icon = VectorIcon.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336,
                null).build();
        updateIcon = icon;
        return icon;
    }
}
