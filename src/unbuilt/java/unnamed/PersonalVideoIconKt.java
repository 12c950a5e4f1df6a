/*
 * Builds the sharp PersonalVideo vector icon once and caches it in a static field; later calls
 * that find the field set return that instance. A build names the image "Sharp.PersonalVideo",
 * uses size and viewport arguments of 24, traces a path and combines it with a solid color and
 * stroke settings.
 */
package unnamed;

@SourceDebugExtension("SMAP\nPersonalVideo.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PersonalVideo.kt\nandroidx/compose/material/icons/sharp/PersonalVideoKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 PersonalVideo.kt\nandroidx/compose/material/icons/sharp/PersonalVideoKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class PersonalVideoIconKt {

    /**
     * Null until a build has finished; afterwards it holds the cached icon.
     */
    @Nullable
    public static ImageVector buffer;

    @NotNull
    public static final ImageVector getPersonalVideo(@NotNull Icons.Sharp sharp) {
        ImageVector imageVector = buffer;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The false flag keeps this icon unmirrored in right-to-left layouts.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Sharp.PersonalVideo", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int i = VectorKt.c();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int i2 = StrokeCap.Companion.a();
        int i3 = StrokeJoin.Companion.a();
        // Two runs, each opened by a k call and closed by a c call, starting at (23, 3) and (21,
        // 17).
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(23.0f, 3.0f);
        pathBuilder.i(1.0f, 3.0f);
        pathBuilder.t(16.0f);
        pathBuilder.h(7.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(8.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.h(6.99f);
        pathBuilder.i(23.0f, 3.0f);
        pathBuilder.c();
        pathBuilder.k(21.0f, 17.0f);
        pathBuilder.i(3.0f, 17.0f);
        pathBuilder.i(3.0f, 5.0f);
        pathBuilder.h(18.0f);
        pathBuilder.t(12.0f);
        pathBuilder.c();
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), i, "", solidColor, 1.0f, null, 1.0f, 1.0f, i2, i3, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Caching here lets later calls take the early return above.
        buffer = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
