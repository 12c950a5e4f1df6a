/*
 * Builds the outlined TTY icon once, caches it in a static field and returns the same ImageVector
 * on every later call. One black-filled path in a 24 by 24 viewport holds eleven 2 by 2 key
 * squares in three rows. It also holds a handset outline with two smaller closed subpaths inside
 * it. The squares appear in the path data out of row order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nTty.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Tty.kt\nandroidx/compose/material/icons/outlined/TtyKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,133:1\n212#2,12:134\n233#2,18:147\n253#2:184\n174#3:146\n705#4,2:165\n717#4,2:167\n719#4,11:173\n72#5,4:169\n*S KotlinDebug\n*F\n+ 1 Tty.kt\nandroidx/compose/material/icons/outlined/TtyKt\n*L\n29#1:134,12\n30#1:147,18\n30#1:184\n29#1:146\n30#1:165,2\n30#1:167,2\n30#1:173,11\n30#1:169,4\n*E\n")
public final class OutlinedTtyKt {

    @Nullable
    public static ImageVector outlinedTtyIcon;

    @NonNull
    public static final ImageVector getTty(@NonNull IconGroups.OutlinedGroup $this$Tty) {

        // Reuses the cached icon when one is present.
        ImageVector imageVector = outlinedTtyIcon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The icon is 24 dp square with a matching 24-unit viewport, one unit per dp.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Outlined.Tty", DpUnits.of(24.0f), DpUnits.of(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = BlendModeDefaults.defaultFillType();
        SolidColor solidColor = new SolidColor(Colors.Companion.getBlack(), null);

        int strokeCap = StrokeCap.Companion.getButt();
        int strokeJoin = StrokeJoin.Companion.getMiter();

        PathBuilder pathBuilder = new PathBuilder();
        // Each key square traces a 2 by 2 box; from (16, 6) this one covers x 14 to 16 and y 4 to
        // 6. The top row at y 4 to 6 has squares starting at x 11, 14, 17 and 20. The middle row
        // at y 7 to 9 starts at x 13, 16 and 19, and the bottom row at y 10 to 12 starts at x 11,
        // 14, 17 and 20.
        pathBuilder.moveTo(16.0f, 6.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.close();
        // Square at x 16 to 18, y 7 to 9, in the middle row.
        pathBuilder.moveTo(18.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.close();
        // Square at x 19 to 21, y 7 to 9, in the middle row.
        pathBuilder.moveTo(19.0f, 9.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.close();
        // Square at x 17 to 19, y 4 to 6, in the top row.
        pathBuilder.moveTo(19.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.close();
        // Square at x 13 to 15, y 7 to 9, in the middle row.
        pathBuilder.moveTo(15.0f, 7.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.close();
        // Square at x 17 to 19, y 10 to 12, in the bottom row.
        pathBuilder.moveTo(19.0f, 10.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(10.0f);
        pathBuilder.close();
        // Square at x 14 to 16, y 10 to 12, in the bottom row.
        pathBuilder.moveTo(16.0f, 10.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(10.0f);
        pathBuilder.close();
        // Square at x 11 to 13, y 4 to 6, in the top row.
        pathBuilder.moveTo(13.0f, 4.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.close();
        // Handset outline: from (20, 15.82) it runs down the right end and curves through (11,
        // 18.57) and (4.43, 12) to the top-left corner at (3.03, 3). It then follows the inner
        // notches at (8.9, 7.48), (6.1, 10.9), (12.1, 16.9) and (14.62, 14.38) back to the start.
        pathBuilder.moveTo(20.0f, 15.82f);
        pathBuilder.verticalLineToRelative(4.15f);
        pathBuilder.curveToRelative(0.0f, 0.56f, -0.47f, 1.03f, -1.03f, 1.0f);
        pathBuilder.curveToRelative(-2.89f, -0.17f, -5.6f, -1.03f, -7.97f, -2.4f);
        pathBuilder.curveTo(8.27f, 16.99f, 6.01f, 14.73f, 4.43f, 12.0f);
        pathBuilder.curveTo(3.05f, 9.63f, 2.2f, 6.92f, 2.03f, 4.03f);
        pathBuilder.curveTo(2.0f, 3.47f, 2.47f, 3.0f, 3.03f, 3.0f);
        pathBuilder.horizontalLineToRelative(4.15f);
        pathBuilder.curveToRelative(0.48f, 0.0f, 0.89f, 0.34f, 0.98f, 0.8f);
        pathBuilder.lineTo(8.9f, 7.48f);
        pathBuilder.curveToRelative(0.07f, 0.33f, -0.04f, 0.67f, -0.27f, 0.9f);
        pathBuilder.lineTo(6.1f, 10.9f);
        pathBuilder.curveToRelative(1.43f, 2.5f, 3.5f, 4.57f, 6.0f, 6.0f);
        pathBuilder.lineToRelative(2.52f, -2.52f);
        pathBuilder.curveToRelative(0.24f, -0.24f, 0.58f, -0.34f, 0.9f, -0.27f);
        pathBuilder.lineToRelative(3.67f, 0.73f);
        pathBuilder.curveTo(19.66f, 14.93f, 20.0f, 15.34f, 20.0f, 15.82f);
        pathBuilder.close();
        // Smaller closed subpath inside the handset's upper end, bounded by (5.18, 8.99), (6.83,
        // 7.34), (6.36, 5) and (4.13, 5).
        pathBuilder.moveTo(5.18f, 8.99f);
        pathBuilder.lineToRelative(1.65f, -1.65f);
        pathBuilder.lineTo(6.36f, 5.0f);
        pathBuilder.horizontalLineTo(4.13f);
        pathBuilder.curveTo(4.3f, 6.37f, 4.66f, 7.71f, 5.18f, 8.99f);
        pathBuilder.close();
        // Smaller closed subpath inside the handset's lower end, passing through (18, 16.64),
        // (15.66, 16.17), (14.01, 17.82) and (18, 18.87).
        pathBuilder.moveTo(18.0f, 16.64f);
        pathBuilder.lineToRelative(-2.34f, -0.47f);
        pathBuilder.lineToRelative(-1.65f, 1.65f);
        pathBuilder.curveToRelative(1.28f, 0.52f, 2.63f, 0.87f, 3.99f, 1.05f);
        pathBuilder.verticalLineTo(16.64f);
        pathBuilder.close();
        // Square at x 20 to 22, y 4 to 6, completing the top row.
        pathBuilder.moveTo(20.0f, 4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineTo(20.0f);
        pathBuilder.close();
        // Square at x 20 to 22, y 10 to 12, completing the bottom row.
        pathBuilder.moveTo(20.0f, 12.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineTo(12.0f);
        pathBuilder.close();
        // Square at x 11 to 13, y 10 to 12, in the bottom row.
        pathBuilder.moveTo(13.0f, 10.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(10.0f);
        pathBuilder.close();
        // All subpaths share one path, filled with solid black, and no stroke brush is passed.
        ImageVector.Builder imageVectorBuilder2 = ImageVector.Builder.addPath$default(imageVectorBuilder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector iconCheck = imageVectorBuilder2.build();
        // Cached before returning so later calls skip the build.
        outlinedTtyIcon = iconCheck;
        Intrinsics.checkNotNull(iconCheck);
        return iconCheck;
    }
}
