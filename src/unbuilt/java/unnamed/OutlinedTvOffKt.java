/*
 * Builds the outlined TV-off icon as a wta vector on the first call and caches it in cachedTvOff.
 * A wta.a_2 builder named Outlined.TvOff, with 24 for both size and viewport, receives one iqg
 * path made of four contours, each ended by c(). The path is added through wta.a_2.d with the
 * solid color, the blend mode and two int settings read before the path is built. f() then yields
 * the finished value, which is stored and returned. The bqa.c parameter is never read.
 */
package unnamed;

@tql("SMAP\nTvOff.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TvOff.kt\nandroidx/compose/material/icons/outlined/TvOffKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,77:1\n212#2,12:78\n233#2,18:91\n253#2:128\n174#3:90\n705#4,2:109\n717#4,2:111\n719#4,11:117\n72#5,4:113\n*S KotlinDebug\n*F\n+ 1 TvOff.kt\nandroidx/compose/material/icons/outlined/TvOffKt\n*L\n29#1:78,12\n30#1:91,18\n30#1:128\n29#1:90\n30#1:109,2\n30#1:111,2\n30#1:117,11\n30#1:113,4\n*E\n")
public final class OutlinedTvOffKt
{
    @mxf
    public static wta cachedTvOff;

    @bsf
    public static final wta getOutlinedTvOff(@bsf bqa.c $this$outlined) {
        // A non-null cachedTvOff means an earlier call finished building, so the path code below
        // is skipped.
        wta imageVector = cachedTvOff;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        final wta.a_2 builder = new wta.a_2("Outlined.TvOff", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        final int defaultBlendMode = o4p.c();
        final hpl solidColor = new hpl(an3.b.a(), null);
        final int value = him.b.a();
        final int value2 = iim.b.a();
        final iqg pathBuilder = new iqg();
        // The first contour starts at (21, 7), and every coordinate in this path lies within the
        // 24-by-24 viewport.
        pathBuilder.k(21.0f, 7.0f);
        pathBuilder.t(10.88f);
        pathBuilder.j(1.85f, 1.85f);
        pathBuilder.e(0.09f, -0.23f, 0.15f, -0.47f, 0.15f, -0.73f);
        pathBuilder.i(23.0f, 7.0f);
        pathBuilder.e(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f);
        pathBuilder.h(-7.58f);
        pathBuilder.j(3.29f, -3.3f);
        pathBuilder.i(16.0f, 1.0f);
        pathBuilder.j(-4.0f, 4.0f);
        pathBuilder.j(-4.0f, -4.0f);
        pathBuilder.j(-0.7f, 0.7f);
        pathBuilder.i(10.58f, 5.0f);
        pathBuilder.i(8.12f, 5.0f);
        pathBuilder.j(2.0f, 2.0f);
        pathBuilder.i(21.0f, 7.0f);
        pathBuilder.c();
        // The second contour is short: a start point at (20.46, 23) and two j() steps before c().
        pathBuilder.k(20.46f, 23.0f);
        pathBuilder.j(1.26f, -1.27f);
        pathBuilder.j(-1.26f, 1.26f);
        pathBuilder.c();
        pathBuilder.k(2.41f, 2.13f);
        pathBuilder.j(-0.14f, 0.14f);
        pathBuilder.i(1.0f, 3.54f);
        pathBuilder.j(1.53f, 1.53f);
        pathBuilder.d(1.65f, 5.28f, 1.0f, 6.06f, 1.0f, 7.0f);
        pathBuilder.t(12.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(15.46f);
        pathBuilder.j(1.99f, 1.99f);
        pathBuilder.j(1.26f, -1.26f);
        pathBuilder.j(0.15f, -0.15f);
        pathBuilder.i(2.41f, 2.13f);
        pathBuilder.c();
        // The last contour starts at (3, 19), and its final i() call also takes (3, 19) before
        // c().
        pathBuilder.k(3.0f, 19.0f);
        pathBuilder.i(3.0f, 7.0f);
        pathBuilder.h(1.46f);
        pathBuilder.j(12.0f, 12.0f);
        pathBuilder.i(3.0f, 19.0f);
        pathBuilder.c();
        final wta build = wta.a_2.d(builder, pathBuilder.f(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, value, value2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
            // Storing the result makes the next call return early.
            cachedTvOff = build;
            tdb.m(build);
            return build;
    }
}
