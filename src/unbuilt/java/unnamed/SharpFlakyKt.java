/*
 * Builds a named 24-by-24 vector icon from one filled path the first time it is requested and
 * keeps it in a static field, so later calls get the same object back. Path calls are recorded on
 * an iqg and passed, with fill and stroke values, to the wta.a_2 builder. Calling f() on the
 * result gives the icon.
 */
package unnamed;

@tql("SMAP\nFlaky.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Flaky.kt\nandroidx/compose/material/icons/sharp/FlakyKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,74:1\n212#2,12:75\n233#2,18:88\n253#2:125\n174#3:87\n705#4,2:106\n717#4,2:108\n719#4,11:114\n72#5,4:110\n*S KotlinDebug\n*F\n+ 1 Flaky.kt\nandroidx/compose/material/icons/sharp/FlakyKt\n*L\n30#1:75,12\n31#1:88,18\n31#1:125\n30#1:87\n31#1:106,2\n31#1:108,2\n31#1:114,11\n31#1:110,4\n*E\n")
public final class SharpFlakyKt {

    // Built once, then reused
    @mxf
    public static wta _flakyIcon;

    @bsf
    public static final wta getFlakyIcon(@bsf bqa.e sharp) {
        // Returns early on a non-null cache; because the field is public, clearing it forces a
        // rebuild.
        wta imageVector0 = _flakyIcon;
        if (imageVector0 != null) {
            tdb.m(imageVector0);
            return imageVector0;
        }
        wta.a_2 builder = new wta.a_2("Sharp.Flaky", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 0x60, null);
        // The fill type here comes from nqg.b.a(), while the solid colour and the stroke cap and
        // join come from the same sources the straighten icon uses.
        int fillType = nqg.b.a();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // Four groups of calls, each closed by c(), make up the single path; the order of calls
        // inside each group must be kept.
        iqg pathBuilder0 = new iqg();
        pathBuilder0.k(14.05f, 17.58f);
        pathBuilder0.j(-0.01f, 0.01f);
        pathBuilder0.j(-2.4f, -2.4f);
        pathBuilder0.j(1.06f, -1.06f);
        pathBuilder0.j(1.35f, 1.35f);
        pathBuilder0.i(16.54f, 13f);
        pathBuilder0.j(1.06f, 1.06f);
        pathBuilder0.j(-3.54f, 3.54f);
        pathBuilder0.i(14.05f, 17.58f);
        pathBuilder0.c();
        pathBuilder0.k(12f, 2f);
        pathBuilder0.d(6.5f, 2f, 2f, 6.5f, 2f, 12f);
        pathBuilder0.p(4.5f, 10f, 10f, 10f);
        pathBuilder0.p(10f, -4.5f, 10f, -10f);
        pathBuilder0.o(17.5f, 2f, 12f, 2f);
        pathBuilder0.c();
        pathBuilder0.k(7.34f, 6.28f);
        pathBuilder0.j(1.41f, 1.41f);
        pathBuilder0.j(1.41f, -1.41f);
        pathBuilder0.j(1.06f, 1.06f);
        pathBuilder0.i(9.81f, 8.75f);
        pathBuilder0.j(1.41f, 1.41f);
        pathBuilder0.j(-1.06f, 1.06f);
        pathBuilder0.i(8.75f, 9.81f);
        pathBuilder0.j(-1.41f, 1.41f);
        pathBuilder0.j(-1.06f, -1.06f);
        pathBuilder0.j(1.41f, -1.41f);
        pathBuilder0.i(6.28f, 7.34f);
        pathBuilder0.i(7.34f, 6.28f);
        pathBuilder0.c();
        pathBuilder0.k(12f, 20f);
        pathBuilder0.e(-2.2f, 0f, -4.2f, -0.9f, -5.7f, -2.3f);
        pathBuilder0.i(17.7f, 6.3f);
        pathBuilder0.d(19.1f, 7.8f, 20f, 9.8f, 20f, 12f);
        pathBuilder0.d(20f, 16.4f, 16.4f, 20f, 12f, 20f);
        pathBuilder0.c();
        wta imageVector1 = wta.a_2.d(builder, pathBuilder0.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Cached before return, so only the first call pays for the build.
        SharpFlakyKt._flakyIcon = imageVector1;
        tdb.m(imageVector1);
        return imageVector1;
    }
}
