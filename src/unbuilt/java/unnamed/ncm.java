/*
 * Builds the image named "Rounded.Storage" on the first call of a(...) and caches it in the static
 * field a; later calls return the cached instance. The image is described by six runs of builder
 * calls, each closed by c(). Two pairs of runs share the same call sequence, offset in their
 * second absolute values.
 */
package unnamed;

@tql({"SMAP\nStorage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Storage.kt\nandroidx/compose/material/icons/rounded/StorageKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,79:1\n212#2,12:80\n233#2,18:93\n253#2:130\n174#3:92\n705#4,2:111\n717#4,2:113\n719#4,11:119\n72#5,4:115\n*S KotlinDebug\n*F\n+ 1 Storage.kt\nandroidx/compose/material/icons/rounded/StorageKt\n*L\n29#1:80,12\n30#1:93,18\n30#1:130\n29#1:92\n30#1:111,2\n30#1:113,2\n30#1:119,11\n30#1:115,4\n*E\n"})
public final class ncm {

    @mxf
    public static wta a;

    @bsf
    public static final wta a(@bsf bqa.d rounded) {
        wta builtVector;
        wta imageVector = a;
        // A non-null cache short-circuits everything below.
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        // Uses the same size arguments as the other icons and false for the boolean, like
        // PhotoSizeSelectActual.
        wta.a_2 imageVectorBuilder = new wta.a_2("Rounded.Storage", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        iqg pathBuilder = new iqg();
        // The first run opens at k(4, 20) and uses the calls h(16), e, p, i(4, 16), e, p before
        // closing.
        pathBuilder.k(4.0f, 20.0f);
        pathBuilder.h(16.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.i(4.0f, 16.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.c();
        // This short run opens at k(4, 17) and goes h(2), t(2), i(4, 19), t(-2).
        pathBuilder.k(4.0f, 17.0f);
        pathBuilder.h(2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.i(4.0f, 19.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.c();
        // This run opens at k(2, 6), starts with an e call, and has no p calls, so it is not a
        // shifted copy of the others.
        pathBuilder.k(2.0f, 6.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(16.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.i(4.0f, 4.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.c();
        // This run opens at k(6, 7) and passes through i(4, 7) and i(4, 5).
        pathBuilder.k(6.0f, 7.0f);
        pathBuilder.i(4.0f, 7.0f);
        pathBuilder.i(4.0f, 5.0f);
        pathBuilder.h(2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.c();
        // Repeats the run opened at k(4, 20) with its second absolute values lowered by 6 (20 to
        // 14, 16 to 10). Edit both together if they should keep the same shape.
        pathBuilder.k(4.0f, 14.0f);
        pathBuilder.h(16.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.i(4.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.c();
        // Mirrors the run opened at k(4, 17), likewise lowered by 6 (17 to 11, 19 to 13).
        pathBuilder.k(4.0f, 11.0f);
        pathBuilder.h(2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.i(4.0f, 13.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.c();
        // All six runs from f() and the four values computed above go into d(...), and its f()
        // produces the image.
        builtVector = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // The image is cached before it is returned, so the next call skips the six runs.
        a = builtVector;
        tdb.m(builtVector);
        return builtVector;
    }
}
