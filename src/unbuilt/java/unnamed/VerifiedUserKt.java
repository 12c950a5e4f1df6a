/*
 * Lazily builds the 24 by 24 "Filled.VerifiedUser" vector icon and caches it in the static field
 * a. The first call assembles the path and stores it, and later calls reuse that instance.
 */
package unnamed;

@SourceDebugExtension("SMAP\nVerifiedUser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VerifiedUser.kt\nandroidx/compose/material/icons/filled/VerifiedUserKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 VerifiedUser.kt\nandroidx/compose/material/icons/filled/VerifiedUserKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class VerifiedUserKt {

    /**
     * Stays null until the first build and is never cleared here.
     */
    @Nullable
    public static ImageVector a;

    @NotNull
    public static final ImageVector a(@NotNull Icons.Filled filled) {
        // Returns the cached icon without rebuilding the path.
        ImageVector imageVector = a;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // Uses a 24 by 24 viewport, so coordinates such as the starting pair (12, 1) are in those
        // units.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.VerifiedUser", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // The path calls form two runs, each ending with c(): the first starts at (12, 1) and the
        // second at (10, 17). The numbers are fixed geometry.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(12.0f, 1.0f);
        pathBuilder.i(3.0f, 5.0f);
        pathBuilder.t(6.0f);
        pathBuilder.e(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
        pathBuilder.e(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
        pathBuilder.i(21.0f, 5.0f);
        pathBuilder.j(-9.0f, -4.0f);
        pathBuilder.c();
        pathBuilder.k(10.0f, 17.0f);
        pathBuilder.j(-4.0f, -4.0f);
        pathBuilder.j(1.41f, -1.41f);
        pathBuilder.i(10.0f, 14.17f);
        pathBuilder.j(6.59f, -6.59f);
        pathBuilder.i(18.0f, 9.0f);
        pathBuilder.j(-8.0f, 8.0f);
        pathBuilder.c();
        // Path, fill type, solid color, stroke cap and join are combined into the finished vector.
        ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Cached here so later calls skip construction.
        a = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
