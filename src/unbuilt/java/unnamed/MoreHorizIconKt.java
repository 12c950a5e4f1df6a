/*
 * Builds the outlined more-horizontal icon on first request, caches it in a static field, and
 * returns the cached ImageVector afterwards. Its path has three groups that repeat the same calls
 * with the same arguments, differing only in their opening pair.
 */
package unnamed;

@SourceDebugExtension("SMAP\nMoreHoriz.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MoreHoriz.kt\nandroidx/compose/material/icons/outlined/MoreHorizKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 MoreHoriz.kt\nandroidx/compose/material/icons/outlined/MoreHorizKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n")
public final class MoreHorizIconKt {
    /**
     * Null until the first build; without locking, concurrent first calls may each build, and the
     * last write is kept.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getMoreHoriz(@NotNull Icons.Outlined outlined) {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // Width, height and viewport are all 24, the units of the coordinates below.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Outlined.MoreHoriz", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor solidColor = new SolidColor(Color.b.a(), null);
        int strokeCap = StrokeCap.b.a();
        int strokeJoin = StrokeJoin.b.a();
        PathBuilder pathBuilder = new PathBuilder();
        // Opening pairs are (6, 10), (18, 10) and (12, 10): they share y = 10 and their x values
        // are spaced 6 apart.
        pathBuilder.k(6.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.c();
        pathBuilder.k(18.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.c();
        // Added as one path with the solid color and stroke values from above, then built.
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Cached before returning so later calls skip construction.
        cachedIcon = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
