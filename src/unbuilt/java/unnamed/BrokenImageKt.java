/*
 * Builds the vector icon named Rounded.BrokenImage on first request and caches it in the static
 * field a, so later calls return the same ImageVector without rebuilding it. The icon is a single
 * path made of two groups of drawing calls, each group ended by path.c(), laid out in a 24 by 24
 * viewport.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nBrokenImage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BrokenImage.kt\nandroidx/compose/material/icons/rounded/BrokenImageKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,65:1\n212#2,12:66\n233#2,18:79\n253#2:116\n174#3:78\n705#4,2:97\n717#4,2:99\n719#4,11:105\n72#5,4:101\n*S KotlinDebug\n*F\n+ 1 BrokenImage.kt\nandroidx/compose/material/icons/rounded/BrokenImageKt\n*L\n29#1:66,12\n30#1:79,18\n30#1:116\n29#1:78\n30#1:97,2\n30#1:99,2\n30#1:105,11\n30#1:101,4\n*E\n"})
public final class BrokenImageKt {
    @Nullable
    public static ImageVector a;

    @NotNull
    public static final ImageVector getBrokenImage(@NotNull Icons.Rounded iconGroup) {
        ImageVector imageVector;
        // Cache hit: all path building below is skipped.
        if (a != null) {
            imageVector = a;
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // Name, then 24 dp default width and height, then a 24 by 24 viewport, so the coordinates
        // below are in units where 24 spans the whole icon.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.BrokenImage", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        PathBuilder path = new PathBuilder();
        path.k(21.0f, 5.0f);
        path.t(6.59f);
        path.j(-2.29f, -2.3f);
        path.e(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
        path.i(14.0f, 12.59f);
        path.i(10.71f, 9.3f);
        path.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.i(6.0f, 12.59f);
        path.i(3.0f, 9.58f);
        path.i(3.0f, 5.0f);
        path.e(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        path.h(14.0f);
        path.e(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        path.c();
        path.k(18.0f, 11.42f);
        path.j(3.0f, 3.01f);
        path.i(21.0f, 19.0f);
        path.e(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        path.i(5.0f, 21.0f);
        path.e(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.t(-6.58f);
        path.j(2.29f, 2.29f);
        path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.j(3.3f, -3.3f);
        path.j(3.29f, 3.29f);
        path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.j(3.3f, -3.28f);
        path.c();
        ImageVector imageVector2 = ImageVector.Builder.d(imageVectorBuilder, path.f(), VectorKt.c(), "", new SolidColor(Color.Companion.a(), null), 1.0f, null, 1.0f, 1.0f, StrokeCap.Companion.a(), StrokeJoin.Companion.a(), 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning so the next call takes the early branch above.
        a = imageVector2;
        Intrinsics.checkNotNull(imageVector2);
        return imageVector2;
    }
}
