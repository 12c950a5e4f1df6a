/*
 * Builds the auto-mirrored Bluetooth-searching icon on first use and caches it in a static field.
 * One black-filled path holds five closed subpaths: a small arc, a larger arc, the main rune
 * outline and two small triangles inside it. Each later call returns the cached instance.
 */
package unnamed;

/* compiled from: BluetoothSearching.kt */
@SourceDebugExtension({"SMAP\nBluetoothSearching.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BluetoothSearching.kt\nandroidx/compose/material/icons/automirrored/sharp/BluetoothSearchingKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,78:1\n223#2:79\n216#2,3:80\n219#2,4:84\n233#2,18:88\n253#2:125\n174#3:83\n705#4,2:106\n717#4,2:108\n719#4,11:114\n72#5,4:110\n*S KotlinDebug\n*F\n+ 1 BluetoothSearching.kt\nandroidx/compose/material/icons/automirrored/sharp/BluetoothSearchingKt\n*L\n29#1:79\n29#1:80,3\n29#1:84,4\n31#1:88,18\n31#1:125\n29#1:83\n31#1:106,2\n31#1:108,2\n31#1:114,11\n31#1:110,4\n*E\n"})
public final class AutoMirroredSharpBluetoothSearchingKt {
    // Stays null until the first build; every call after that returns this object.
    @Nullable
    public static ImageVector cachedBluetoothSearching;

    @NonNull
    public static final ImageVector getBluetoothSearching(@NonNull IconGroups.AutoMirrored.Sharp $this$BluetoothSearching) {
        ImageVector imageVector = cachedBluetoothSearching;
        // A non-null cache short-circuits the whole path construction.
        if (imageVector != null) {
            return imageVector;
        }
        // True in the auto-mirror position marks the icon for horizontal flipping in right-to-left
        // layouts.
        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Sharp.BluetoothSearching", Dp.of(24.0f), Dp.of(24.0f), 24.0f, 24.0f, 0L, 0, true, 96, null);
        int fillType = VectorDefaults.getDefaultFillType();
        SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Butt.getValue();
        int strokeJoin = StrokeJoin.Miter.getValue();
        PathBuilder path = new PathBuilder();
        // Inner arc: from (14.24,12.01) out to (16.56,14.33), curve to (17,12), then the
        // reflective curve mirrors the last control point and ends at (16.57,9.69) before the line
        // back to the start.
        path.moveTo(14.24f, 12.01f);
        path.lineToRelative(2.32f, 2.32f);
        path.curveToRelative(0.28f, -0.72f, 0.44f, -1.51f, 0.44f, -2.33f);
        // A reflective curve takes its first control point as the reflection of the previous
        // curve's second one, so only one control point and the end are given.
        path.reflectiveCurveToRelative(-0.16f, -1.59f, -0.43f, -2.31f);
        path.lineToRelative(-2.33f, 2.32f);
        path.close();
        // Outer arc trace: (19.53,6.71) to (18.27,7.97), curve to (19.25,11.99), reflect to
        // (18.27,16.01), line to (19.47,17.21), curve to (21.01,11.9), and curve back to exactly
        // (19.53,6.71).
        path.moveTo(19.53f, 6.71f);
        path.lineToRelative(-1.26f, 1.26f);
        path.curveToRelative(0.63f, 1.21f, 0.98f, 2.57f, 0.98f, 4.02f);
        path.reflectiveCurveToRelative(-0.36f, 2.82f, -0.98f, 4.02f);
        path.lineToRelative(1.2f, 1.2f);
        path.curveToRelative(0.97f, -1.54f, 1.54f, -3.36f, 1.54f, -5.31f);
        path.curveToRelative(-0.01f, -1.89f, -0.55f, -3.67f, -1.48f, -5.19f);
        path.close();
        // Main outline from (15.71,7.71) up to the top at x 9 to 10, crossing diagonals to
        // (3,6.41) and (3,17.59), down to y=22, then back through (11.41,12) to the start.
        path.moveTo(15.71f, 7.71f);
        path.lineTo(10.0f, 2.0f);
        path.lineTo(9.0f, 2.0f);
        path.verticalLineToRelative(7.59f);
        path.lineTo(4.41f, 5.0f);
        path.lineTo(3.0f, 6.41f);
        path.lineTo(8.59f, 12.0f);
        path.lineTo(3.0f, 17.59f);
        path.lineTo(4.41f, 19.0f);
        path.lineTo(9.0f, 14.41f);
        path.lineTo(9.0f, 22.0f);
        path.horizontalLineToRelative(1.0f);
        path.lineToRelative(5.71f, -5.71f);
        path.lineToRelative(-4.3f, -4.29f);
        path.lineToRelative(4.3f, -4.29f);
        path.close();
        // First inner triangle with vertices (11,5.83), (12.88,7.71) and (11,9.59).
        path.moveTo(11.0f, 5.83f);
        path.lineToRelative(1.88f, 1.88f);
        path.lineTo(11.0f, 9.59f);
        path.lineTo(11.0f, 5.83f);
        path.close();
        // Second inner triangle, mirrored vertically: (12.88,16.29), (11,18.17), (11,14.41).
        path.moveTo(12.88f, 16.29f);
        path.lineTo(11.0f, 18.17f);
        path.verticalLineToRelative(-3.76f);
        path.lineToRelative(1.88f, 1.88f);
        path.close();
        // Black fill at alpha 1 and no stroke, so the subpaths are only filled.
        ImageVector.Builder builderWithPath = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector icon = builderWithPath.build();
        cachedBluetoothSearching = icon;
        return icon;
    }
}
