/*
 * Lazily builds and caches a 24 by 24 vector icon named "Outlined._3p". The first call draws four
 * closed subpaths with a black solid fill: a speech bubble with a tail at the lower left, an inner
 * outline of that bubble, a small circle for a head centred at (12, 8) and a shoulders shape
 * resting on y 14. While the static field is set, later calls return that same object without
 * rebuilding it.
 */
package unnamed;

@SourceDebugExtension({"SMAP\n_3p.kt\nKotlin\n*S Kotlin\n*F\n+ 1 _3p.kt\nandroidx/compose/material/icons/outlined/_3pKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,69:1\n212#2,12:70\n233#2,18:83\n253#2:120\n174#3:82\n705#4,2:101\n717#4,2:103\n719#4,11:109\n72#5,4:105\n*S KotlinDebug\n*F\n+ 1 _3p.kt\nandroidx/compose/material/icons/outlined/_3pKt\n*L\n29#1:70,12\n30#1:83,18\n30#1:120\n29#1:82\n30#1:101,2\n30#1:103,2\n30#1:109,11\n30#1:105,4\n*E\n"})
public final class OutlinedThirdPartyIcons {
    // Null until the first call builds the icon; after that, calls return this instance for as
    // long as it stays set.
    @Nullable
    public static VectorIcon cachedIcon;

    @NotNull
    public static final VectorIcon get_3p(@NotNull IconThemes.OutlinedGroup group) {
        VectorIcon cached = cachedIcon;
        if (cached != null) {
            return cached;
        }
        // Width and height are 24 dp and the viewport is 24 by 24 units, so path coordinates map
        // one to one onto dp.
        VectorIcon.Builder builder = new VectorIcon.Builder("Outlined._3p", DpValue.of(24.0F), DpValue.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int fillType = BlendModeDefaults.getDefault();
        SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCaps.Butt.getValue();
        int strokeJoin = StrokeJoins.Miter.getValue();
        PathBuilder path = new PathBuilder();
        // Outer bubble: it starts at the top-right corner and runs left along y 2, then down the
        // left edge to (2, 22). A tail climbs back to (6, 18), the path crosses to x 20 and climbs
        // the right edge, with corners rounded by about 1 unit.
        path.moveTo(20.0F, 2.0F);
        path.horizontalLineTo(4.01F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.lineTo(2.0F, 22.0F);
        path.lineToRelative(4.0F, -4.0F);
        path.horizontalLineToRelative(14.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineTo(4.0F);
        path.curveTo(22.0F, 2.9F, 21.1F, 2.0F, 20.0F, 2.0F);
        path.close();
        // Inner outline of the bubble, running from (20, 16) to the tail notch at (4, 17.17), up
        // to y 4 and back across to x 20.
        path.moveTo(20.0F, 16.0F);
        path.horizontalLineTo(5.17F);
        path.lineTo(4.0F, 17.17F);
        path.verticalLineTo(4.0F);
        path.horizontalLineToRelative(16.0F);
        path.verticalLineTo(16.0F);
        path.close();
        // Circle of radius 2 centred on (12, 8); each reflective curve mirrors the previous
        // control point to draw the next quarter.
        path.moveTo(12.0F, 10.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
        path.reflectiveCurveTo(10.9F, 10.0F, 12.0F, 10.0F);
        path.close();
        // Shoulders spanning x 8 to 16, rising from a flat base at y 14 to a rounded top at y 11.
        path.moveTo(16.0F, 13.43F);
        path.curveToRelative(0.0F, -0.81F, -0.48F, -1.53F, -1.22F, -1.85F);
        path.curveTo(13.93F, 11.21F, 12.99F, 11.0F, 12.0F, 11.0F);
        path.curveToRelative(-0.99F, 0.0F, -1.93F, 0.21F, -2.78F, 0.58F);
        path.curveTo(8.48F, 11.9F, 8.0F, 12.62F, 8.0F, 13.43F);
        path.verticalLineTo(14.0F);
        path.horizontalLineToRelative(8.0F);
        path.verticalLineTo(13.43F);
        path.close();
        // All four subpaths go into a single path with the black fill, and build() yields the icon
        // that is cached and returned.
        VectorIcon icon = VectorIcon.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336,
                null).build();
        cachedIcon = icon;
        return icon;
    }
}
