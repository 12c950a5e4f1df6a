/*
 * Builds the image named "Sharp.PhotoSizeSelectActual" once and caches it in the static field a.
 * Only the first call of a(...) runs the builder; every later call returns that same instance.
 */
package unnamed;

@tql({"SMAP\nPhotoSizeSelectActual.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhotoSizeSelectActual.kt\nandroidx/compose/material/icons/sharp/PhotoSizeSelectActualKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,50:1\n212#2,12:51\n233#2,18:64\n253#2:101\n174#3:63\n705#4,2:82\n717#4,2:84\n719#4,11:90\n72#5,4:86\n*S KotlinDebug\n*F\n+ 1 PhotoSizeSelectActual.kt\nandroidx/compose/material/icons/sharp/PhotoSizeSelectActualKt\n*L\n29#1:51,12\n30#1:64,18\n30#1:101\n29#1:63\n30#1:82,2\n30#1:84,2\n30#1:90,11\n30#1:86,4\n*E\n"})
public final class nch {

    @mxf
    public static wta a;

    @bsf
    public static final wta a(@bsf bqa.e sharp) {
        wta builtVector;
        // Once a holds the built image, this early return skips all the building below.
        wta imageVector = a;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        // Both size arguments are ve6.g(24.0f) and the following pair is 24.0f, 24.0f. The boolean
        // is false here, as in the Storage icon, but true in the Segment icon.
        wta.a_2 imageVectorBuilder = new wta.a_2("Sharp.PhotoSizeSelectActual", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // There are two runs of calls, each ended by c(): the first opens with k(23, 3), the
        // second with k(5, 17).
        iqg pathBuilder = new iqg();
        pathBuilder.k(23.0f, 3.0f);
        pathBuilder.g(1.0f);
        pathBuilder.t(18.0f);
        pathBuilder.h(22.0f);
        pathBuilder.s(3.0f);
        pathBuilder.c();
        pathBuilder.k(5.0f, 17.0f);
        pathBuilder.j(3.5f, -4.5f);
        pathBuilder.j(2.5f, 3.01f);
        pathBuilder.i(14.5f, 11.0f);
        pathBuilder.j(4.5f, 6.0f);
        pathBuilder.g(5.0f);
        pathBuilder.c();
        // The list from pathBuilder.f() and the four values computed above go into d(...), and its
        // f() yields the finished image.
        builtVector = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // The image is stored before returning, so the next call takes the early return.
        a = builtVector;
        tdb.m(builtVector);
        return builtVector;
    }
}
