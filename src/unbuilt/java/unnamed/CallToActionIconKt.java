/*
 * Builds the Outlined.CallToAction vector icon on its first request and caches it in a static
 * field, so later calls return the same ImageVector without rebuilding it. The build fixes the
 * style values first: the default fill type, a SolidColor from Color.Companion.a(), and the stroke
 * cap and join. It then feeds three runs of coordinate calls into one PathBuilder and passes the
 * result, with those values, to ImageVector.Builder.d. Finally it calls f() on what that returns
 * and stores the outcome.
 */
package unnamed;

@SourceDebugExtension("SMAP\nCallToAction.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CallToAction.kt\nandroidx/compose/material/icons/outlined/CallToActionKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,58:1\n212#2,12:59\n233#2,18:72\n253#2:109\n174#3:71\n705#4,2:90\n717#4,2:92\n719#4,11:98\n72#5,4:94\n*S KotlinDebug\n*F\n+ 1 CallToAction.kt\nandroidx/compose/material/icons/outlined/CallToActionKt\n*L\n29#1:59,12\n30#1:72,18\n30#1:109\n29#1:71\n30#1:90,2\n30#1:92,2\n30#1:98,11\n30#1:94,4\n*E\n")
public final class CallToActionIconKt {
    /**
     * Null until the first createCallToAction call finishes, and from then on the vector that
     * every later caller receives.
     */
    @Nullable
    public static ImageVector icon;

    @NotNull
    public static final ImageVector createCallToAction(@NotNull Icons.Outlined outlined) {
        ImageVector imageVector = icon;
        // On a cache hit, a second call returns the exact instance stored at the end of the first
        // call and touches no builder.
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The name is "Outlined.CallToAction" and the viewport is 24 by 24. The width and height
        // arguments are also derived from 24.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Outlined.CallToAction", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorDefaults.defaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder pathBuilder = new PathBuilder();
        // First of three runs of calls, each ending with c(), all on the same PathBuilder.
        pathBuilder.k(21.0f, 3.0f);
        pathBuilder.i(3.0f, 3.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.t(14.0f);
        pathBuilder.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.h(18.0f);
        pathBuilder.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.i(23.0f, 5.0f);
        pathBuilder.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.c();
        pathBuilder.k(21.0f, 19.0f);
        pathBuilder.i(3.0f, 19.0f);
        pathBuilder.i(3.0f, 5.0f);
        pathBuilder.h(18.0f);
        pathBuilder.t(14.0f);
        pathBuilder.c();
        // The third run starts at (5, 15), and CropDinKt has no matching run.
        pathBuilder.k(5.0f, 15.0f);
        pathBuilder.h(14.0f);
        pathBuilder.t(3.0f);
        pathBuilder.i(5.0f, 18.0f);
        pathBuilder.c();
        ImageVector result = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Storing the result before returning is what makes the null check above hit on the next
        // call.
        icon = result;
        Intrinsics.m(result);
        return result;
    }
}
