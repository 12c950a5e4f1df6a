/*
 * Lazily builds the wta labelled AutoMirrored.Rounded.TrendingFlat and keeps it in a static field,
 * so later calls return that same object. On the first call a wta.a_2 builder is created and one
 * iqg path is recorded from fixed coordinates. wta.a_2.d then adds the path with a fill and stroke
 * values, and f() yields the result.
 */
package unnamed;

@tql("SMAP\nTrendingFlat.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TrendingFlat.kt\nandroidx/compose/material/icons/automirrored/rounded/TrendingFlatKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,51:1\n223#2:52\n216#2,3:53\n219#2,4:57\n233#2,18:61\n253#2:98\n174#3:56\n705#4,2:79\n717#4,2:81\n719#4,11:87\n72#5,4:83\n*S KotlinDebug\n*F\n+ 1 TrendingFlat.kt\nandroidx/compose/material/icons/automirrored/rounded/TrendingFlatKt\n*L\n29#1:52\n29#1:53,3\n29#1:57,4\n31#1:61,18\n31#1:98\n29#1:56\n31#1:79,2\n31#1:81,2\n31#1:87,11\n31#1:83,4\n*E\n")
public final class AutoMirroredTrendingFlatKt {

    /**
     * Null until the first getTrendingFlat call completes; while it stays set, later calls return
     * it without rebuilding.
     */
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getTrendingFlat(@bsf bqa.a_2.c autoMirroredRounded) {
        wta cachedTrendingFlat = cachedIcon;
        if (cachedTrendingFlat != null) {
            tdb.m(cachedTrendingFlat);
            return cachedTrendingFlat;
        }
        wta.a_2 builder = new wta.a_2("AutoMirrored.Rounded.TrendingFlat", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0,
                true, 0x60, null);
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // Each coordinate is a fixed literal, so editing any value alters the path; the calls from
        // k through c form this path's only group.
        iqg path = new iqg();
        path.k(21.65f, 11.65f);
        path.j(-2.79f, -2.79f);
        path.e(-0.32f, -0.32f, -0.86f, -0.1f, -0.86f, 0.35f);
        path.s(11.0f);
        path.g(4.0f);
        path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        path.p(0.45f, 1.0f, 1.0f, 1.0f);
        path.h(14.0f);
        path.t(1.79f);
        path.e(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
        path.j(2.79f, -2.79f);
        path.e(0.2f, -0.19f, 0.2f, -0.51f, 0.01f, -0.7f);
        path.c();
        wta result = wta.a_2.d(builder, path.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin,
                1.0f, 0.0f, 0.0f, 0.0f, 0x3800, null).f();
        // Stored before returning, so the path work above runs only while the field is still null.
        cachedIcon = result;
        tdb.m(result);
        return result;
    }

}
