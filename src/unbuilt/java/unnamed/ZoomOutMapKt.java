/*
 * Builds the wta named "Filled.ZoomOutMap" on the first call and keeps it in a static field, so
 * later calls return it directly while that field stays set. On a miss the getter sets up a
 * wta.a_2 builder with 24 for both ve6.g sizes and both viewport dimensions, and reads the fill
 * type, hpl colour, stroke cap and join. It records four runs of calls on an iqg, each opened by k
 * and ended by c, then passes f of that iqg with those values to wta.a_2.d. f on the result is
 * cached, handed to tdb.m and returned.
 */
package unnamed;

@tql("SMAP\n" +
        "ZoomOutMap.kt\n" +
        "Kotlin\n" +
        "*S Kotlin\n" +
        "*F\n" +
        "+ 1 ZoomOutMap.kt\n" +
        "androidx/compose/material/icons/filled/ZoomOutMapKt\n" +
        "+ 2 Icons.kt\n" +
        "androidx/compose/material/icons/IconsKt\n" +
        "+ 3 Dp.kt\n" +
        "androidx/compose/ui/unit/DpKt\n" +
        "+ 4 ImageVector.kt\n" +
        "androidx/compose/ui/graphics/vector/ImageVectorKt\n" +
        "+ 5 Vector.kt\n" +
        "androidx/compose/ui/graphics/vector/VectorKt\n" +
        "*L\n" +
        "1#1,73:1\n" +
        "212#2,12:74\n" +
        "233#2,18:87\n" +
        "253#2:124\n" +
        "174#3:86\n" +
        "705#4,2:105\n" +
        "717#4,2:107\n" +
        "719#4,11:113\n" +
        "72#5,4:109\n" +
        "*S KotlinDebug\n" +
        "*F\n" +
        "+ 1 ZoomOutMap.kt\n" +
        "androidx/compose/material/icons/filled/ZoomOutMapKt\n" +
        "*L\n" +
        "29#1:74,12\n" +
        "30#1:87,18\n" +
        "30#1:124\n" +
        "29#1:86\n" +
        "30#1:105,2\n" +
        "30#1:107,2\n" +
        "30#1:113,11\n" +
        "30#1:109,4\n" +
        "*E\n")
public final class ZoomOutMapKt {

    /**
     * Null until getZoomOutMap completes a build; after that the early return serves it and none
     * of the path calls run.
     */
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getZoomOutMap(@bsf bqa.b group) {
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
        name = "Filled.ZoomOutMap";
        vectorBuilder = new wta.a_2(name, ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        childPath = new iqg();
        // The four runs open at (15, 3), (3, 9), (9, 21) and (21, 15); j and i take two values
        // each, and the first three runs make three j calls and then two i calls before their last
        // single-value calls and c.
        childPath.k(15.0f, 3.0f);
        childPath.j(2.3f, 2.3f);
        childPath.j(-2.89f, 2.87f);
        childPath.j(1.42f, 1.42f);
        childPath.i(18.7f, 6.7f);
        childPath.i(21.0f, 9.0f);
        childPath.s(3.0f);
        childPath.g(15.0f);
        childPath.c();
        childPath.k(3.0f, 9.0f);
        childPath.j(2.3f, -2.3f);
        childPath.j(2.87f, 2.89f);
        childPath.j(1.42f, -1.42f);
        childPath.i(6.7f, 5.3f);
        childPath.i(9.0f, 3.0f);
        childPath.g(3.0f);
        childPath.s(9.0f);
        childPath.c();
        childPath.k(9.0f, 21.0f);
        childPath.j(-2.3f, -2.3f);
        childPath.j(2.89f, -2.87f);
        childPath.j(-1.42f, -1.42f);
        childPath.i(5.3f, 17.3f);
        childPath.i(3.0f, 15.0f);
        childPath.t(6.0f);
        childPath.g(9.0f);
        childPath.c();
        // This last run breaks that pattern with four j calls and one i call, followed by h and s,
        // before c.
        childPath.k(21.0f, 15.0f);
        childPath.j(-2.3f, 2.3f);
        childPath.j(-2.87f, -2.89f);
        childPath.j(-1.42f, 1.42f);
        childPath.j(2.89f, 2.87f);
        childPath.i(15.0f, 21.0f);
        childPath.h(6.0f);
        childPath.s(15.0f);
        childPath.c();
        containedIcon = wta.a_2.d(vectorBuilder, childPath.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = containedIcon;
        tdb.m(containedIcon);
        return containedIcon;
    }
}
