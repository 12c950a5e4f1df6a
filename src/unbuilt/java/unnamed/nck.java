/*
 * Builds the image named "AutoMirrored.Filled.Segment" once and keeps it in the static field a.
 * The first call of a(...) assembles it from three runs of builder calls; every later call returns
 * the stored instance untouched.
 */
package unnamed;

@tql({"SMAP\nSegment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Segment.kt\nandroidx/compose/material/icons/automirrored/filled/SegmentKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n223#2:56\n216#2,3:57\n219#2,4:61\n233#2,18:65\n253#2:102\n174#3:60\n705#4,2:83\n717#4,2:85\n719#4,11:91\n72#5,4:87\n*S KotlinDebug\n*F\n+ 1 Segment.kt\nandroidx/compose/material/icons/automirrored/filled/SegmentKt\n*L\n29#1:56\n29#1:57,3\n29#1:61,4\n30#1:65,18\n30#1:102\n29#1:60\n30#1:83,2\n30#1:85,2\n30#1:91,11\n30#1:87,4\n*E\n"})
public final class nck {

    @mxf
    public static wta a;

    @bsf
    public static final wta a(@bsf bqa.a_2.a_3 autoMirroredFilled) {
        wta builtVector;
        wta imageVector = a;
        // Once the field is set, the builder below never runs again.
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        // The sizes match the other icons here (24.0f throughout), but the boolean is true, while
        // the PhotoSizeSelectActual and Storage builders pass false.
        wta.a_2 imageVectorBuilder = new wta.a_2("AutoMirrored.Filled.Segment", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, true, 96, null);
        int fillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // There are three runs, each closed by c(), opening with k(9, 18), k(3, 6) and k(9, 13).
        iqg pathBuilder = new iqg();
        pathBuilder.k(9.0f, 18.0f);
        pathBuilder.h(12.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.i(9.0f, 16.0f);
        pathBuilder.t(2.0f);
        pathBuilder.c();
        pathBuilder.k(3.0f, 6.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(18.0f);
        pathBuilder.i(21.0f, 6.0f);
        pathBuilder.i(3.0f, 6.0f);
        pathBuilder.c();
        // Repeats the calls of the run opened by k(9, 18) with the second absolute values lowered
        // by 5 (18 to 13, 16 to 11). Edit both runs together if the two shapes should stay alike.
        pathBuilder.k(9.0f, 13.0f);
        pathBuilder.h(12.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.i(9.0f, 11.0f);
        pathBuilder.t(2.0f);
        pathBuilder.c();
        // The three runs from f() and the four values computed above go into d(...), and its f()
        // produces the image.
        builtVector = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // The result is cached before it is returned, so only one build happens per cached field.
        a = builtVector;
        tdb.m(builtVector);
        return builtVector;
    }
}
