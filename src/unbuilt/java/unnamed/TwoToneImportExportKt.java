/*
 * Builds the "TwoTone.ImportExport" image vector at size 24 on the first request, keeps it in
 * _importExport, and returns that instance on later calls. The vector is made from one path with
 * the one solid color, passed through a single wta.a_2.d call.
 */
package unnamed;

@tql("SMAP\nImportExport.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ImportExport.kt\nandroidx/compose/material/icons/twotone/ImportExportKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 ImportExport.kt\nandroidx/compose/material/icons/twotone/ImportExportKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class TwoToneImportExportKt {

    /**
     * Null until the first getImportExport call; assigning null makes the next call build again.
     */
    @mxf
    public static wta _importExport;

    @bsf
    public static final wta getImportExport(@bsf bqa.f twoToneIconTheme) {
        wta imageVector = _importExport;
        // A cached vector is returned at once, and all the path work below is skipped.
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        Float size = Float.valueOf(24.0f);
        // The boolean argument is false, as in the Sharp builder, and unlike the AutoMirrored
        // ones.
        wta.a_2 imageVectorBuilder = new wta.a_2("TwoTone.ImportExport", ve6.g(size.floatValue()), ve6.g(size.floatValue()), size.floatValue(), size.floatValue(), 0L, 0, false, 96, null);
        int pathFillType = o4p.c();
        hpl solidColor = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        // The path calls form two groups, each opened by a two-argument k call and closed by c.
        // Every two-argument k and i call stays between 0 and 24, and the order of calls fixes the
        // shape.
        iqg pathBuilder = new iqg();
        pathBuilder.k(5.0f, 6.99f);
        pathBuilder.h(3.0f);
        pathBuilder.s(14.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(6.99f);
        pathBuilder.h(3.0f);
        pathBuilder.i(9.0f, 3.0f);
        pathBuilder.c();
        pathBuilder.k(14.0f, 10.0f);
        pathBuilder.t(7.01f);
        pathBuilder.h(-3.0f);
        pathBuilder.i(15.0f, 21.0f);
        pathBuilder.j(4.0f, -3.99f);
        pathBuilder.h(-3.0f);
        pathBuilder.s(10.0f);
        pathBuilder.c();
        // pathBuilder.f() is taken once after every path call, so a call placed later would not
        // reach the icon.
        wta icon = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), pathFillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning so that the next call takes the cache path.
        _importExport = icon;
        tdb.m(icon);
        return icon;
    }
}
