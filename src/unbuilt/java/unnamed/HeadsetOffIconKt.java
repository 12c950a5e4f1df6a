/*
 * Builds the filled HeadsetOff vector icon on first request and keeps it in a static field, so
 * later calls that find it set return the same ImageVector without rebuilding. A build creates an
 * image builder named "Filled.HeadsetOff" with size and viewport arguments of 24. It then fills
 * one path from a sequence of path-builder calls and combines that path with a solid color and
 * stroke cap and join values before storing the result.
 */
package unnamed;

@SourceDebugExtension("SMAP\nHeadsetOff.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HeadsetOff.kt\nandroidx/compose/material/icons/filled/HeadsetOffKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,67:1\n212#2,12:68\n233#2,18:81\n253#2:118\n174#3:80\n705#4,2:99\n717#4,2:101\n719#4,11:107\n72#5,4:103\n*S KotlinDebug\n*F\n+ 1 HeadsetOff.kt\nandroidx/compose/material/icons/filled/HeadsetOffKt\n*L\n29#1:68,12\n30#1:81,18\n30#1:118\n29#1:80\n30#1:99,2\n30#1:101,2\n30#1:107,11\n30#1:103,4\n*E\n")
public final class HeadsetOffIconKt {

    /**
     * Null until a build has finished; afterwards it holds the built icon.
     */
    @Nullable
    public static ImageVector buffer;

    @NotNull
    public static final ImageVector getHeadsetOff(@NotNull Icons.Filled filled) {
        // Reading the static once into a local keeps the null check and the returned value
        // consistent.
        ImageVector imageVector = buffer;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The name is followed by four size and viewport arguments of 24; the false flag leaves
        // the icon unmirrored in right-to-left layouts.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Filled.HeadsetOff", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int i = VectorKt.c();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int i2 = StrokeCap.Companion.a();
        int i3 = StrokeJoin.Companion.a();
        // The path has two runs, each opened by a k call with a start point and ended by a c call:
        // the first starts at (12, 4), the second at (2.27, 1.72).
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(12.0f, 4.0f);
        pathBuilder.e(3.87f, 0.0f, 7.0f, 3.13f, 7.0f, 7.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(-2.92f);
        pathBuilder.i(21.0f, 17.92f);
        pathBuilder.s(11.0f);
        pathBuilder.e(0.0f, -4.97f, -4.03f, -9.0f, -9.0f, -9.0f);
        pathBuilder.e(-1.95f, 0.0f, -3.76f, 0.62f, -5.23f, 1.68f);
        pathBuilder.j(1.44f, 1.44f);
        pathBuilder.d(9.3f, 4.41f, 10.6f, 4.0f, 12.0f, 4.0f);
        pathBuilder.c();
        pathBuilder.k(2.27f, 1.72f);
        pathBuilder.i(1.0f, 3.0f);
        pathBuilder.j(3.33f, 3.32f);
        pathBuilder.d(3.49f, 7.68f, 3.0f, 9.29f, 3.0f, 11.0f);
        pathBuilder.t(7.0f);
        pathBuilder.e(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.h(3.0f);
        pathBuilder.t(-8.0f);
        pathBuilder.g(5.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.e(0.0f, -1.17f, 0.29f, -2.26f, 0.79f, -3.22f);
        pathBuilder.i(15.0f, 17.0f);
        pathBuilder.t(4.0f);
        pathBuilder.h(3.0f);
        pathBuilder.e(0.3f, 0.0f, 0.59f, -0.06f, 0.86f, -0.14f);
        pathBuilder.i(21.0f, 23.0f);
        pathBuilder.j(1.27f, -1.27f);
        pathBuilder.j(-20.0f, -20.01f);
        pathBuilder.c();
        // The path builder's result, the color and the cap and join values read above all go into
        // one call whose result becomes the icon.
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), i, "", solidColor, 1.0f, null, 1.0f, 1.0f, i2, i3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Storing before returning lets the cached branch above serve later calls.
        buffer = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
