/*
 * Builds the outlined reduced-legroom seat icon as a 24 by 24 dp vector on the first request and
 * caches it in a static field, so later calls return the same instance without rebuilding it. One
 * PathBuilder collects two closed subpaths. Its nodes go to the ImageVector builder together with
 * the default fill type, a solid color brush, alpha 1 and the stroke cap and join values, and then
 * build() runs. The Icons.Outlined argument is never read; it only places the getter under that
 * icon group.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nAirlineSeatLegroomReduced.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AirlineSeatLegroomReduced.kt\nandroidx/compose/material/icons/outlined/AirlineSeatLegroomReducedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,63:1\n212#2,12:64\n233#2,18:77\n253#2:114\n174#3:76\n705#4,2:95\n717#4,2:97\n719#4,11:103\n72#5,4:99\n*S KotlinDebug\n*F\n+ 1 AirlineSeatLegroomReduced.kt\nandroidx/compose/material/icons/outlined/AirlineSeatLegroomReducedKt\n*L\n29#1:64,12\n30#1:77,18\n30#1:114\n29#1:76\n30#1:95,2\n30#1:97,2\n30#1:103,11\n30#1:99,4\n*E\n"})
public final class AirlineSeatLegroomReducedKt {
    // Null until the first call; after that it holds the built vector.
    @Nullable
    public static ImageVector cachedAirlineSeatLegroomReduced;

    @NotNull
    public static final ImageVector getAirlineSeatLegroomReduced(@NotNull Icons.Outlined outlinedGroup) {
        ImageVector imageVector = cachedAirlineSeatLegroomReduced;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // A width and height of 24 dp over a 24 by 24 viewport make one path unit equal to one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.AirlineSeatLegroomReduced", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int capValue = StrokeCap.Companion.a();
        int joinValue = StrokeJoin.Companion.a();
        PathBuilder pathBuilder = new PathBuilder();
        // Seat and leg outline starting at (19.97, 19.2). The relative moves pass through (18.5,
        // 21), (14, 18), (15, 14), (9, 14), (6, 11), (6, 3), (12, 9), (19, 11) and (17, 18), then
        // end back at (19.97, 19.2) before close.
        pathBuilder.moveTo(19.97f, 19.2f);
        pathBuilder.curveToRelative(0.18f, 0.96f, -0.55f, 1.8f, -1.47f, 1.8f);
        pathBuilder.horizontalLineTo(14.0f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.lineToRelative(1.0f, -4.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.curveToRelative(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.lineToRelative(-2.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(1.44f);
        pathBuilder.curveToRelative(0.73f, 0.0f, 1.39f, 0.49f, 1.53f, 1.2f);
        pathBuilder.close();
        // Seat back: from (5, 12) up to (5, 3), across to (3, 3), down to (3, 12), curving to (8,
        // 17), then through (12, 17), (12, 15) and (8, 15), and curving back to (5, 12).
        pathBuilder.moveTo(5.0f, 12.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineTo(3.0f);
        pathBuilder.verticalLineToRelative(9.0f);
        pathBuilder.curveToRelative(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        pathBuilder.close();
        ImageVector build = ImageVector.Builder.d(builder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, capValue, joinValue, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored before returning, so the next call takes the early return above.
        cachedAirlineSeatLegroomReduced = build;
        Intrinsics.checkNotNull(build);
        return build;
    }
}
