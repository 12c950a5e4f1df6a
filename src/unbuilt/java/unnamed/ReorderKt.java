/*
 * Builds the rounded reorder icon as an ImageVector on first use and caches it in a static field,
 * so every later call returns that same instance. The icon is 24 by 24 and takes a single path,
 * drawn with the fill type, solid colour and stroke settings read just before the path is built.
 * The style argument only selects this overload and is not read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nReorder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Reorder.kt\nandroidx/compose/material/icons/rounded/ReorderKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,69:1\n212#2,12:70\n233#2,18:83\n253#2:120\n174#3:82\n705#4,2:101\n717#4,2:103\n719#4,11:109\n72#5,4:105\n*S KotlinDebug\n*F\n+ 1 Reorder.kt\nandroidx/compose/material/icons/rounded/ReorderKt\n*L\n29#1:70,12\n30#1:83,18\n30#1:120\n29#1:82\n30#1:101,2\n30#1:103,2\n30#1:109,11\n30#1:105,4\n*E\n"})
public final class ReorderKt {
    // Holds the built icon; it stays null until the first call finishes building.
    @Nullable
    public static ImageVector a;

    @NonNull
    public static final ImageVector getReorder(@NonNull Icons.Rounded style) {
        // No lock guards this check, so two threads making the first call together can each build
        // an icon, and the last assignment is the one kept.
        ImageVector imageVector = a;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The viewport is 24 by 24 units, so every path coordinate below falls between 0 and 24.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Rounded.Reorder", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        SolidColor solidColor = new SolidColor(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        PathBuilder pathBuilder = new PathBuilder();
        // The path is made of four groups, each closed by c(), starting at y 15, 19, 11 and then
        // 6. Each group repeats the same relative offsets, so the four shapes share one size and
        // differ only in their vertical position.
        pathBuilder.k(4.0f, 15.0f);
        pathBuilder.h(16.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.p(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.i(4.0f, 13.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.p(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.c();
        pathBuilder.k(4.0f, 19.0f);
        pathBuilder.h(16.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.p(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.i(4.0f, 17.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.p(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.c();
        pathBuilder.k(4.0f, 11.0f);
        pathBuilder.h(16.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.p(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.i(4.0f, 9.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.p(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.c();
        pathBuilder.k(3.0f, 6.0f);
        pathBuilder.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.h(16.0f);
        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.p(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.i(4.0f, 5.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.c();
        // The path and paint settings go to the builder, and the result is stored in a before it
        // is returned.
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        a = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
