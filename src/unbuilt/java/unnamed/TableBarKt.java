/*
 * Builds the sharp table bar icon as an ImageVector on first use and caches it in a static field,
 * so every later call returns that same instance. The icon is 24 by 24 and takes one path, filled
 * with a solid colour and stroke settings read before the path is built. The style argument only
 * selects this overload and is not read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nTableBar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TableBar.kt\nandroidx/compose/material/icons/sharp/TableBarKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,54:1\n212#2,12:55\n233#2,18:68\n253#2:105\n174#3:67\n705#4,2:86\n717#4,2:88\n719#4,11:94\n72#5,4:90\n*S KotlinDebug\n*F\n+ 1 TableBar.kt\nandroidx/compose/material/icons/sharp/TableBarKt\n*L\n29#1:55,12\n30#1:68,18\n30#1:105\n29#1:67\n30#1:86,2\n30#1:88,2\n30#1:94,11\n30#1:90,4\n*E\n"})
public final class TableBarKt {
    // Holds the built icon; it stays null until the first call finishes building.
    @Nullable
    public static ImageVector a;

    @NonNull
    public static final ImageVector getTableBar(@NonNull Icons.Sharp sharp) {
        // No lock guards this check, so concurrent first calls may each build an icon, and the
        // last assignment is kept.
        ImageVector imageVector = a;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The viewport is 24 by 24 units, so every path coordinate below falls between 0 and 24.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Sharp.TableBar", ve6.g(24.0f), ve6.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        SolidColor solidColor = new SolidColor(an3.b.a(), null);
        int strokeCap = him.b.a();
        int strokeJoin = iim.b.a();
        PathBuilder pathBuilder = new PathBuilder();
        // The path starts at (22, 7.5) and is a single group closed by the final c() call, unlike
        // icons built from several separate groups.
        pathBuilder.k(22.0f, 7.5f);
        pathBuilder.d(22.0f, 5.57f, 17.52f, 4.0f, 12.0f, 4.0f);
        pathBuilder.o(2.0f, 5.57f, 2.0f, 7.5f);
        pathBuilder.e(0.0f, 1.81f, 3.95f, 3.31f, 9.0f, 3.48f);
        pathBuilder.s(15.0f);
        pathBuilder.g(8.0f);
        pathBuilder.j(-2.0f, 5.0f);
        pathBuilder.h(2.0f);
        pathBuilder.j(1.2f, -3.0f);
        pathBuilder.h(5.6f);
        pathBuilder.j(1.2f, 3.0f);
        pathBuilder.h(2.0f);
        pathBuilder.j(-2.0f, -5.0f);
        pathBuilder.h(-3.0f);
        pathBuilder.t(-4.02f);
        pathBuilder.d(18.05f, 10.81f, 22.0f, 9.31f, 22.0f, 7.5f);
        pathBuilder.c();
        // The path and paint settings go to the builder, and the result is stored in a before it
        // is returned.
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        a = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
