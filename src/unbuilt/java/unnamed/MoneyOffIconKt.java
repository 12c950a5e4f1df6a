/*
 * Builds a vector icon named Outlined.MoneyOff once and keeps it in the static cachedIcon, so
 * later calls return that same instance. The icon is one path made of two closed outlines with a
 * solid black fill, added to a 24-unit builder.
 */
package unnamed;

@tql("SMAP\nMoneyOff.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MoneyOff.kt\nandroidx/compose/material/icons/outlined/MoneyOffKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,65:1\n212#2,12:66\n233#2,18:79\n253#2:116\n174#3:78\n705#4,2:97\n717#4,2:99\n719#4,11:105\n72#5,4:101\n*S KotlinDebug\n*F\n+ 1 MoneyOff.kt\nandroidx/compose/material/icons/outlined/MoneyOffKt\n*L\n29#1:66,12\n30#1:79,18\n30#1:116\n29#1:78\n30#1:97,2\n30#1:99,2\n30#1:105,11\n30#1:101,4\n*E\n")
public final class MoneyOffIconKt {
    @mxf
    public static wta cachedIcon;

    @bsf
    public static final wta getMoneyOffIcon(@bsf IconGroups.OutlinedGroup outlinedGroup) {
        // Fast path: once an icon is cached, nothing below runs and no new path is allocated.
        wta imageVector = cachedIcon;
        if (imageVector != null) {
            tdb.m(imageVector);
            return imageVector;
        }
        // Width, height and both viewport dimensions are 24, so path coordinates below use the
        // same 24-unit scale as the icon size.
        wta.a_2 imageVectorBuilder = new wta.a_2("Outlined.MoneyOff", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        // Blend mode, fill colour, cap and join are read before the path is built and are passed
        // together when the path is added.
        int blendMode = BlendModeDefaults.getDefaultBlendMode();
        hpl solidColor = new hpl(Colors.black.color(), null);
        int butt = him.b.a();
        int strokeJoinValue = iim.b.a();
        iqg pathBuilder = new iqg();
        // First outline. It starts at 12.5, 6.9 and is closed by the c() call below, before the
        // second outline starts at 5.47, 3.92.
        pathBuilder.k(12.5f, 6.9f);
        pathBuilder.e(1.78f, 0.0f, 2.44f, 0.85f, 2.5f, 2.1f);
        pathBuilder.h(2.21f);
        pathBuilder.e(-0.07f, -1.72f, -1.12f, -3.3f, -3.21f, -3.81f);
        pathBuilder.s(3.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.t(2.16f);
        pathBuilder.e(-0.39f, 0.08f, -0.75f, 0.21f, -1.1f, 0.36f);
        pathBuilder.j(1.51f, 1.51f);
        pathBuilder.e(0.32f, -0.08f, 0.69f, -0.13f, 1.09f, -0.13f);
        pathBuilder.c();
        pathBuilder.k(5.47f, 3.92f);
        pathBuilder.i(4.06f, 5.33f);
        pathBuilder.i(7.5f, 8.77f);
        pathBuilder.e(0.0f, 2.08f, 1.56f, 3.22f, 3.91f, 3.91f);
        pathBuilder.j(3.51f, 3.51f);
        pathBuilder.e(-0.34f, 0.49f, -1.05f, 0.91f, -2.42f, 0.91f);
        pathBuilder.e(-2.06f, 0.0f, -2.87f, -0.92f, -2.98f, -2.1f);
        pathBuilder.h(-2.2f);
        pathBuilder.e(0.12f, 2.19f, 1.76f, 3.42f, 3.68f, 3.83f);
        pathBuilder.s(21.0f);
        pathBuilder.h(3.0f);
        pathBuilder.t(-2.15f);
        pathBuilder.e(0.96f, -0.18f, 1.83f, -0.55f, 2.46f, -1.12f);
        pathBuilder.j(2.22f, 2.22f);
        pathBuilder.j(1.41f, -1.41f);
        pathBuilder.i(5.47f, 3.92f);
        pathBuilder.c();
        // The solid black fill and the cap and join values read above go into the builder together
        // with the finished path. The result is stored before returning, so the next call takes
        // the cached branch.
        wta imageVector2 = wta.a_2.d(imageVectorBuilder, pathBuilder.f(), blendMode, "", solidColor, 1.0f, null, 1.0f, 1.0f, butt, strokeJoinValue, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        cachedIcon = imageVector2;
        tdb.m(imageVector2);
        return imageVector2;
    }
}
