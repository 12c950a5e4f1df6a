/*
 * Builds a zoom-out vector icon on a 24 by 24 viewport from one black-filled path, and builds it
 * only once. The first call constructs it and stores it in cachedIcon, and every later call
 * returns that same object.
 */
package unnamed;

@SourceDebugExtension("SMAP\nZoomOut.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZoomOut.kt\nandroidx/compose/material/icons/twotone/ZoomOutKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,62:1\n212#2,12:63\n233#2,18:76\n253#2:113\n174#3:75\n705#4,2:94\n717#4,2:96\n719#4,11:102\n72#5,4:98\n*S KotlinDebug\n*F\n+ 1 ZoomOut.kt\nandroidx/compose/material/icons/twotone/ZoomOutKt\n*L\n29#1:63,12\n30#1:76,18\n30#1:113\n29#1:75\n30#1:94,2\n30#1:96,2\n30#1:102,11\n30#1:98,4\n*E\n")
public final class ZoomOutKt {
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector zoomOut(@NonNull Icons.TwoTone $this$ZoomOut) {
        // A non-null cache returns at once, so the path below runs only until one build completes.
        ImageVector icon = cachedIcon;
        if (icon != null) {
            Intrinsics.checkNotNull(icon);
            return icon;
        }
        // The viewport is 24 by 24 units; the coordinates below are in those units.
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.ZoomOut", ve6.g(24.0F), ve6.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.a();
        // Traces three subpaths: a lens outline with a handle, an inner circle nested in it, and a
        // bar.
        PathBuilder path = new PathBuilder();
        // The outer outline is a circle centered at (9.5, 9.5) with radius 6.5, touching (9.5, 3)
        // and (3, 9.5). A handle runs from its lower right to (20.49, 19).
        path.moveTo(15.5F, 14.0F);
        path.horizontalLineToRelative(-0.79F);
        path.lineToRelative(-0.28F, -0.27F);
        path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
        path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
        path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
        path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
        path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
        path.lineToRelative(0.27F, 0.28F);
        path.verticalLineToRelative(0.79F);
        path.lineToRelative(5.0F, 4.99F);
        path.lineTo(20.49F, 19.0F);
        path.lineToRelative(-4.99F, -5.0F);
        path.close();
        // Inner circle around the same center with radius 4.5: it starts at (9.5, 14), and 14
        // minus 9.5 gives 4.5.
        path.moveTo(9.5F, 14.0F);
        path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
        path.close();
        // Bar from x 7 to 12 and y 9 to 10: the move to (7, 9) plus 5 across and 1 down.
        path.moveTo(7.0F, 9.0F);
        path.horizontalLineToRelative(5.0F);
        path.verticalLineToRelative(1.0F);
        path.lineTo(7.0F, 10.0F);
        path.close();
        // The single path uses the black fill at full alpha; the remaining arguments, including
        // the 14336 mask, go straight to addPath$default.
        ImageVector result = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
        // Stored before returning, so later calls skip the build.
        cachedIcon = result;
        Intrinsics.checkNotNull(result);
        return result;
    }
}
