/*
 * Builds a two-tone 24-by-24 icon once, caches it in a static field, and returns the cached object
 * on later calls. Three paths are built in turn and each is handed to the same wta.a_2 builder: a
 * first layer at 1.0f, a second at 0.3f and a final layer at 1.0f. After the last layer, f()
 * produces the icon. The colour, stroke cap and stroke join sources are read once into locals and
 * reused for every layer.
 */
package unnamed;

@tql("SMAP\nPictureAsPdf.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PictureAsPdf.kt\nandroidx/compose/material/icons/twotone/PictureAsPdfKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,153:1\n212#2,12:154\n233#2,18:167\n253#2:204\n233#2,18:205\n253#2:242\n233#2,18:243\n253#2:280\n174#3:166\n705#4,2:185\n717#4,2:187\n719#4,11:193\n705#4,2:223\n717#4,2:225\n719#4,11:231\n705#4,2:261\n717#4,2:263\n719#4,11:269\n72#5,4:189\n72#5,4:227\n72#5,4:265\n*S KotlinDebug\n*F\n+ 1 PictureAsPdf.kt\nandroidx/compose/material/icons/twotone/PictureAsPdfKt\n*L\n29#1:154,12\n30#1:167,18\n30#1:204\n41#1:205,18\n41#1:242\n89#1:243,18\n89#1:280\n29#1:166\n30#1:185,2\n30#1:187,2\n30#1:193,11\n41#1:223,2\n41#1:225,2\n41#1:231,11\n89#1:261,2\n89#1:263,2\n89#1:269,11\n30#1:189,4\n41#1:227,4\n89#1:265,4\n*E\n")
public final class TwoTonePictureAsPdfKt {

    // Built once, then reused
    @mxf
    public static wta _pictureAsPdfIcon;

    @bsf
    public static final wta getPictureAsPdfIcon(@bsf bqa.f twoTone) {
        wta imageVector0 = _pictureAsPdfIcon;
        // A non-null cache returns at once; because the field is public, clearing it makes the
        // next call rebuild all three layers.
        if (imageVector0 != null) {
            tdb.m(imageVector0);
            return imageVector0;
        }
        wta.a_2 imageVector1 = new wta.a_2("TwoTone.PictureAsPdf", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 0x60, null);
        // imageVector3 and imageVector4 are the same object as imageVector1, so all three d calls
        // below receive this one builder.
        wta.a_2 imageVector3 = imageVector1;
        wta.a_2 imageVector4 = imageVector1;
        // First layer: one group closed by c(), added with the full 1.0f values.
        int fillType0 = o4p.c();
        // colors, strokeCaps and strokeJoins are fetched once, but a() is still called on each of
        // them separately for every layer.
        an3.a_2 colors = an3.b;
        hpl fill0 = new hpl(colors.a(), null);
        him.a_2 strokeCaps = him.b;
        int strokeCap0 = strokeCaps.a();
        iim.a_2 strokeJoins = iim.b;
        int strokeJoin0 = strokeJoins.a();
        iqg pathBuilder0 = new iqg();
        pathBuilder0.k(4f, 6f);
        pathBuilder0.g(2f);
        pathBuilder0.t(14f);
        pathBuilder0.e(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        pathBuilder0.h(14f);
        pathBuilder0.t(-2f);
        pathBuilder0.g(4f);
        pathBuilder0.s(6f);
        pathBuilder0.c();
        // The returned value is discarded; only the last d call's result is used, for f().
        wta.a_2.d(imageVector4, pathBuilder0.f(), fillType0, "", fill0, 1.0f, null, 1.0f, 1.0f, strokeCap0, strokeJoin0, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Translucent two-tone layer
        int fillType1 = o4p.c();
        // Built from the same colour, cap and join sources as the first layer; what sets it apart
        // is the 0.3f passed to d below.
        hpl fill1 = new hpl(colors.a(), null);
        int strokeCap1 = strokeCaps.a();
        int strokeJoin1 = strokeJoins.a();
        // Six groups, each closed by c(), share this one path and are added together.
        iqg pathBuilder1 = new iqg();
        pathBuilder1.k(10f, 9f);
        pathBuilder1.h(1f);
        pathBuilder1.t(1f);
        pathBuilder1.h(-1f);
        pathBuilder1.c();
        pathBuilder1.k(14f, 9f);
        pathBuilder1.h(1f);
        pathBuilder1.t(3f);
        pathBuilder1.h(-1f);
        pathBuilder1.c();
        pathBuilder1.k(8f, 16f);
        pathBuilder1.h(12f);
        pathBuilder1.i(20f, 4f);
        pathBuilder1.i(8f, 4f);
        pathBuilder1.t(12f);
        pathBuilder1.c();
        pathBuilder1.k(17f, 8f);
        pathBuilder1.h(2f);
        pathBuilder1.t(1f);
        pathBuilder1.h(-1f);
        pathBuilder1.t(1f);
        pathBuilder1.h(1f);
        pathBuilder1.t(1f);
        pathBuilder1.h(-1f);
        pathBuilder1.t(2f);
        pathBuilder1.h(-1f);
        pathBuilder1.i(17f, 8f);
        pathBuilder1.c();
        pathBuilder1.k(13f, 8f);
        pathBuilder1.h(2f);
        pathBuilder1.e(0.55f, 0f, 1f, 0.45f, 1f, 1f);
        pathBuilder1.t(3f);
        pathBuilder1.e(0f, 0.55f, -0.45f, 1f, -1f, 1f);
        pathBuilder1.h(-2f);
        pathBuilder1.i(13f, 8f);
        pathBuilder1.c();
        pathBuilder1.k(9f, 8f);
        pathBuilder1.h(2f);
        pathBuilder1.e(0.55f, 0f, 1f, 0.45f, 1f, 1f);
        pathBuilder1.t(1f);
        pathBuilder1.e(0f, 0.55f, -0.45f, 1f, -1f, 1f);
        pathBuilder1.h(-1f);
        pathBuilder1.t(2f);
        pathBuilder1.i(9f, 13f);
        pathBuilder1.i(9f, 8f);
        pathBuilder1.c();
        // 0.3f appears in the two positions where the other layers pass 1.0f, and the third of
        // those values stays 1.0f.
        wta.a_2.d(imageVector3, pathBuilder1.f(), fillType1, "", fill1, 0.3f, null, 0.3f, 1.0f, strokeCap1, strokeJoin1, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        // Final layer, again at 1.0f, made of seven groups closed by c().
        int fillType2 = o4p.c();
        hpl fill2 = new hpl(colors.a(), null);
        int strokeCap2 = strokeCaps.a();
        int strokeJoin2 = strokeJoins.a();
        iqg pathBuilder2 = new iqg();
        pathBuilder2.k(20f, 2f);
        pathBuilder2.i(8f, 2f);
        pathBuilder2.e(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        pathBuilder2.t(12f);
        pathBuilder2.e(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        pathBuilder2.h(12f);
        pathBuilder2.e(1.1f, 0f, 2f, -0.9f, 2f, -2f);
        pathBuilder2.i(22f, 4f);
        pathBuilder2.e(0f, -1.1f, -0.9f, -2f, -2f, -2f);
        pathBuilder2.c();
        pathBuilder2.k(20f, 16f);
        pathBuilder2.i(8f, 16f);
        pathBuilder2.i(8f, 4f);
        pathBuilder2.h(12f);
        pathBuilder2.t(12f);
        pathBuilder2.c();
        pathBuilder2.k(16f, 12f);
        pathBuilder2.i(16f, 9f);
        pathBuilder2.e(0f, -0.55f, -0.45f, -1f, -1f, -1f);
        pathBuilder2.h(-2f);
        pathBuilder2.t(5f);
        pathBuilder2.h(2f);
        pathBuilder2.e(0.55f, 0f, 1f, -0.45f, 1f, -1f);
        pathBuilder2.c();
        pathBuilder2.k(14f, 9f);
        pathBuilder2.h(1f);
        pathBuilder2.t(3f);
        pathBuilder2.h(-1f);
        pathBuilder2.i(14f, 9f);
        pathBuilder2.c();
        pathBuilder2.k(18f, 11f);
        pathBuilder2.h(1f);
        pathBuilder2.t(-1f);
        pathBuilder2.h(-1f);
        pathBuilder2.i(18f, 9f);
        pathBuilder2.h(1f);
        pathBuilder2.i(19f, 8f);
        pathBuilder2.h(-2f);
        pathBuilder2.t(5f);
        pathBuilder2.h(1f);
        pathBuilder2.c();
        pathBuilder2.k(10f, 11f);
        pathBuilder2.h(1f);
        pathBuilder2.e(0.55f, 0f, 1f, -0.45f, 1f, -1f);
        pathBuilder2.i(12f, 9f);
        pathBuilder2.e(0f, -0.55f, -0.45f, -1f, -1f, -1f);
        pathBuilder2.i(9f, 8f);
        pathBuilder2.t(5f);
        pathBuilder2.h(1f);
        pathBuilder2.t(-2f);
        pathBuilder2.c();
        pathBuilder2.k(10f, 9f);
        pathBuilder2.h(1f);
        pathBuilder2.t(1f);
        pathBuilder2.h(-1f);
        pathBuilder2.i(10f, 9f);
        pathBuilder2.c();
        // f() is called only here, after all three layers have gone to the builder; the resulting
        // icon is cached below.
        wta imageVector5 = wta.a_2.d(imageVector1, pathBuilder2.f(), fillType2, "", fill2, 1.0f, null, 1.0f, 1.0f, strokeCap2, strokeJoin2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Cached before return, so later calls skip all three path builds.
        TwoTonePictureAsPdfKt._pictureAsPdfIcon = imageVector5;
        tdb.m(imageVector5);
        return imageVector5;
    }
}
