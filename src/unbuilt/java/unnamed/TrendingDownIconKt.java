/*
 * Builds the auto-mirrored filled TrendingDown vector icon once and caches it in a static field;
 * later calls that find the field set return that instance. A build names the image
 * "AutoMirrored.Filled.TrendingDown", passes size and viewport arguments of 24, traces a single
 * path and combines it with a solid color and stroke settings.
 */
package unnamed;

@SourceDebugExtension("SMAP\nTrendingDown.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TrendingDown.kt\nandroidx/compose/material/icons/automirrored/filled/TrendingDownKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,49:1\n223#2:50\n216#2,3:51\n219#2,4:55\n233#2,18:59\n253#2:96\n174#3:54\n705#4,2:77\n717#4,2:79\n719#4,11:85\n72#5,4:81\n*S KotlinDebug\n*F\n+ 1 TrendingDown.kt\nandroidx/compose/material/icons/automirrored/filled/TrendingDownKt\n*L\n29#1:50\n29#1:51,3\n29#1:55,4\n30#1:59,18\n30#1:96\n29#1:54\n30#1:77,2\n30#1:79,2\n30#1:85,11\n30#1:81,4\n*E\n")
public final class TrendingDownIconKt {

    /**
     * Null until a build has finished; afterwards it holds the cached icon.
     */
    @Nullable
    public static ImageVector buffer;

    @NotNull
    public static final ImageVector getTrendingDown(@NotNull Icons.AutoMirrored.Filled autoMirroredFilled) {
        ImageVector imageVector = buffer;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // Unlike the other icons here, the true flag asks for the image to be mirrored in
        // right-to-left layouts.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("AutoMirrored.Filled.TrendingDown", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, true, 96, null);
        int i = VectorKt.c();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int i2 = StrokeCap.Companion.a();
        int i3 = StrokeJoin.Companion.a();
        // A single run, opened by a k call at (16, 18) and closed by the c call at its end.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(16.0f, 18.0f);
        pathBuilder.j(2.29f, -2.29f);
        pathBuilder.j(-4.88f, -4.88f);
        pathBuilder.j(-4.0f, 4.0f);
        pathBuilder.i(2.0f, 7.41f);
        pathBuilder.i(3.41f, 6.0f);
        pathBuilder.j(6.0f, 6.0f);
        pathBuilder.j(4.0f, -4.0f);
        pathBuilder.j(6.3f, 6.29f);
        pathBuilder.i(22.0f, 12.0f);
        pathBuilder.t(6.0f);
        pathBuilder.c();
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), i, "", solidColor, 1.0f, null, 1.0f, 1.0f, i2, i3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Caching here lets later calls take the early return above.
        buffer = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
