/*
 * Produces the filled "filter list off" icon as a 24 by 24 vector image and memoizes it in a
 * static field. The first call gathers the default fill type, solid fill, stroke cap and join. It
 * passes three runs of outline coordinates through a PathBuilder, combines them with those
 * settings in the image builder and stores the result. Later calls return the stored instance
 * unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nFilterListOff.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilterListOff.kt\nandroidx/compose/material/icons/filled/FilterListOffKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,68:1\n212#2,12:69\n233#2,18:82\n253#2:119\n174#3:81\n705#4,2:100\n717#4,2:102\n719#4,11:108\n72#5,4:104\n*S KotlinDebug\n*F\n+ 1 FilterListOff.kt\nandroidx/compose/material/icons/filled/FilterListOffKt\n*L\n29#1:69,12\n30#1:82,18\n30#1:119\n29#1:81\n30#1:100,2\n30#1:102,2\n30#1:108,11\n30#1:104,4\n*E\n")
public final class FilterListOffKt {
    /**
     * Lazily filled cache: null before the first getFilterListOff call and then set to the one
     * built icon.
     */
    @Nullable
    public static ImageVector imageVector = null;

    @NonNull
    public static final ImageVector getFilterListOff(@NonNull IconGroups.Filled filled) {
        // Return the cached image if an earlier call already built it. This avoids repeating the
        // path work on every recomposition or lookup.
        ImageVector value =FilterListOffKt.imageVector;
        if (value != null) {
            Intrinsics.m(value);
            return value;
        }
        // Named Filled.FilterListOff and given a 24 by 24 viewport that matches its Dp.g(24.0f)
        // size, so the coordinates that follow are in viewport units.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.FilterListOff",
                Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // Coordinates come in three runs, each ended by pb1.c(), starting at (10.83, 8), (15.83,
        // 13) and (14, 16.83). Changing their order or values alters the drawn shape.
        PathBuilder pb1 = new PathBuilder();
        pb1.k(10.83f, 8.0f);
        pb1.g(21.0f);
        pb1.s(6.0f);
        pb1.g(8.83f);
        pb1.i(10.83f, 8.0f);
        pb1.c();
        pb1.k(15.83f, 13.0f);
        pb1.g(18.0f);
        pb1.t(-2.0f);
        pb1.h(-4.17f);
        pb1.i(15.83f, 13.0f);
        pb1.c();
        pb1.k(14.0f, 16.83f);
        pb1.s(18.0f);
        pb1.h(-4.0f);
        pb1.t(-2.0f);
        pb1.h(3.17f);
        pb1.j(-3.0f, -3.0f);
        pb1.g(6.0f);
        pb1.t(-2.0f);
        pb1.h(2.17f);
        pb1.j(-3.0f, -3.0f);
        pb1.g(3.0f);
        pb1.s(6.0f);
        pb1.h(0.17f);
        pb1.i(1.39f, 4.22f);
        pb1.j(1.41f, -1.41f);
        pb1.j(18.38f, 18.38f);
        pb1.j(-1.41f, 1.41f);
        pb1.i(14.0f, 16.83f);
        pb1.c();
        ImageVector.Builder withPath = ImageVector.Builder.d(builder, pb1.f(),
                fillType,
                "", fill, 1.0f, null, 1.0f, 1.0f,
                strokeCap,
                strokeJoin, 1.0f, 0.0f, 0.0f,
                0.0f, 14336, null);
        ImageVector value1 = withPath.f();
        // Saving the built image here makes every later call take the cached branch above.
        FilterListOffKt.imageVector = value1;
        Intrinsics.m(value1);
        return value1;
    }
}
