/*
 * Builds the outlined security icon as a wta vector on the first call and keeps it in
 * cachedSecurity for later calls. A wta.a_2 builder named Outlined.Security, with 24 for both size
 * and viewport, receives one iqg path made of two contours, each ended by c(). wta.a_2.d adds that
 * path with the solid color, the blend mode and two int settings, and then f() yields the value
 * that is stored and returned.
 */
package unnamed;

@tql("SMAP\nSecurity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Security.kt\nandroidx/compose/material/icons/outlined/SecurityKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,54:1\n212#2,12:55\n233#2,18:68\n253#2:105\n174#3:67\n705#4,2:86\n717#4,2:88\n719#4,11:94\n72#5,4:90\n*S KotlinDebug\n*F\n+ 1 Security.kt\nandroidx/compose/material/icons/outlined/SecurityKt\n*L\n29#1:55,12\n30#1:68,18\n30#1:105\n29#1:67\n30#1:86,2\n30#1:88,2\n30#1:94,11\n30#1:90,4\n*E\n")
public final class OutlinedSecurityKt
{
    @mxf
    public static wta cachedSecurity;

    @bsf
    public static final wta getOutlinedSecurity(@bsf bqa.c $this$outlined) {
        // Once cachedSecurity is set, later calls return it here without rebuilding the path.
        wta imageVector = cachedSecurity;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        final wta.a_2 builder = new wta.a_2("Outlined.Security", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        final int defaultBlendMode = o4p.c();
        final hpl solidColor = new hpl(an3.b.a(), null);
        final int value = him.b.a();
        final int value2 = iim.b.a();
        final iqg pathBuilder = new iqg();
        // The first contour starts at (12, 1). The second starts at (12, 11.99). Both lie inside
        // the 24-by-24 viewport.
        pathBuilder.k(12.0f, 1.0f);
        pathBuilder.i(3.0f, 5.0f);
        pathBuilder.t(6.0f);
        pathBuilder.e(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
        pathBuilder.e(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
        pathBuilder.i(21.0f, 5.0f);
        pathBuilder.j(-9.0f, -4.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 11.99f);
        pathBuilder.h(7.0f);
        pathBuilder.e(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f);
        pathBuilder.i(12.0f, 12.0f);
        pathBuilder.i(5.0f, 12.0f);
        pathBuilder.i(5.0f, 6.3f);
        pathBuilder.j(7.0f, -3.11f);
        pathBuilder.t(8.8f);
        pathBuilder.c();
        final wta build = wta.a_2.d(builder, pathBuilder.f(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, value, value2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
            // Storing the result makes the next call take the early return above.
            cachedSecurity = build;
            tdb.m(build);
            return build;
    }
}
