/*
 * Builds the outlined Cast icon as a Compose ImageVector the first time getCast runs and keeps it
 * in cachedCast, so later calls hand back that same object. The getter creates an
 * ImageVector.Builder, records the outline with one PathBuilder, adds that path with a SolidColor
 * fill, stroke cap and stroke join, and finishes the vector.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nCast.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Cast.kt\nandroidx/compose/material/icons/outlined/CastKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,69:1\n212#2,12:70\n233#2,18:83\n253#2:120\n174#3:82\n705#4,2:101\n717#4,2:103\n719#4,11:109\n72#5,4:105\n*S KotlinDebug\n*F\n+ 1 Cast.kt\nandroidx/compose/material/icons/outlined/CastKt\n*L\n29#1:70,12\n30#1:83,18\n30#1:120\n29#1:82\n30#1:101,2\n30#1:103,2\n30#1:109,11\n30#1:105,4\n*E\n"})
public final class CastIconKt {

    // Null until getCast completes once, and written only by getCast.
    @Nullable
    public static ImageVector cachedCast;

    @NotNull
    public static final ImageVector getCast(@NotNull Icons.Outlined outlined) {
        // Reading the field once into a local means the null test and the return see the same
        // value.
        ImageVector icon = cachedCast;
        if (icon != null) {
            Intrinsics.m(icon);
            return icon;
        }
        // The builder is named Outlined.Cast, and its viewport is 24 by 24 units, the space in
        // which the PathBuilder coordinates below are given.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Cast", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int tint = VectorKt.c();
        SolidColor solidColor = new SolidColor(Color.b.a(), null);
        int strokeCap = StrokeCap.b.a();
        int strokeJoin = StrokeJoin.b.a();
        PathBuilder pathBuilder = new PathBuilder();
        // The outline is four groups of calls; each group starts with a k call and ends with a c
        // call.
        pathBuilder.k(21.0f, 3.0f);
        pathBuilder.i(3.0f, 3.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.t(3.0f);
        pathBuilder.h(2.0f);
        pathBuilder.i(3.0f, 5.0f);
        pathBuilder.h(18.0f);
        pathBuilder.t(14.0f);
        pathBuilder.h(-7.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(7.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.i(23.0f, 5.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.c();
        pathBuilder.k(1.0f, 18.0f);
        pathBuilder.t(3.0f);
        pathBuilder.h(3.0f);
        pathBuilder.e(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.c();
        pathBuilder.k(1.0f, 14.0f);
        pathBuilder.t(2.0f);
        pathBuilder.e(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
        pathBuilder.h(2.0f);
        pathBuilder.e(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
        pathBuilder.c();
        pathBuilder.k(1.0f, 10.0f);
        pathBuilder.t(2.0f);
        pathBuilder.e(4.97f, 0.0f, 9.0f, 4.03f, 9.0f, 9.0f);
        pathBuilder.h(2.0f);
        pathBuilder.e(0.0f, -6.08f, -4.93f, -11.0f, -11.0f, -11.0f);
        pathBuilder.c();

        ImageVector icon2 = ImageVector.Builder.d(builder, pathBuilder.f(), tint, "", solidColor,
                1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f,
                0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning, so the next call takes the early return above.
        cachedCast = icon2;
        Intrinsics.m(icon2);
        return icon2;
    }
}
