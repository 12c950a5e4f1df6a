/*
 * Builds a 24 by 24 vector icon of two rounded pause bars inside a circular ring, and caches it in
 * a static field so later calls return the same ImageVector. The icon is one solid black filled
 * path with four closed subpaths: left bar, outer circle, inner circle and right bar.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nPauseCircleOutline.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PauseCircleOutline.kt\nandroidx/compose/material/icons/rounded/PauseCircleOutlineKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,65:1\n212#2,12:66\n233#2,18:79\n253#2:116\n174#3:78\n705#4,2:97\n717#4,2:99\n719#4,11:105\n72#5,4:101\n*S KotlinDebug\n*F\n+ 1 PauseCircleOutline.kt\nandroidx/compose/material/icons/rounded/PauseCircleOutlineKt\n*L\n29#1:66,12\n30#1:79,18\n30#1:116\n29#1:78\n30#1:97,2\n30#1:99,2\n30#1:105,11\n30#1:101,4\n*E\n"})
public final class PauseCircleOutlineKt {
    // Null until the first getPauseCircleOutline call stores the built vector.
    @Nullable
    public static ImageVector _pauseCircleOutline;

    @NonNull
    public static final ImageVector getPauseCircleOutline(@NonNull IconGroups.Rounded rounded) {
        ImageVector existing = _pauseCircleOutline;
        if (existing != null) {
            Intrinsics.checkNotNull(existing);
            return existing;
        } else {
            // Size is 24dp by 24dp over a 24 by 24 viewport, so path units map one to one onto dp.
            ImageVector.Builder builder = new ImageVector.Builder("Rounded.PauseCircleOutline", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int defaultBlendMode = BlendModeDefaults.getDefaultBlendMode();
            SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
            int strokeCap = StrokeCap.Butt.getValue();
            int strokeJoin = StrokeJoin.Miter.getValue();
            PathBuilder pathBuilder = new PathBuilder();
            // Left bar: from (10,16) the path rises along x=11 to (11,9), rounds over the top at
            // (10,8) and returns down x=9, giving a bar 2 wide and 8 tall with corners of radius
            // 1.
            pathBuilder.moveTo(10.0F, 16.0F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.lineTo(11.0F, 9.0F);
            pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.verticalLineToRelative(6.0F);
            pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.close();
            // Outer circle of radius 10 around (12,12), started at the top point (12,2) and run
            // through the left, bottom and right points.
            pathBuilder.moveTo(12.0F, 2.0F);
            pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            pathBuilder.close();
            // Inner circle of radius 8, started at the bottom point (12,20) and run through the
            // left, top and right points. This winds opposite to the outer circle, so under a
            // non-zero fill rule a ring 2 units wide remains.
            pathBuilder.moveTo(12.0F, 20.0F);
            pathBuilder.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
            pathBuilder.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
            pathBuilder.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
            pathBuilder.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
            pathBuilder.close();
            // Right bar: the left bar moved 4 units right, spanning x=13 to 15.
            pathBuilder.moveTo(14.0F, 16.0F);
            pathBuilder.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.lineTo(15.0F, 9.0F);
            pathBuilder.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.verticalLineToRelative(6.0F);
            pathBuilder.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.close();
            ImageVector imageVector = ImageVector.Builder.addPath$default(builder, pathBuilder.build(), defaultBlendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            // Stored before returning, so the path is built only on the first call.
            _pauseCircleOutline = imageVector;
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
    }
}
