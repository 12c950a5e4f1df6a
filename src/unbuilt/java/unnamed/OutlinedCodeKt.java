/*
 * Builds the outlined code icon as a 24 by 24 vector the first time getCode runs and keeps it in
 * codeIcon, so later calls return the same wta without rebuilding. The build fills one path, made
 * on an iqg builder, with an hpl fill from an3.b.a(), and then finishes the wta.a_2 builder.
 */
package unnamed;

@tql("SMAP\nCode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Code.kt\nandroidx/compose/material/icons/outlined/CodeKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 Code.kt\nandroidx/compose/material/icons/outlined/CodeKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class OutlinedCodeKt {
    /**
     * Null until the first getCode call, and holds the built icon after that.
     */
    @mxf
    public static wta codeIcon;

    @bsf
    public static final wta getCode(@bsf bqa.c outlinedGroup) {
        wta imageVector = codeIcon;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        // The ve6.g(24.0f) width and height equal the 24.0f by 24.0f viewport, so path coordinates
        // use the same units as the icon size.
        wta.a_2 imageVectorBuilder = new wta.a_2("Outlined.Code", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        iqg pathBuilder = new iqg();
        // The path has two groups of calls, each ending in c(). The second group starts at (14.6,
        // 16.6), where 14.6 is 24 minus 9.4. It uses the first group's step sizes with opposite x
        // signs, and 16 matches 24 minus 8, which gives the mirrored half about x = 12.
        pathBuilder.k(9.4f, 16.6f);
        pathBuilder.i(4.8f, 12.0f);
        pathBuilder.j(4.6f, -4.6f);
        pathBuilder.i(8.0f, 6.0f);
        pathBuilder.j(-6.0f, 6.0f);
        pathBuilder.j(6.0f, 6.0f);
        pathBuilder.j(1.4f, -1.4f);
        pathBuilder.c();
        pathBuilder.k(14.6f, 16.6f);
        pathBuilder.j(4.6f, -4.6f);
        pathBuilder.j(-4.6f, -4.6f);
        pathBuilder.i(16.0f, 6.0f);
        pathBuilder.j(6.0f, 6.0f);
        pathBuilder.j(-6.0f, 6.0f);
        pathBuilder.j(-1.4f, -1.4f);
        pathBuilder.c();
        // The path, fill type, empty name, fill and stroke values are added as one group, and f()
        // finishes the image. The result is cached before returning, so later calls take the early
        // return above.
        wta icon = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        codeIcon = icon;
        tdb.m(icon);
        return icon;
    }
}
