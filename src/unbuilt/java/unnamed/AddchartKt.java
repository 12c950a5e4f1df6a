/*
 * Builds the wta named "Sharp.Addchart" on the first call and keeps it in a static field, so later
 * calls skip construction while that field stays set. On a miss the getter sets up a wta.a_2
 * builder with 24 for both ve6.g sizes and both viewport dimensions, and reads the fill type, hpl
 * colour, stroke cap and stroke join. It then feeds an iqg five runs of calls, each opened by k
 * and ended by c, and hands f of that iqg with those values to wta.a_2.d. It calls f on what comes
 * back, caches that product and passes it to tdb.m before returning it.
 */
package unnamed;

@tql("SMAP\n" +
        "Addchart.kt\n" +
        "Kotlin\n" +
        "*S Kotlin\n" +
        "*F\n" +
        "+ 1 Addchart.kt\n" +
        "androidx/compose/material/icons/sharp/AddchartKt\n" +
        "+ 2 Icons.kt\n" +
        "androidx/compose/material/icons/IconsKt\n" +
        "+ 3 Dp.kt\n" +
        "androidx/compose/ui/unit/DpKt\n" +
        "+ 4 ImageVector.kt\n" +
        "androidx/compose/ui/graphics/vector/ImageVectorKt\n" +
        "+ 5 Vector.kt\n" +
        "androidx/compose/ui/graphics/vector/VectorKt\n" +
        "*L\n" +
        "1#1,81:1\n" +
        "212#2,12:82\n" +
        "233#2,18:95\n" +
        "253#2:132\n" +
        "174#3:94\n" +
        "705#4,2:113\n" +
        "717#4,2:115\n" +
        "719#4,11:121\n" +
        "72#5,4:117\n" +
        "*S KotlinDebug\n" +
        "*F\n" +
        "+ 1 Addchart.kt\n" +
        "androidx/compose/material/icons/sharp/AddchartKt\n" +
        "*L\n" +
        "29#1:82,12\n" +
        "30#1:95,18\n" +
        "30#1:132\n" +
        "29#1:94\n" +
        "30#1:113,2\n" +
        "30#1:115,2\n" +
        "30#1:121,11\n" +
        "30#1:117,4\n" +
        "*E\n")
public final class AddchartKt {

    /**
     * Starts null; getAddchart fills it after its first full build, and while it holds a value the
     * path calls below are not run again.
     */
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getAddchart(@bsf bqa.e group) {
        String name;
        wta.a_2 vectorBuilder;
        wta containedIcon;
        iqg childPath;
        // The icon is built once and then served from the cache.
        wta imageVector = cachedIcon;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        name = "Sharp.Addchart";
        vectorBuilder = new wta.a_2(name, ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        childPath = new iqg();
        // The first run opens at (11, 9); the runs after it open at (9, 17), (19, 19), (15, 13)
        // and (19, 5), and each one is ended by c before the next k.
        childPath.k(11.0f, 9.0f);
        childPath.h(2.0f);
        childPath.t(8.0f);
        childPath.h(-2.0f);
        childPath.s(9.0f);
        childPath.c();
        childPath.k(9.0f, 17.0f);
        childPath.t(-6.0f);
        childPath.g(7.0f);
        childPath.t(6.0f);
        childPath.g(9.0f);
        childPath.c();
        childPath.k(19.0f, 19.0f);
        childPath.g(5.0f);
        childPath.s(5.0f);
        childPath.h(6.0f);
        childPath.s(3.0f);
        childPath.g(3.0f);
        childPath.t(18.0f);
        childPath.h(18.0f);
        childPath.t(-8.0f);
        childPath.h(-2.0f);
        childPath.s(19.0f);
        childPath.c();
        childPath.k(15.0f, 13.0f);
        childPath.t(4.0f);
        childPath.h(2.0f);
        childPath.t(-4.0f);
        childPath.g(15.0f);
        childPath.c();
        childPath.k(19.0f, 5.0f);
        childPath.s(2.0f);
        childPath.h(-2.0f);
        childPath.t(3.0f);
        childPath.h(-3.0f);
        childPath.t(2.0f);
        childPath.h(3.0f);
        childPath.t(3.0f);
        childPath.h(2.0f);
        childPath.s(7.0f);
        childPath.h(3.0f);
        childPath.s(5.0f);
        childPath.g(19.0f);
        childPath.c();
        containedIcon = wta.a_2.d(vectorBuilder, childPath.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Written before tdb.m and the return, so even the first caller receives the same instance
        // that later calls read back from the field.
        cachedIcon = containedIcon;
        tdb.m(containedIcon);
        return containedIcon;
    }
}
