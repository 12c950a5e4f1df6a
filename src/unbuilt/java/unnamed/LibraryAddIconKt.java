/*
 * Builds the rounded library-add icon on first request and caches it, so later calls return the
 * same ImageVector. Its outline is recorded as three groups of PathBuilder calls, each ended by
 * c(), then added as one path with a solid color into a 24 by 24 image.
 */
package unnamed;

@SourceDebugExtension("SMAP\nLibraryAdd.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LibraryAdd.kt\nandroidx/compose/material/icons/rounded/LibraryAddKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,77:1\n212#2,12:78\n233#2,18:91\n253#2:128\n174#3:90\n705#4,2:109\n717#4,2:111\n719#4,11:117\n72#5,4:113\n*S KotlinDebug\n*F\n+ 1 LibraryAdd.kt\nandroidx/compose/material/icons/rounded/LibraryAddKt\n*L\n29#1:78,12\n30#1:91,18\n30#1:128\n29#1:90\n30#1:109,2\n30#1:111,2\n30#1:117,11\n30#1:113,4\n*E\n")
public final class LibraryAddIconKt {
    /**
     * Null until the first build; unsynchronized, so concurrent first calls may each build, with
     * the last write kept.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getLibraryAdd(@NotNull Icons.Rounded rounded) {
        // A cached icon skips all path construction.
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // Named Rounded.LibraryAdd; width, height and viewport are all 24, giving the units of
        // every coordinate below.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.LibraryAdd", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor solidColor = new SolidColor(Color.b.a(), null);
        int strokeCap = StrokeCap.b.a();
        int strokeJoin = StrokeJoin.b.a();
        PathBuilder pathBuilder = new PathBuilder();
        // First group, opened with (3, 6), has eleven calls before its c().
        pathBuilder.k(3.0f, 6.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.t(13.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(13.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.p(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.i(5.0f, 20.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.i(4.0f, 7.0f);
        pathBuilder.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.c();
        // Second group, opened with (20, 2), has nine calls before its c().
        pathBuilder.k(20.0f, 2.0f);
        pathBuilder.i(8.0f, 2.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.t(12.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(12.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.i(22.0f, 4.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.c();
        // Third group, opened with (18, 11), has seventeen calls before its c().
        pathBuilder.k(18.0f, 11.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.t(3.0f);
        pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.p(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.t(-3.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.p(0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.h(3.0f);
        pathBuilder.i(13.0f, 6.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.p(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.t(3.0f);
        pathBuilder.h(3.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.p(-0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.c();
        // What pathBuilder.f() returns is added once, so all three groups share the fill type,
        // solid color and stroke values; the built ImageVector is the result.
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Cached before returning so later calls take the early return.
        cachedIcon = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
