/*
 * Lazily builds the wta labelled Sharp.TaskAlt and caches it in a static field, so later calls
 * return the same object. On the first call a wta.a_2 builder is created, and two groups of fixed
 * coordinate calls are recorded on one iqg path. wta.a_2.d attaches that path with a fill and
 * stroke values, and f() returns the finished result.
 */
package unnamed;

@tql("SMAP\nTaskAlt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TaskAlt.kt\nandroidx/compose/material/icons/sharp/TaskAltKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 TaskAlt.kt\nandroidx/compose/material/icons/sharp/TaskAltKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n")
public final class TaskAltKt {

    /**
     * Null until the first getTaskAlt call completes; while it stays set, the early return skips
     * the builder and path.
     */
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getTaskAlt(@bsf bqa.e sharp) {
        wta cachedTaskAlt = cachedIcon;
        if (cachedTaskAlt != null) {
            tdb.m(cachedTaskAlt);
            return cachedTaskAlt;
        }
        wta.a_2 builder = new wta.a_2("Sharp.TaskAlt", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 0x60, null);
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        iqg path = new iqg();
        // First group, opened with k and closed by the following c; its literals fix the shape of
        // this part of the path.
        path.k(22.0f, 5.18f);
        path.i(10.59f, 16.6f);
        path.j(-4.24f, -4.24f);
        path.j(1.41f, -1.41f);
        path.j(2.83f, 2.83f);
        path.j(10.0f, -10.0f);
        path.i(22.0f, 5.18f);
        path.c();
        // Second group, begun with a fresh absolute point after the first c; path.f() runs only
        // once both are closed.
        path.k(19.79f, 10.22f);
        path.d(19.92f, 10.79f, 20.0f, 11.39f, 20.0f, 12.0f);
        path.e(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f);
        path.p(-8.0f, -3.58f, -8.0f, -8.0f);
        path.e(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f);
        path.e(1.58f, 0.0f, 3.04f, 0.46f, 4.28f, 1.25f);
        path.j(1.44f, -1.44f);
        path.d(16.1f, 2.67f, 14.13f, 2.0f, 12.0f, 2.0f);
        path.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.e(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
        path.p(10.0f, -4.48f, 10.0f, -10.0f);
        path.e(0.0f, -1.19f, -0.22f, -2.33f, -0.6f, -3.39f);
        path.i(19.79f, 10.22f);
        path.c();
        wta result = wta.a_2.d(builder, path.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin,
                1.0f, 0.0f, 0.0f, 0.0f, 0x3800, null).f();
        // Assigned before returning, so the construction above happens only while the field is
        // still null.
        cachedIcon = result;
        tdb.m(result);
        return result;
    }

}
