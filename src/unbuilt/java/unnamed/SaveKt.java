/*
 * Lazily builds and caches a 24 by 24 filled save icon as an ImageVector. The first call traces
 * one black-filled path made of three subpaths and stores the result in the static field, and
 * later calls return that stored vector without tracing again.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nSave.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Save.kt\nandroidx/compose/material/icons/filled/SaveKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 Save.kt\nandroidx/compose/material/icons/filled/SaveKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n"})
public final class SaveKt {
    @Nullable
    public static ImageVector save;

    @NonNull
    public static final ImageVector getSave(@NonNull Icons.Filled $this$Save) {
        ImageVector cached = save;
        // Once the field is filled, the build is short-circuited and the same instance is handed
        // back.
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        } else {
            // The viewport of 24 by 24 units matches the 24 dp size, so one path unit maps to one
            // dp.
            ImageVector.Builder $this$apply = new ImageVector.Builder("Filled.Save", Dp.of(24.0f), Dp.of(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
            final int pathFillType = VectorKt.getDefaultFillType();
            final SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
            final int strokeCap = StrokeCap.Companion.getButt();
            final int strokeJoin = StrokeJoin.Companion.getMiter();
            PathBuilder pathBuilder = new PathBuilder();
            // Outer body: a square from (3,3) to (21,21) with three rounded corners, and its
            // top-right corner cut diagonally from (17,3) to (21,7).
            pathBuilder.moveTo(17.0f, 3.0f);
            pathBuilder.lineTo(5.0f, 3.0f);
            pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.verticalLineToRelative(14.0f);
            pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
            pathBuilder.horizontalLineToRelative(14.0f);
            pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.lineTo(21.0f, 7.0f);
            pathBuilder.lineToRelative(-4.0f, -4.0f);
            pathBuilder.close();
            // Disk of radius 3 centred at (12,16), traced bottom, left, top, right, which is
            // opposite to the body's direction, so under the default non-zero fill it is cut out
            // of the body.
            pathBuilder.moveTo(12.0f, 19.0f);
            pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
            pathBuilder.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
            pathBuilder.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
            pathBuilder.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
            pathBuilder.close();
            // Rectangle from (5,5) to (15,9), also traced against the body's direction and so left
            // unfilled.
            pathBuilder.moveTo(15.0f, 9.0f);
            pathBuilder.lineTo(5.0f, 9.0f);
            pathBuilder.lineTo(5.0f, 5.0f);
            pathBuilder.horizontalLineToRelative(10.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.close();
            ImageVector built = ImageVector.Builder.addPath$default($this$apply, pathBuilder.getNodes(), pathFillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
            // Stored before returning, so the next call takes the cached branch.
            save = built;
            Intrinsics.checkNotNull(built);
            return built;
        }
    }
}
