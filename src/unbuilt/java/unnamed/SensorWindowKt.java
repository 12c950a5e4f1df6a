/*
 * Lazily builds a 24x24 sharp-style vector icon as one filled black path and caches it in a static
 * field for later calls. The path draws a frame around a rectangular hole. Inside the hole it
 * places a lower block and an upper block with a notch.
 */
package unnamed;

@SourceDebugExtension("SMAP\nSensorWindow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SensorWindow.kt\nandroidx/compose/material/icons/sharp/SensorWindowKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,64:1\n212#2,12:65\n233#2,18:78\n253#2:115\n174#3:77\n705#4,2:96\n717#4,2:98\n719#4,11:104\n72#5,4:100\n*S KotlinDebug\n*F\n+ 1 SensorWindow.kt\nandroidx/compose/material/icons/sharp/SensorWindowKt\n*L\n29#1:65,12\n30#1:78,18\n30#1:115\n29#1:77\n30#1:96,2\n30#1:98,2\n30#1:104,11\n30#1:100,4\n*E\n")
public final class SensorWindowKt {

    @Nullable
    public static ImageVector icon;

    @NotNull
    public static final ImageVector getSensorWindow(@NotNull IconGroups.Sharp $this$SensorWindow) {
        // On a cache hit this returns immediately; otherwise the path is built once below.
        ImageVector imageVector = icon;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Sharp.SensorWindow", DpKt.toDp(24.0f), DpKt.toDp(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int stroke = VectorKt.getDefaultFillType();
        SolidColor brush = new SolidColor(Color.Companion.getBlack(), null);
        int stroke2 = StrokeCap.Companion.getButt();
        int stroke3 = StrokeJoin.Companion.getMiter();
        PathBuilder $this$addPath_u24default$iv = new PathBuilder();
        // Rectangle 6..18 by 4..20 lies inside the outer rectangle 4..20 by 2..22 that follows,
        // and the two are wound in opposite directions. Only the 2-unit band between them is
        // filled.
        $this$addPath_u24default$iv.moveTo(18.0f, 4.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(16.0f);
        $this$addPath_u24default$iv.horizontalLineTo(6.0f);
        $this$addPath_u24default$iv.verticalLineTo(4.0f);
        $this$addPath_u24default$iv.horizontalLineTo(18.0f);
        $this$addPath_u24default$iv.moveTo(4.0f, 2.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(20.0f);
        $this$addPath_u24default$iv.horizontalLineToRelative(16.0f);
        $this$addPath_u24default$iv.verticalLineTo(2.0f);
        $this$addPath_u24default$iv.horizontalLineTo(4.0f);
        $this$addPath_u24default$iv.close();
        // Solid block from x 7 to 17 and y 13 to 19, inside the hole.
        $this$addPath_u24default$iv.moveTo(7.0f, 19.0f);
        $this$addPath_u24default$iv.horizontalLineToRelative(10.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(-6.0f);
        $this$addPath_u24default$iv.horizontalLineTo(7.0f);
        $this$addPath_u24default$iv.verticalLineTo(19.0f);
        $this$addPath_u24default$iv.close();
        // Block from x 7 to 17 and y 5 to 11, with a notch at x 10..14 where its bottom edge rises
        // to y 10.
        $this$addPath_u24default$iv.moveTo(10.0f, 10.0f);
        $this$addPath_u24default$iv.horizontalLineToRelative(4.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(1.0f);
        $this$addPath_u24default$iv.horizontalLineToRelative(3.0f);
        $this$addPath_u24default$iv.verticalLineTo(5.0f);
        $this$addPath_u24default$iv.horizontalLineTo(7.0f);
        $this$addPath_u24default$iv.verticalLineToRelative(6.0f);
        $this$addPath_u24default$iv.horizontalLineToRelative(3.0f);
        $this$addPath_u24default$iv.verticalLineTo(10.0f);
        $this$addPath_u24default$iv.close();
        // Fill type comes from getDefaultFillType, and the fill is the black SolidColor at full
        // alpha with no stroke brush.
        ImageVector imageVector2 = ImageVector.Builder.addPath$default(builder, $this$addPath_u24default$iv.getNodes(), stroke, "", brush, 1.0f, null, 1.0f, 1.0f, stroke2, stroke3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Cached so that later calls skip path construction.
        icon = imageVector2;
        Intrinsics.checkNotNull(imageVector2);
        return imageVector2;
    }
}
