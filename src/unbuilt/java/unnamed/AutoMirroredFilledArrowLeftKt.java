/*
 * Builds the "AutoMirrored.Filled.ArrowLeft" image vector at size 24 on the first request and
 * stores it in a static field, so every later call returns that same instance without rebuilding.
 */
package unnamed;

@tql("SMAP\nArrowLeft.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArrowLeft.kt\nandroidx/compose/material/icons/automirrored/filled/ArrowLeftKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,42:1\n223#2:43\n216#2,3:44\n219#2,4:48\n233#2,18:52\n253#2:89\n174#3:47\n705#4,2:70\n717#4,2:72\n719#4,11:78\n72#5,4:74\n*S KotlinDebug\n*F\n+ 1 ArrowLeft.kt\nandroidx/compose/material/icons/automirrored/filled/ArrowLeftKt\n*L\n29#1:43\n29#1:44,3\n29#1:48,4\n30#1:52,18\n30#1:89\n29#1:47\n30#1:70,2\n30#1:72,2\n30#1:78,11\n30#1:74,4\n*E\n")
public final class AutoMirroredFilledArrowLeftKt {

    /**
     * Null until the first getArrowLeft call; assigning null here makes the next call build a
     * fresh vector.
     */
    @mxf
    public static wta _arrowLeft;

    @bsf
    public static final wta getArrowLeft(@bsf bqa.a_2.a_3 autoMirrored) {
        wta imageVector = _arrowLeft;
        // A stored vector is returned at once, and none of the build steps below run.
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        Float size = Float.valueOf(24.0f);
        // One size value feeds both ve6.g arguments and both raw float arguments; the boolean is
        // true here, as in the other AutoMirrored builder in this document, and false in the Sharp
        // and TwoTone ones.
        wta.a_2 imageVectorBuilder = new wta.a_2("AutoMirrored.Filled.ArrowLeft", ve6.g(size.floatValue()), ve6.g(size.floatValue()), size.floatValue(), size.floatValue(), 0L, 0, true, 96, null);
        int pathFillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // The four path calls form one group, opened by k and closed by c; their order and fixed
        // values set the shape, and the two-argument k call stays between 0 and 24.
        iqg pathBuilder = new iqg();
        pathBuilder.k(14.0f, 7.0f);
        pathBuilder.j(-5.0f, 5.0f);
        pathBuilder.j(5.0f, 5.0f);
        pathBuilder.s(7.0f);
        pathBuilder.c();
        // pathBuilder.f() is taken once after the last path call, so a call added after this line
        // would not reach the icon.
        wta icon = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), pathFillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning so that the next call hits the cache check above.
        _arrowLeft = icon;
        tdb.m(icon);
        return icon;
    }
}
