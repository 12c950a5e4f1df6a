/*
 * Lazily builds the sharp wrap-text icon, caches it in wrapTextIcon and returns the cached wta on
 * every call after the first. A separate empty method carries the dm5 deprecation annotation,
 * whose message names Icons.AutoMirrored.Sharp.WrapText as the replacement.
 */
package unnamed;

@tql("SMAP\nWrapText.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WrapText.kt\nandroidx/compose/material/icons/sharp/WrapTextKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,70:1\n212#2,12:71\n233#2,18:84\n253#2:121\n174#3:83\n705#4,2:102\n717#4,2:104\n719#4,11:110\n72#5,4:106\n*S KotlinDebug\n*F\n+ 1 WrapText.kt\nandroidx/compose/material/icons/sharp/WrapTextKt\n*L\n35#1:71,12\n36#1:84,18\n36#1:121\n35#1:83\n36#1:102,2\n36#1:104,2\n36#1:110,11\n36#1:106,4\n*E\n")
public final class SharpWrapTextKt {
    @mxf
    public static wta wrapTextIcon;

    /**
     * The body is empty. The method exists only to hold the dm5 annotation, which points callers
     * of this icon to the AutoMirrored version.
     */
    @dm5(message = "Use the AutoMirrored version at Icons.AutoMirrored.Sharp.WrapText", replaceWith = @v2j(expression = "Icons.AutoMirrored.Sharp.WrapText", imports = {"androidx.compose.material.icons.automirrored.sharp.WrapText"}))
    public static void getWrapText$annotations(bqa.e sharp) {
    }

    @bsf
    public static final wta getWrapText(@bsf bqa.e sharp) {
        wta imageVector = wrapTextIcon;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        // The name "Sharp.WrapText" and the 24 by 24 size and viewport are fixed, so only the path
        // sets this icon apart from the other builders.
        wta.a_2 imageVectorBuilder = new wta.a_2("Sharp.WrapText", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        hpl fill = new hpl(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        iqg pathBuilder = new iqg();
        // Three groups, each closed by c(), start at (4, 19), (20, 5) and (17, 11). The third
        // group mixes single-value and point calls with six-float e and four-float p calls.
        pathBuilder.k(4.0f, 19.0f);
        pathBuilder.h(6.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.i(4.0f, 17.0f);
        pathBuilder.t(2.0f);
        pathBuilder.c();
        pathBuilder.k(20.0f, 5.0f);
        pathBuilder.i(4.0f, 5.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(16.0f);
        pathBuilder.i(20.0f, 5.0f);
        pathBuilder.c();
        pathBuilder.k(17.0f, 11.0f);
        pathBuilder.i(4.0f, 11.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(13.25f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
        pathBuilder.p(-0.9f, 2.0f, -2.0f, 2.0f);
        pathBuilder.i(15.0f, 17.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.j(-3.0f, 3.0f);
        pathBuilder.j(3.0f, 3.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.e(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder.p(-1.79f, -4.0f, -4.0f, -4.0f);
        pathBuilder.c();
        // The icon is stored before the return, so a second call finds wrapTextIcon non-null and
        // returns early.
        wta icon = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        wrapTextIcon = icon;
        tdb.m(icon);
        return icon;
    }
}
