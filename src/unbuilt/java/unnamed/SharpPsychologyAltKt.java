/*
 * Lazily builds the wta labelled Sharp.PsychologyAlt and caches it in a static field, so repeated
 * calls share one object. The first call creates a wta.a_2 builder, records three groups of fixed
 * coordinate calls on one iqg path, and passes the finished path to wta.a_2.d with a fill and
 * stroke values. f() then yields the stored result.
 */
package unnamed;

@tql("SMAP\nPsychologyAlt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PsychologyAlt.kt\nandroidx/compose/material/icons/sharp/PsychologyAltKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,69:1\n212#2,12:70\n233#2,18:83\n253#2:120\n174#3:82\n705#4,2:101\n717#4,2:103\n719#4,11:109\n72#5,4:105\n*S KotlinDebug\n*F\n+ 1 PsychologyAlt.kt\nandroidx/compose/material/icons/sharp/PsychologyAltKt\n*L\n29#1:70,12\n30#1:83,18\n30#1:120\n29#1:82\n30#1:101,2\n30#1:103,2\n30#1:109,11\n30#1:105,4\n*E\n")
public final class SharpPsychologyAltKt {

    /**
     * Null until the first getPsychologyAlt call finishes; while it stays set, the early return
     * below skips all path construction.
     */
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getPsychologyAlt(@bsf bqa.e sharp) {
        wta cachedPsychologyAlt = cachedIcon;
        if (cachedPsychologyAlt != null) {
            tdb.m(cachedPsychologyAlt);
            return cachedPsychologyAlt;
        }
        wta.a_2 builder = new wta.a_2("Sharp.PsychologyAlt", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 0x60,
                null);
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // All three groups go into this single iqg instance; each group begins with a k call and
        // ends with c, and their order here is the order they are recorded.
        iqg path = new iqg();
        path.k(19.94f, 9.06f);
        path.d(19.5f, 5.73f, 16.57f, 3.0f, 13.0f, 3.0f);
        path.d(9.47f, 3.0f, 6.57f, 5.61f, 6.08f, 9.0f);
        path.j(-1.93f, 3.48f);
        path.d(3.74f, 13.14f, 4.22f, 14.0f, 5.0f, 14.0f);
        path.h(1.0f);
        path.j(0.0f, 4.0f);
        path.h(3.0f);
        path.t(3.0f);
        path.h(7.0f);
        path.j(0.0f, -4.68f);
        path.d(18.62f, 15.07f, 20.35f, 12.24f, 19.94f, 9.06f);
        path.c();
        // Second group, recorded after the first one's c call, with its own absolute starting
        // point.
        path.k(12.5f, 14.0f);
        path.e(-0.41f, 0.0f, -0.74f, -0.33f, -0.74f, -0.74f);
        path.e(0.0f, -0.41f, 0.33f, -0.73f, 0.74f, -0.73f);
        path.e(0.41f, 0.0f, 0.73f, 0.32f, 0.73f, 0.73f);
        path.d(13.23f, 13.67f, 12.92f, 14.0f, 12.5f, 14.0f);
        path.c();
        // Third and last group; path.f() below is called only after its closing c.
        path.k(14.26f, 9.68f);
        path.e(-0.44f, 0.65f, -0.86f, 0.85f, -1.09f, 1.27f);
        path.e(-0.09f, 0.17f, -0.13f, 0.28f, -0.13f, 0.82f);
        path.h(-1.06f);
        path.e(0.0f, -0.29f, -0.04f, -0.75f, 0.18f, -1.16f);
        path.e(0.28f, -0.51f, 0.83f, -0.81f, 1.14f, -1.26f);
        path.e(0.33f, -0.47f, 0.15f, -1.36f, -0.8f, -1.36f);
        path.e(-0.62f, 0.0f, -0.92f, 0.47f, -1.05f, 0.86f);
        path.j(-0.96f, -0.4f);
        path.d(10.76f, 7.67f, 11.46f, 7.0f, 12.5f, 7.0f);
        path.e(0.86f, 0.0f, 1.45f, 0.39f, 1.75f, 0.88f);
        path.d(14.51f, 8.31f, 14.66f, 9.1f, 14.26f, 9.68f);
        path.c();
        wta result = wta.a_2.d(builder, path.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin,
                1.0f, 0.0f, 0.0f, 0.0f, 0x3800, null).f();
        // Stored before returning, so building happens once while the field remains non-null.
        cachedIcon = result;
        tdb.m(result);
        return result;
    }

}
