/*
 * Builds the wta named "Outlined.Crop169" once and holds it in a static field, so later calls
 * return that object instead of rebuilding it while the field stays set. On a miss the getter sets
 * up a wta.a_2 builder with 24 for both ve6.g sizes and both viewport dimensions. It records two
 * runs of calls on an iqg, each opened by k and closed by c, and passes f of that iqg to wta.a_2.d
 * with the fill type, hpl colour, stroke cap and join. f on the result gives the object that is
 * cached, handed to tdb.m and returned.
 */
package unnamed;

@tql("SMAP\n" +
        "Crop169.kt\n" +
        "Kotlin\n" +
        "*S Kotlin\n" +
        "*F\n" +
        "+ 1 Crop169.kt\n" +
        "androidx/compose/material/icons/outlined/Crop169Kt\n" +
        "+ 2 Icons.kt\n" +
        "androidx/compose/material/icons/IconsKt\n" +
        "+ 3 Dp.kt\n" +
        "androidx/compose/ui/unit/DpKt\n" +
        "+ 4 ImageVector.kt\n" +
        "androidx/compose/ui/graphics/vector/ImageVectorKt\n" +
        "+ 5 Vector.kt\n" +
        "androidx/compose/ui/graphics/vector/VectorKt\n" +
        "*L\n" +
        "1#1,53:1\n" +
        "212#2,12:54\n" +
        "233#2,18:67\n" +
        "253#2:104\n" +
        "174#3:66\n" +
        "705#4,2:85\n" +
        "717#4,2:87\n" +
        "719#4,11:93\n" +
        "72#5,4:89\n" +
        "*S KotlinDebug\n" +
        "*F\n" +
        "+ 1 Crop169.kt\n" +
        "androidx/compose/material/icons/outlined/Crop169Kt\n" +
        "*L\n" +
        "29#1:54,12\n" +
        "30#1:67,18\n" +
        "30#1:104\n" +
        "29#1:66\n" +
        "30#1:85,2\n" +
        "30#1:87,2\n" +
        "30#1:93,11\n" +
        "30#1:89,4\n" +
        "*E\n")
public final class Crop169Kt {

    /**
     * Null until getCrop169 finishes its first build; once set, every call takes the early return.
     */
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getCrop169(@bsf bqa.c group) {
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
        name = "Outlined.Crop169";
        vectorBuilder = new wta.a_2(name, ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        childPath = new iqg();
        childPath.k(19.0f, 7.0f);
        childPath.g(5.0f);
        // The first run, opening at (19, 7), calls d twice and e twice with six values each
        // between its single-value calls; the second run, opening at (19, 15), uses only
        // single-value calls.
        childPath.d(3.9f, 7.0f, 3.0f, 7.9f, 3.0f, 9.0f);
        childPath.t(6.0f);
        childPath.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        childPath.h(14.0f);
        childPath.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        childPath.s(9.0f);
        childPath.d(21.0f, 7.9f, 20.1f, 7.0f, 19.0f, 7.0f);
        childPath.c();
        childPath.k(19.0f, 15.0f);
        childPath.g(5.0f);
        childPath.s(9.0f);
        childPath.h(14.0f);
        childPath.s(15.0f);
        childPath.c();
        containedIcon = wta.a_2.d(vectorBuilder, childPath.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = containedIcon;
        tdb.m(containedIcon);
        return containedIcon;
    }
}
