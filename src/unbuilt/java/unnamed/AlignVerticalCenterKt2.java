/*
 * Lazily builds and caches a single-path vector icon named "TwoTone.AlignVerticalCenter" with a
 * 24-by-24 viewport. The first getter call traces one path from fixed numbers and takes paint
 * values from the Color, StrokeCap and StrokeJoin companions. It passes both to
 * ImageVector.Builder.d, builds the result and stores it in a static field, so each later call
 * returns that stored instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nAlignVerticalCenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlignVerticalCenter.kt\nandroidx/compose/material/icons/twotone/AlignVerticalCenterKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,58:1\n212#2,12:59\n233#2,18:72\n253#2:109\n174#3:71\n705#4,2:90\n717#4,2:92\n719#4,11:98\n72#5,4:94\n*S KotlinDebug\n*F\n+ 1 AlignVerticalCenter.kt\nandroidx/compose/material/icons/twotone/AlignVerticalCenterKt\n*L\n29#1:59,12\n30#1:72,18\n30#1:109\n29#1:71\n30#1:90,2\n30#1:92,2\n30#1:98,11\n30#1:94,4\n*E\n")
public final class AlignVerticalCenterKt2 {
    /**
     * Null until the getter first runs; because the field is public and non-final, clearing it
     * makes the next call rebuild the icon.
     */
    @Nullable
    public static ImageVector _alignVerticalCenter;

    @NonNull
    public static final ImageVector getAlignVerticalCenter(@NonNull Icons.TwoTone twoTone) {
        // The field is read once into a local, so the null check and the return see the same
        // value.
        ImageVector imageVector = _alignVerticalCenter;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.AlignVerticalCenter", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false,
                96, null);
        int fillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        PathBuilder path = new PathBuilder();
        // Starting from (22, 11), the nineteen j calls that follow have first arguments summing to
        // 0 and second arguments summing to 2.
        path.k(22.0f, 11.0f);
        path.j(-5.0f, 0.0f);
        path.j(0.0f, -5.0f);
        path.j(-3.0f, 0.0f);
        path.j(0.0f, 5.0f);
        path.j(-4.0f, 0.0f);
        path.j(0.0f, -8.0f);
        path.j(-3.0f, 0.0f);
        path.j(0.0f, 8.0f);
        path.j(-5.16f, 0.0f);
        path.j(0.0f, 2.0f);
        path.j(5.16f, 0.0f);
        path.j(0.0f, 8.0f);
        path.j(3.0f, 0.0f);
        path.j(0.0f, -8.0f);
        path.j(4.0f, 0.0f);
        path.j(0.0f, 5.0f);
        path.j(3.0f, 0.0f);
        path.j(0.0f, -5.0f);
        path.j(5.0f, 0.0f);
        path.close();
        // The path nodes, fill type, fill and stroke settings go to ImageVector.Builder.d together
        // with the builder, and build() on its result gives the icon.
        ImageVector alignVerticalCenter = ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336,
                null).build();
        // Stored before returning, so later calls take the early exit above.
        _alignVerticalCenter = alignVerticalCenter;
        return alignVerticalCenter;
    }
}
