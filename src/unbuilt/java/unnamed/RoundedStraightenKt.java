/*
 * Builds a named 24-by-24 vector icon from one filled path on first request and caches it in a
 * static field, so later calls return that same object. The path is recorded on an iqg and handed,
 * with fill and stroke settings, to the wta.a_2 builder. Calling f() on the builder's result
 * yields the finished icon.
 */
package unnamed;

@tql("SMAP\nStraighten.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Straighten.kt\nandroidx/compose/material/icons/rounded/StraightenKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,77:1\n212#2,12:78\n233#2,18:91\n253#2:128\n174#3:90\n705#4,2:109\n717#4,2:111\n719#4,11:117\n72#5,4:113\n*S KotlinDebug\n*F\n+ 1 Straighten.kt\nandroidx/compose/material/icons/rounded/StraightenKt\n*L\n29#1:78,12\n30#1:91,18\n30#1:128\n29#1:90\n30#1:109,2\n30#1:111,2\n30#1:117,11\n30#1:113,4\n*E\n")
public final class RoundedStraightenKt {

    // Built once, then reused
    @mxf
    public static wta _straightenIcon;

    @bsf
    public static final wta getStraightenIcon(@bsf bqa.d rounded) {
        // A non-null cache short-circuits the build; because the field is public, setting it to
        // null forces a rebuild on the next call.
        wta imageVector0 = _straightenIcon;
        if (imageVector0 != null) {
            tdb.m(imageVector0);
            return imageVector0;
        }
        // Named Rounded.Straighten; 24 is passed twice through ve6.g and twice as raw floats.
        wta.a_2 imageVector1 = new wta.a_2("Rounded.Straighten", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 0x60, null);
        // The fill type, solid colour, stroke cap and stroke join are read from shared sources on
        // every build rather than kept between builds.
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // The calls form two groups, each ending in c(). Editing any number reshapes the icon, and
        // the whole sequence must be recorded before pathBuilder0.f() is read below.
        iqg pathBuilder0 = new iqg();
        pathBuilder0.k(21f, 6f);
        pathBuilder0.i(3f, 6f);
        pathBuilder0.e(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        pathBuilder0.t(8f);
        pathBuilder0.e(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        pathBuilder0.h(18f);
        pathBuilder0.e(1.1f, 0f, 2f, -0.9f, 2f, -2f);
        pathBuilder0.i(23f, 8f);
        pathBuilder0.e(0f, -1.1f, -0.9f, -2f, -2f, -2f);
        pathBuilder0.c();
        pathBuilder0.k(20f, 16f);
        pathBuilder0.i(4f, 16f);
        pathBuilder0.e(-0.55f, 0f, -1f, -0.45f, -1f, -1f);
        pathBuilder0.i(3f, 9f);
        pathBuilder0.e(0f, -0.55f, 0.45f, -1f, 1f, -1f);
        pathBuilder0.h(1f);
        pathBuilder0.t(3f);
        pathBuilder0.e(0f, 0.55f, 0.45f, 1f, 1f, 1f);
        pathBuilder0.p(1f, -0.45f, 1f, -1f);
        pathBuilder0.i(7f, 8f);
        pathBuilder0.h(2f);
        pathBuilder0.t(3f);
        pathBuilder0.e(0f, 0.55f, 0.45f, 1f, 1f, 1f);
        pathBuilder0.p(1f, -0.45f, 1f, -1f);
        pathBuilder0.i(11f, 8f);
        pathBuilder0.h(2f);
        pathBuilder0.t(3f);
        pathBuilder0.e(0f, 0.55f, 0.45f, 1f, 1f, 1f);
        pathBuilder0.p(1f, -0.45f, 1f, -1f);
        pathBuilder0.i(15f, 8f);
        pathBuilder0.h(2f);
        pathBuilder0.t(3f);
        pathBuilder0.e(0f, 0.55f, 0.45f, 1f, 1f, 1f);
        pathBuilder0.p(1f, -0.45f, 1f, -1f);
        pathBuilder0.i(19f, 8f);
        pathBuilder0.h(1f);
        pathBuilder0.e(0.55f, 0f, 1f, 0.45f, 1f, 1f);
        pathBuilder0.t(6f);
        pathBuilder0.e(0f, 0.55f, -0.45f, 1f, -1f, 1f);
        pathBuilder0.c();
        wta imageVector3 = wta.a_2.d(imageVector1, pathBuilder0.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning, so the next call takes the early path.
        RoundedStraightenKt._straightenIcon = imageVector3;
        tdb.m(imageVector3);
        return imageVector3;
    }
}
