/*
 * Builds an outlined icon named Outlined.QrCode2 as an ImageVector and caches it in the public
 * static field _qrCode2. getQrCode2 never reads its Icons.Outlined argument. If a cached vector
 * exists it returns it. Otherwise it creates a 24 by 24 ImageVector.Builder, feeds one PathBuilder
 * a fixed series of calls in groups, passes the result to the builder with a SolidColor fill, and
 * stores the built vector before returning it. The field is the only state, so the first call pays
 * the build cost and later calls return that same instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nQrCode2.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QrCode2.kt\nandroidx/compose/material/icons/outlined/QrCode2Kt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,167:1\n212#2,12:168\n233#2,18:181\n253#2:218\n174#3:180\n705#4,2:199\n717#4,2:201\n719#4,11:207\n72#5,4:203\n*S KotlinDebug\n*F\n+ 1 QrCode2.kt\nandroidx/compose/material/icons/outlined/QrCode2Kt\n*L\n29#1:168,12\n30#1:181,18\n30#1:218\n29#1:180\n30#1:199,2\n30#1:201,2\n30#1:207,11\n30#1:203,4\n*E\n")
public final class QrCode2Kt {
    /**
     * Null until the first getQrCode2 call finishes. It is public and non-final, so other code can
     * overwrite or clear it, and a cleared field makes the next call rebuild the whole path.
     */
    @Nullable
    public static ImageVector _qrCode2;

    @NonNull
    public static final ImageVector getQrCode2(@NonNull Icons.Outlined outlined) {
        // Read once into a local so the null check and the return see the same reference, even if
        // another thread writes the field in between.
        ImageVector del = _qrCode2;
        // Fast path: once _qrCode2 is set, the path calls below are skipped.
        if (del != null) {
            Intrinsics.m(del);
            return del;
        }
        // Named Outlined.QrCode2 with 24 by 24 sizes and viewport. The groups below keep every
        // value inside 0 to 24; for example, the outer frames reach 3 and 21.
        ImageVector.Builder imageVector = new ImageVector.Builder("Outlined.QrCode2", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        // These four defaults are read before any path call and are used only by the final build
        // call, where they go in together with the path.
        int defaultFillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.b.a(), null);
        int defaultStrokeLineCap = StrokeCap.b.a();
        int defaultStrokeLineJoin = StrokeJoin.b.a();
        // PathBuilder keeps calls in order, so moving or deleting any call below changes or breaks
        // the outline.
        PathBuilder pathBuilder = new PathBuilder();
        // In this group the -2 and 2 steps cancel, so the last argument 21 equals the starting 21.
        // The following groups keep the same pattern of start, steps and return.
        pathBuilder.k(15.0f, 21.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(21.0f);
        pathBuilder.c();
        pathBuilder.k(13.0f, 14.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(5.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(14.0f);
        pathBuilder.c();
        pathBuilder.k(21.0f, 12.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(4.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(12.0f);
        pathBuilder.c();
        pathBuilder.k(19.0f, 10.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(10.0f);
        pathBuilder.c();
        pathBuilder.k(7.0f, 12.0f);
        pathBuilder.g(5.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(12.0f);
        pathBuilder.c();
        pathBuilder.k(5.0f, 10.0f);
        pathBuilder.g(3.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(10.0f);
        pathBuilder.c();
        pathBuilder.k(12.0f, 5.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(3.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.s(5.0f);
        pathBuilder.c();
        // The three corner blocks mirror each other: 4.5 + 3 = 7.5 and 16.5 + 3 = 19.5, so each
        // sits 4.5 from its nearest edge, since 24 - 19.5 = 4.5.
        pathBuilder.k(4.5f, 4.5f);
        pathBuilder.t(3.0f);
        pathBuilder.h(3.0f);
        pathBuilder.t(-3.0f);
        pathBuilder.g(4.5f);
        pathBuilder.c();
        // The frame values span 3 to 21, for example 9 - 6 = 3 and 21 - 6 = 15, leaving a 3-unit
        // margin on each 24-unit side.
        pathBuilder.k(9.0f, 9.0f);
        pathBuilder.g(3.0f);
        pathBuilder.s(3.0f);
        pathBuilder.h(6.0f);
        pathBuilder.s(9.0f);
        pathBuilder.c();
        pathBuilder.k(4.5f, 16.5f);
        pathBuilder.t(3.0f);
        pathBuilder.h(3.0f);
        pathBuilder.t(-3.0f);
        pathBuilder.g(4.5f);
        pathBuilder.c();
        pathBuilder.k(9.0f, 21.0f);
        pathBuilder.g(3.0f);
        pathBuilder.t(-6.0f);
        pathBuilder.h(6.0f);
        pathBuilder.s(21.0f);
        pathBuilder.c();
        pathBuilder.k(16.5f, 4.5f);
        pathBuilder.t(3.0f);
        pathBuilder.h(3.0f);
        pathBuilder.t(-3.0f);
        pathBuilder.g(16.5f);
        pathBuilder.c();
        pathBuilder.k(21.0f, 9.0f);
        pathBuilder.h(-6.0f);
        pathBuilder.s(3.0f);
        pathBuilder.h(6.0f);
        pathBuilder.s(9.0f);
        pathBuilder.c();
        pathBuilder.k(19.0f, 19.0f);
        pathBuilder.t(-3.0f);
        pathBuilder.j(-4.0f, 0.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.t(3.0f);
        pathBuilder.h(4.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.g(19.0f);
        pathBuilder.c();
        pathBuilder.k(17.0f, 12.0f);
        pathBuilder.j(-4.0f, 0.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(4.0f);
        pathBuilder.s(12.0f);
        pathBuilder.c();
        pathBuilder.k(13.0f, 10.0f);
        pathBuilder.g(7.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.t(2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.h(2.0f);
        pathBuilder.s(10.0f);
        pathBuilder.c();
        // This group returns to its start with the two-value i(14, 9) rather than a single value,
        // so both numbers must change together with the opening pair.
        pathBuilder.k(14.0f, 9.0f);
        pathBuilder.s(7.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.s(5.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(4.0f);
        pathBuilder.i(14.0f, 9.0f);
        pathBuilder.c();
        // The 1.5-unit squares sit inside the corner frames: 6.75 - 1.5 = 5.25 and 18.75 - 1.5 =
        // 17.25.
        pathBuilder.k(6.75f, 5.25f);
        pathBuilder.h(-1.5f);
        pathBuilder.t(1.5f);
        pathBuilder.h(1.5f);
        pathBuilder.s(5.25f);
        pathBuilder.c();
        pathBuilder.k(6.75f, 17.25f);
        pathBuilder.h(-1.5f);
        pathBuilder.t(1.5f);
        pathBuilder.h(1.5f);
        pathBuilder.s(17.25f);
        pathBuilder.c();
        // The third square mirrors the first across the 24-wide viewport: 24 - 18.75 = 5.25, so it
        // pairs 18.75 with the same 5.25 as the first.
        pathBuilder.k(18.75f, 5.25f);
        pathBuilder.h(-1.5f);
        pathBuilder.t(1.5f);
        pathBuilder.h(1.5f);
        pathBuilder.s(5.25f);
        pathBuilder.c();
        // One call hands the builder the finished path, the fill type, an empty name, the
        // SolidColor fill, the cap and join defaults and fixed numeric values. Its chained result
        // is the ImageVector cached below.
        ImageVector del2 = ImageVector.Builder.d(imageVector, pathBuilder.f(), defaultFillType, "", fill, 1.0f, null, 1.0f, 1.0f, defaultStrokeLineCap, defaultStrokeLineJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored so later calls return this same instance without rebuilding; the field is not
        // locked, so concurrent first calls may each build one.
        _qrCode2 = del2;
        Intrinsics.m(del2);
        return del2;
    }
}
