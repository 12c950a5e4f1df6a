/*
 * Builds the wta named "Sharp.BatterySaver" on the first call and caches it in a static field, so
 * later calls return it without rebuilding while the field stays set. On a miss the getter
 * configures a wta.a_2 builder with 24 for both ve6.g sizes and both viewport dimensions. It feeds
 * an iqg two runs of calls, each opened by k and ended by c, and passes f of that iqg to wta.a_2.d
 * with the fill type, hpl colour, stroke cap and join. It caches the result of f and passes it to
 * tdb.m before returning it.
 */
package unnamed;

@tql("SMAP\n" +
        "BatterySaver.kt\n" +
        "Kotlin\n" +
        "*S Kotlin\n" +
        "*F\n" +
        "+ 1 BatterySaver.kt\n" +
        "androidx/compose/material/icons/sharp/BatterySaverKt\n" +
        "+ 2 Icons.kt\n" +
        "androidx/compose/material/icons/IconsKt\n" +
        "+ 3 Dp.kt\n" +
        "androidx/compose/ui/unit/DpKt\n" +
        "+ 4 ImageVector.kt\n" +
        "androidx/compose/ui/graphics/vector/ImageVectorKt\n" +
        "+ 5 Vector.kt\n" +
        "androidx/compose/ui/graphics/vector/VectorKt\n" +
        "*L\n" +
        "1#1,61:1\n" +
        "212#2,12:62\n" +
        "233#2,18:75\n" +
        "253#2:112\n" +
        "174#3:74\n" +
        "705#4,2:93\n" +
        "717#4,2:95\n" +
        "719#4,11:101\n" +
        "72#5,4:97\n" +
        "*S KotlinDebug\n" +
        "*F\n" +
        "+ 1 BatterySaver.kt\n" +
        "androidx/compose/material/icons/sharp/BatterySaverKt\n" +
        "*L\n" +
        "29#1:62,12\n" +
        "30#1:75,18\n" +
        "30#1:112\n" +
        "29#1:74\n" +
        "30#1:93,2\n" +
        "30#1:95,2\n" +
        "30#1:101,11\n" +
        "30#1:97,4\n" +
        "*E\n")
public final class BatterySaverKt {

    /**
     * Null until the first getBatterySaver call completes a build; from then on the path code
     * below is skipped.
     */
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getBatterySaver(@bsf bqa.e group) {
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
        name = "Sharp.BatterySaver";
        vectorBuilder = new wta.a_2(name, ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        childPath = new iqg();
        // The first run opens at (17, 4) and the second at (15, 14); each is closed by c before
        // the next begins.
        childPath.k(17.0f, 4.0f);
        childPath.h(-3.0f);
        childPath.s(2.0f);
        childPath.h(-4.0f);
        childPath.t(2.0f);
        childPath.g(7.0f);
        childPath.t(18.0f);
        childPath.h(10.0f);
        childPath.s(4.0f);
        childPath.c();
        childPath.k(15.0f, 14.0f);
        childPath.h(-2.0f);
        childPath.t(2.0f);
        childPath.h(-2.0f);
        childPath.t(-2.0f);
        childPath.g(9.0f);
        childPath.t(-2.0f);
        childPath.h(2.0f);
        childPath.t(-2.0f);
        childPath.h(2.0f);
        childPath.t(2.0f);
        childPath.h(2.0f);
        childPath.s(14.0f);
        childPath.c();
        containedIcon = wta.a_2.d(vectorBuilder, childPath.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = containedIcon;
        tdb.m(containedIcon);
        return containedIcon;
    }
}
