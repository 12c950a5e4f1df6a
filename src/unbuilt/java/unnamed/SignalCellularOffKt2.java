/*
 * Lazily builds the wta labelled Rounded.SignalCellularOff and keeps it in a static field for
 * reuse by later calls. The first call creates a wta.a_2 builder, records two groups of fixed
 * coordinate calls on one iqg path, and passes the path to wta.a_2.d with a fill and stroke
 * values. f() then produces the returned object.
 */
package unnamed;

@tql("SMAP\nSignalCellularOff.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SignalCellularOff.kt\nandroidx/compose/material/icons/rounded/SignalCellularOffKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 SignalCellularOff.kt\nandroidx/compose/material/icons/rounded/SignalCellularOffKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n")
public final class SignalCellularOffKt2 {

    /**
     * Null until the first getSignalCellularOff call completes; while it stays set, that object is
     * returned directly.
     */
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getSignalCellularOff(@bsf bqa.d rounded) {
        wta cachedSignalCellularOff = cachedIcon;
        if (cachedSignalCellularOff != null) {
            tdb.m(cachedSignalCellularOff);
            return cachedSignalCellularOff;
        }
        wta.a_2 builder = new wta.a_2("Rounded.SignalCellularOff", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false,
                0x60, null);
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        iqg path = new iqg();
        // First of two groups on this path, starting with k and closed by the c call after it.
        path.k(21.0f, 3.41f);
        path.e(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
        path.j(-6.6f, 6.6f);
        path.i(21.0f, 17.61f);
        path.i(21.0f, 3.41f);
        path.c();
        // Second group, recorded after the first c call, with its own absolute start.
        path.k(21.44f, 20.88f);
        path.i(5.62f, 5.06f);
        path.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
        path.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        path.j(5.66f, 5.66f);
        path.j(-7.16f, 7.16f);
        path.e(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f);
        path.h(15.32f);
        path.j(1.29f, 1.29f);
        path.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        path.e(0.4f, -0.39f, 0.4f, -1.02f, 0.01f, -1.41f);
        path.c();
        wta result = wta.a_2.d(builder, path.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin,
                1.0f, 0.0f, 0.0f, 0.0f, 0x3800, null).f();
        // Saved before returning, so the path above is built only while the field is null.
        cachedIcon = result;
        tdb.m(result);
        return result;
    }

}
