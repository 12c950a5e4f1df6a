/*
 * Builds the rounded outlet icon as a wta vector on the first call and caches it in cachedOutlet.
 * The wta.a_2 builder is named Rounded.Outlet and uses 24 for both size and viewport. It receives
 * a single iqg path of four contours, each ended by c(), added through wta.a_2.d with the solid
 * color, the blend mode and two int settings. f() then produces the value that is stored and
 * returned. The bqa.d parameter is never read.
 */
package unnamed;

@tql("SMAP\nOutlet.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Outlet.kt\nandroidx/compose/material/icons/rounded/OutletKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,68:1\n212#2,12:69\n233#2,18:82\n253#2:119\n174#3:81\n705#4,2:100\n717#4,2:102\n719#4,11:108\n72#5,4:104\n*S KotlinDebug\n*F\n+ 1 Outlet.kt\nandroidx/compose/material/icons/rounded/OutletKt\n*L\n29#1:69,12\n30#1:82,18\n30#1:119\n29#1:81\n30#1:100,2\n30#1:102,2\n30#1:108,11\n30#1:104,4\n*E\n")
public final class RoundedOutletKt
{
    @mxf
    public static wta cachedOutlet;

    @bsf
    public static final wta getRoundedOutlet(@bsf bqa.d $this$rounded) {
        // Once cachedOutlet holds a value, it is returned here and the path below is never
        // rebuilt.
        wta imageVector = cachedOutlet;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        final wta.a_2 builder = new wta.a_2("Rounded.Outlet", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        final int defaultBlendMode = o4p.c();
        final hpl solidColor = new hpl(an3.b.a(), null);
        final int value = him.b.a();
        final int value2 = iim.b.a();
        final iqg pathBuilder = new iqg();
        // The first contour begins at (12, 2), and the d() call just before its c() also ends with
        // the pair (12, 2).
        pathBuilder.k(12.0f, 2.0f);
        pathBuilder.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.e(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.p(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.d(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.c();
        // The remaining three contours start at (9, 12), (13, 18) and (16, 11), all inside the
        // 24-by-24 viewport.
        pathBuilder.k(9.0f, 12.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.s(8.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.p(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.t(3.0f);
        pathBuilder.d(10.0f, 11.55f, 9.55f, 12.0f, 9.0f, 12.0f);
        pathBuilder.c();
        pathBuilder.k(13.0f, 18.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.t(-0.89f);
        pathBuilder.e(0.0f, -1.0f, 0.68f, -1.92f, 1.66f, -2.08f);
        pathBuilder.d(12.92f, 13.82f, 14.0f, 14.79f, 14.0f, 16.0f);
        pathBuilder.t(1.0f);
        pathBuilder.d(14.0f, 17.55f, 13.55f, 18.0f, 13.0f, 18.0f);
        pathBuilder.c();
        pathBuilder.k(16.0f, 11.0f);
        pathBuilder.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.s(8.0f);
        pathBuilder.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.s(11.0f);
        pathBuilder.c();
        final wta build = wta.a_2.d(builder, pathBuilder.f(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, value, value2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
            // Storing the result makes the next call take the early return above.
            cachedOutlet = build;
            tdb.m(build);
            return build;
    }
}
