/*
 * Lazily builds the 24 by 24 "Rounded.WidthNormal" vector icon and caches it in the static field
 * a. The first call assembles the path and stores the result, and every later call returns that
 * same object.
 */
package unnamed;

@SourceDebugExtension("SMAP\nWidthNormal.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WidthNormal.kt\nandroidx/compose/material/icons/rounded/WidthNormalKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 WidthNormal.kt\nandroidx/compose/material/icons/rounded/WidthNormalKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n")
public final class WidthNormalKt {

    /**
     * Null before the first call; this class never resets it.
     */
    @Nullable
    public static ImageVector a;

    @NotNull
    public static final ImageVector a(@NotNull Icons.Rounded rounded) {
        // Cached branch: returns the earlier icon without redoing the path.
        ImageVector imageVector = a;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The name uses the Rounded prefix, matching the Icons.Rounded parameter type. The 24 by
        // 24 viewport sets the units for coordinates such as (20, 4).
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.WidthNormal", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // The path calls form three runs, each ending with c(), starting at (20, 4), (4, 6) and
        // (20, 18) respectively. Changing any number alters the outline.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(20.0f, 4.0f);
        pathBuilder.g(4.0f);
        pathBuilder.d(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
        pathBuilder.t(12.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(16.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.s(6.0f);
        pathBuilder.d(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f);
        pathBuilder.c();
        pathBuilder.k(4.0f, 6.0f);
        pathBuilder.h(4.0f);
        pathBuilder.t(12.0f);
        pathBuilder.g(4.0f);
        pathBuilder.s(6.0f);
        pathBuilder.c();
        pathBuilder.k(20.0f, 18.0f);
        pathBuilder.h(-4.0f);
        pathBuilder.s(6.0f);
        pathBuilder.h(4.0f);
        pathBuilder.s(18.0f);
        pathBuilder.c();
        // Combines the path with the fill type, solid color, stroke cap and join into the final
        // vector.
        ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before return so subsequent calls hit the cached branch.
        a = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
