/*
 * Builds an outlined icon as a Compose ImageVector on the first request and keeps it in a static
 * field, so later calls return that same instance without rebuilding. The vector is made from one
 * path whose fixed coordinates are given in a 24 by 24 viewport, filled with one solid color,
 * using the default fill type, stroke cap and stroke join.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nHighlightOff.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HighlightOff.kt\nandroidx/compose/material/icons/outlined/HighlightOffKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,63:1\n212#2,12:64\n233#2,18:77\n253#2:114\n174#3:76\n705#4,2:95\n717#4,2:97\n719#4,11:103\n72#5,4:99\n*S KotlinDebug\n*F\n+ 1 HighlightOff.kt\nandroidx/compose/material/icons/outlined/HighlightOffKt\n*L\n29#1:64,12\n30#1:77,18\n30#1:114\n29#1:76\n30#1:95,2\n30#1:97,2\n30#1:103,11\n30#1:99,4\n*E\n")
public final class HighlightOffKt {
    /**
     * Null until the first getter call; assigning null makes the next call rebuild the vector.
     */
    @Nullable
    public static ImageVector _highlightOff;

    @NonNull
    public static final ImageVector getHighlightOff(@NonNull Icons.Outlined outlined) {
        // A vector cached by an earlier call is returned as is, skipping all the building below.
        ImageVector del = _highlightOff;
        if (del != null) {
            Intrinsics.m(del);
            return del;
        }
        // Names the vector and sets its viewport to 24 by 24 units, the units in which every
        // coordinate below is given.
        ImageVector.Builder imageVector = new ImageVector.Builder("Outlined.HighlightOff", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int defaultFillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.b.a(), null);
        int defaultStrokeLineCap = StrokeCap.b.a();
        int defaultStrokeLineJoin = StrokeJoin.b.a();
        // The coordinates passed below together make up the single path; changing one point alters
        // the drawn outline.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(14.59f, 8.0f);
        pathBuilder.i(12.0f, 10.59f);
        pathBuilder.i(9.41f, 8.0f);
        pathBuilder.i(8.0f, 9.41f);
        pathBuilder.i(10.59f, 12.0f);
        pathBuilder.i(8.0f, 14.59f);
        pathBuilder.i(9.41f, 16.0f);
        pathBuilder.i(12.0f, 13.41f);
        pathBuilder.i(14.59f, 16.0f);
        pathBuilder.i(16.0f, 14.59f);
        pathBuilder.i(13.41f, 12.0f);
        pathBuilder.i(16.0f, 9.41f);
        pathBuilder.i(14.59f, 8.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 2.0f);
        pathBuilder.d(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
        pathBuilder.p(4.47f, 10.0f, 10.0f, 10.0f);
        pathBuilder.p(10.0f, -4.47f, 10.0f, -10.0f);
        pathBuilder.o(17.53f, 2.0f, 12.0f, 2.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 20.0f);
        pathBuilder.e(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.p(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.p(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.p(-3.59f, 8.0f, -8.0f, 8.0f);
        pathBuilder.c();
        ImageVector del2 = ImageVector.Builder.d(imageVector, pathBuilder.f(), defaultFillType, "", fill, 1.0f, null, 1.0f, 1.0f, defaultStrokeLineCap, defaultStrokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // The cache is assigned only after building finishes, so a failure during building leaves
        // it empty and the next call tries again.
        _highlightOff = del2;
        Intrinsics.m(del2);
        return del2;
    }
}
