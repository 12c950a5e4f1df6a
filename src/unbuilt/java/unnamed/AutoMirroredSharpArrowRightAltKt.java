/*
 * Builds a 24 by 24 auto-mirrored arrow icon on its first request and keeps it in a static field,
 * so later calls return the same ImageVector. The icon is a single black-filled closed path: a
 * horizontal bar ending in a triangular head that points right.
 */
package unnamed;

/* compiled from: ArrowRightAlt.kt */
@SourceDebugExtension({"SMAP\nArrowRightAlt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArrowRightAlt.kt\nandroidx/compose/material/icons/automirrored/sharp/ArrowRightAltKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,47:1\n223#2:48\n216#2,3:49\n219#2,4:53\n233#2,18:57\n253#2:94\n174#3:52\n705#4,2:75\n717#4,2:77\n719#4,11:83\n72#5,4:79\n*S KotlinDebug\n*F\n+ 1 ArrowRightAlt.kt\nandroidx/compose/material/icons/automirrored/sharp/ArrowRightAltKt\n*L\n29#1:48\n29#1:49,3\n29#1:53,4\n31#1:57,18\n31#1:94\n29#1:52\n31#1:75,2\n31#1:77,2\n31#1:83,11\n31#1:79,4\n*E\n"})
public final class AutoMirroredSharpArrowRightAltKt {
    // Null until the first call to getArrowRightAlt; after that it holds the built icon.
    @Nullable
    public static ImageVector _arrowRightAlt;

    @NonNull
    public static final ImageVector getArrowRightAlt(@NonNull IconGroups.AutoMirrored.Sharp $this$ArrowRightAlt) {
        ImageVector imageVector = _arrowRightAlt;
        // Once the icon exists, the cached instance is returned and no path is rebuilt.
        if (imageVector != null) {
            return imageVector;
        }
        // The default size is 24dp by 24dp over a 24 by 24 viewport, and the true argument sits in
        // the auto-mirror position, so the icon is flagged to flip in right-to-left layouts.
        ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Sharp.ArrowRightAlt", Dp.of(24.0f), Dp.of(24.0f), 24.0f, 24.0f, 0L, 0, true, 96, null);
        int fillType = VectorDefaults.getDefaultFillType();
        SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Butt.getValue();
        int strokeJoin = StrokeJoin.Miter.getValue();
        PathBuilder path = new PathBuilder();
        // Trace: start (16.01,11), go left to x=4, down 2 to y=13, right 12.01 to (16.01,13), down
        // 3 to (16.01,16), out to the tip (20,12), back by (-3.99,-4) to (16.01,8), then down 3 to
        // the start.
        path.moveTo(16.01f, 11.0f);
        path.horizontalLineTo(4.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(12.01f);
        path.verticalLineToRelative(3.0f);
        path.lineTo(20.0f, 12.0f);
        path.lineToRelative(-3.99f, -4.0f);
        path.verticalLineToRelative(3.0f);
        path.close();
        // The fill is black at alpha 1 and the stroke is null, so the shape is filled and not
        // outlined.
        ImageVector.Builder builderWithPath = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector icon = builderWithPath.build();
        // The icon is cached before it is returned, so only the first call pays the build cost.
        _arrowRightAlt = icon;
        return icon;
    }
}
