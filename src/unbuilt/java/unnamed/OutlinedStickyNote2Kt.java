/*
 * Builds the outlined sticky-note icon as a wta vector on the first call and caches it in
 * cachedStickyNote2. A wta.a_2 builder named Outlined.StickyNote2, with 24 for both size and
 * viewport, receives one iqg path made of three contours, each ended by c(). The path is added
 * through wta.a_2.d together with the solid color, the blend mode and two int settings read
 * beforehand, and f() then produces the value that is stored and returned.
 */
package unnamed;

@tql("SMAP\nStickyNote2.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StickyNote2.kt\nandroidx/compose/material/icons/outlined/StickyNote2Kt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,72:1\n212#2,12:73\n233#2,18:86\n253#2:123\n174#3:85\n705#4,2:104\n717#4,2:106\n719#4,11:112\n72#5,4:108\n*S KotlinDebug\n*F\n+ 1 StickyNote2.kt\nandroidx/compose/material/icons/outlined/StickyNote2Kt\n*L\n35#1:73,12\n36#1:86,18\n36#1:123\n35#1:85\n36#1:104,2\n36#1:106,2\n36#1:112,11\n36#1:108,4\n*E\n")
public final class OutlinedStickyNote2Kt
{
    @mxf
    public static wta cachedStickyNote2;

    /**
     * The bqa.c parameter is never read in the body.
     */
    @bsf
    public static final wta getOutlinedStickyNote2(@bsf bqa.c $this$outlined) {
        // A non-null cachedStickyNote2 means an earlier call already finished building, so the
        // path code below is skipped.
        wta imageVector = cachedStickyNote2;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        final wta.a_2 builder = new wta.a_2("Outlined.StickyNote2", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        final int defaultBlendMode = o4p.c();
        final hpl solidColor = new hpl(an3.b.a(), null);
        final int value = him.b.a();
        final int value2 = iim.b.a();
        final iqg pathBuilder = new iqg();
        // First of three contours, starting at (19, 5). The others start at (12, 14) and (17, 10),
        // and all points lie within the 24-by-24 viewport.
        pathBuilder.k(19.0f, 5.0f);
        pathBuilder.t(9.0f);
        pathBuilder.j(-5.0f, 0.0f);
        pathBuilder.j(0.0f, 5.0f);
        pathBuilder.g(5.0f);
        pathBuilder.s(5.0f);
        pathBuilder.g(19.0f);
        pathBuilder.k(19.0f, 3.0f);
        pathBuilder.g(5.0f);
        pathBuilder.d(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f);
        pathBuilder.t(14.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(10.0f);
        pathBuilder.j(6.0f, -6.0f);
        pathBuilder.s(5.0f);
        pathBuilder.d(21.0f, 3.9f, 20.1f, 3.0f, 19.0f, 3.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 14.0f);
        pathBuilder.g(7.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.h(5.0f);
        pathBuilder.s(14.0f);
        pathBuilder.c();
        pathBuilder.k(17.0f, 10.0f);
        pathBuilder.g(7.0f);
        pathBuilder.s(8.0f);
        pathBuilder.h(10.0f);
        pathBuilder.s(10.0f);
        pathBuilder.c();
        final wta build = wta.a_2.d(builder, pathBuilder.f(), defaultBlendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, value, value2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
            // Storing the result makes later calls take the early return above.
            cachedStickyNote2 = build;
            tdb.m(build);
            return build;
    }
    
    /**
     * The body is empty. The method carries only the dm5 annotation, whose message and replacement
     * point callers to the AutoMirrored outlined StickyNote2 icon.
     */
    @dm5(message = "Use the AutoMirrored version at Icons.AutoMirrored.Outlined.StickyNote2", replaceWith = @v2j(expression = "Icons.AutoMirrored.Outlined.StickyNote2", imports = { "androidx.compose.material.icons.automirrored.outlined.StickyNote2" }))
    public static void getStickyNote2$annotations(final bqa.c outlinedGroup) {
    }
}
