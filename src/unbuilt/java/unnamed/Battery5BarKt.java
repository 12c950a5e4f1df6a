/*
 * Builds a rounded battery icon as an ImageVector once and caches it in a static field. The first
 * call traces two closed subpaths, sets them as one path filled with a solid color, builds the
 * vector and stores it; every later call returns the stored instance without rebuilding.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nBattery5Bar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Battery5Bar.kt\nandroidx/compose/material/icons/rounded/Battery5BarKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 Battery5Bar.kt\nandroidx/compose/material/icons/rounded/Battery5BarKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n"})
public final class Battery5BarKt {

    @Nullable
    public static ImageVector _battery5Bar;

    @NonNull
    public static final ImageVector getBattery5Bar(@NonNull Icons.Rounded defaultIconTheme) {
        if (Battery5BarKt._battery5Bar != null) {
            Intrinsics.checkNotNull(Battery5BarKt._battery5Bar);
            return Battery5BarKt._battery5Bar;
        }
        // Declares a 24 by 24 dp icon over a 24 by 24 viewport, so path coordinates map one to one
        // onto dp.
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.Battery5Bar", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        PathBuilder pathBuilder = new PathBuilder();
        // Outer outline: a body from x 7 to 17 and y 4 to 22 with corners rounded by about 1 unit,
        // plus a terminal cap from x 10 to 14 and y 2 to 4 on top.
        pathBuilder.moveTo(17.0f, 5.0f);
        pathBuilder.verticalLineToRelative(16.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.verticalLineTo(5.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(1.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.curveTo(16.55f, 4.0f, 17.0f, 4.45f, 17.0f, 5.0f);
        pathBuilder.close();
        // Second subpath: a 6 by 4 rectangle from (9,6) to (15,10) in the upper part of the body.
        pathBuilder.moveTo(15.0f, 6.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.close();
        ImageVector imageVector = ImageVector.Builder.d(builder, pathBuilder.getNodes(), VectorKt.c(), "", new SolidColor(Color.Companion.a(), null), 1.0f, null, 1.0f, 1.0f, StrokeCap.Companion.a(), StrokeJoin.Companion.a(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored so later calls return this same instance.
        Battery5BarKt._battery5Bar = imageVector;
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
