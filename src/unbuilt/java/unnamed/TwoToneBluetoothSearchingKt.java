/*
 * Builds a mirrored two-tone icon as one filled path of five subpaths and caches it in a static
 * field, so only the first call builds it. Two curved pieces on the right sit beside a main
 * outline, and opposite winding cuts two triangular holes out of that outline.
 */
package unnamed;

@SourceDebugExtension("SMAP\nBluetoothSearching.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BluetoothSearching.kt\nandroidx/compose/material/icons/automirrored/twotone/BluetoothSearchingKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,78:1\n223#2:79\n216#2,3:80\n219#2,4:84\n233#2,18:88\n253#2:125\n174#3:83\n705#4,2:106\n717#4,2:108\n719#4,11:114\n72#5,4:110\n*S KotlinDebug\n*F\n+ 1 BluetoothSearching.kt\nandroidx/compose/material/icons/automirrored/twotone/BluetoothSearchingKt\n*L\n29#1:79\n29#1:80,3\n29#1:84,4\n31#1:88,18\n31#1:125\n29#1:83\n31#1:106,2\n31#1:108,2\n31#1:114,11\n31#1:110,4\n*E\n")
public final class TwoToneBluetoothSearchingKt {
    @Nullable
    public static ImageVector cachedBluetoothSearching;

    @NonNull
    public static final ImageVector createBluetoothSearching(@NonNull Icons.AutoMirrored.TwoTone autoMirroredTwoToneIconTheme) {
        ImageVector cached = cachedBluetoothSearching;
        if (cached != null) {
            return cached;
        }

        // autoMirror is true, so the icon flips in right-to-left layouts.
        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.TwoTone.BluetoothSearching", Dp.constructorImpl(24f), Dp.constructorImpl(24f), 24f, 24f, 0L, 0, true, 96, null);
        PathBuilder pathBuilder = new PathBuilder();
        // A small lens from (14.24, 12.01) to (16.56, 14.33), curving through (17, 12) to (16.57,
        // 9.69) and back.
        pathBuilder.moveTo(14.24f, 12.01f);
        pathBuilder.lineToRelative(2.32f, 2.32f);
        pathBuilder.curveToRelative(0.28f, -0.72f, 0.44f, -1.51f, 0.44f, -2.33f);
        pathBuilder.reflectiveCurveToRelative(-0.16f, -1.59f, -0.43f, -2.31f);
        pathBuilder.lineToRelative(-2.33f, 2.32f);
        pathBuilder.close();
        // A wider arc band from y 6.71 to 17.21, with its inner edge at x 18.27 to 19.25 and its
        // outer edge reaching about x 21.01. The reflective curve mirrors the previous control
        // point, so the inner edge bulges evenly above and below y 12.
        pathBuilder.moveTo(19.53f, 6.71f);
        pathBuilder.lineToRelative(-1.26f, 1.26f);
        pathBuilder.curveToRelative(0.63f, 1.21f, 0.98f, 2.57f, 0.98f, 4.02f);
        pathBuilder.reflectiveCurveToRelative(-0.36f, 2.82f, -0.98f, 4.02f);
        pathBuilder.lineToRelative(1.2f, 1.2f);
        pathBuilder.curveToRelative(0.97f, -1.54f, 1.54f, -3.36f, 1.54f, -5.31f);
        pathBuilder.curveToRelative(-0.01f, -1.89f, -0.55f, -3.67f, -1.48f, -5.19f);
        pathBuilder.close();
        // Main outline, symmetric about y 12. It has a stem at x 9 from y 2 to 22, two arms
        // reaching left to x 3, and diagonals from (10, 2) and (10, 22) out to x 15.71 that turn
        // back in to (11.41, 12).
        pathBuilder.moveTo(15.71f, 7.71f);
        pathBuilder.lineTo(10f, 2f);
        pathBuilder.lineTo(9f, 2f);
        pathBuilder.verticalLineToRelative(7.59f);
        pathBuilder.lineTo(4.41f, 5f);
        pathBuilder.lineTo(3f, 6.41f);
        pathBuilder.lineTo(8.59f, 12f);
        pathBuilder.lineTo(3f, 17.59f);
        pathBuilder.lineTo(4.41f, 19f);
        pathBuilder.lineTo(9f, 14.41f);
        pathBuilder.lineTo(9f, 22f);
        pathBuilder.horizontalLineToRelative(1f);
        pathBuilder.lineToRelative(5.71f, -5.71f);
        pathBuilder.lineToRelative(-4.3f, -4.29f);
        pathBuilder.lineToRelative(4.3f, -4.29f);
        pathBuilder.close();
        // The upper triangle (11, 5.83), (12.88, 7.71), (11, 9.59) winds opposite to the main
        // outline, leaving a hole in its upper wing.
        pathBuilder.moveTo(11f, 5.83f);
        pathBuilder.lineToRelative(1.88f, 1.88f);
        pathBuilder.lineTo(11f, 9.59f);
        pathBuilder.lineTo(11f, 5.83f);
        pathBuilder.close();
        // The lower hole is the upper triangle mirrored about y 12: 5.83 becomes 18.17 and 9.59
        // becomes 14.41.
        pathBuilder.moveTo(12.88f, 16.29f);
        pathBuilder.lineTo(11f, 18.17f);
        pathBuilder.verticalLineToRelative(-3.76f);
        pathBuilder.lineToRelative(1.88f, 1.88f);
        pathBuilder.close();
        ImageVector build = ImageVector.Builder.addPath(builder, pathBuilder.build(), VectorKt.getDefaultFillType(), "", new SolidColor(Color.Companion.getBlack(), null), 1f, null, 1f, 1f, StrokeCap.Companion.getButt(), StrokeJoin.Companion.getMiter(), 1f, 0f, 0f, 0f, 14336, null).build();
        cachedBluetoothSearching = build;
        return build;
    }
}
