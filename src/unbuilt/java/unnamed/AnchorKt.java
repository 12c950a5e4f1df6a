/*
 * Builds the filled anchor icon as a 24 by 24 vector image and keeps it in a static field. The
 * getter checks that field first. Only when it is still null does it gather the fill type, a solid
 * fill, and a stroke cap and join, and feed the outline coordinates to a PathBuilder. It then
 * hands the finished path and those settings to the image builder and stores the result. Every
 * later call returns that stored instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nAnchor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Anchor.kt\nandroidx/compose/material/icons/filled/AnchorKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,69:1\n212#2,12:70\n233#2,18:83\n253#2:120\n174#3:82\n705#4,2:101\n717#4,2:103\n719#4,11:109\n72#5,4:105\n*S KotlinDebug\n*F\n+ 1 Anchor.kt\nandroidx/compose/material/icons/filled/AnchorKt\n*L\n29#1:70,12\n30#1:83,18\n30#1:120\n29#1:82\n30#1:101,2\n30#1:103,2\n30#1:109,11\n30#1:105,4\n*E\n")
public final class AnchorKt {
    /**
     * Cache for the built icon: null until the first getAnchor call fills it, and this class never
     * clears it afterwards.
     */
    @Nullable
    public static ImageVector imageVector = null;

    @NonNull
    public static final ImageVector getAnchor(@NonNull IconGroups.Filled filled) {
        // Fast path. For example, a second call finds the instance stored at the end of the first
        // call and returns it without rebuilding the path.
        ImageVector value =AnchorKt.imageVector;
        if (value != null) {
            Intrinsics.m(value);
            return value;
        }
        // Named Filled.Anchor, sized from Dp.g(24.0f) in both directions with a 24 by 24 viewport,
        // so every coordinate below lies within 0 to 24 units.
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Anchor",
                Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // The outline is fed as two runs of coordinates, each ended by pb1.c(). The order of the
        // calls defines the shape, so reordering or dropping a call changes the drawn icon.
        PathBuilder pb1 = new PathBuilder();
        pb1.k(17.0f, 15.0f);
        pb1.j(1.55f, 1.55f);
        pb1.e(-0.96f, 1.69f, -3.33f, 3.04f, -5.55f, 3.37f);
        pb1.s(11.0f);
        pb1.h(3.0f);
        pb1.s(9.0f);
        pb1.h(-3.0f);
        pb1.s(7.82f);
        pb1.d(14.16f, 7.4f, 15.0f, 6.3f, 15.0f, 5.0f);
        pb1.e(0.0f, -1.65f, -1.35f, -3.0f, -3.0f, -3.0f);
        pb1.o(9.0f, 3.35f, 9.0f, 5.0f);
        pb1.e(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f);
        pb1.s(9.0f);
        pb1.g(8.0f);
        pb1.t(2.0f);
        pb1.h(3.0f);
        pb1.t(8.92f);
        pb1.e(-2.22f, -0.33f, -4.59f, -1.68f, -5.55f, -3.37f);
        pb1.i(7.0f, 15.0f);
        pb1.j(-4.0f, -3.0f);
        pb1.t(3.0f);
        pb1.e(0.0f, 3.88f, 4.92f, 7.0f, 9.0f, 7.0f);
        pb1.p(9.0f, -3.12f, 9.0f, -7.0f);
        pb1.t(-3.0f);
        pb1.i(17.0f, 15.0f);
        pb1.c();
        pb1.k(12.0f, 4.0f);
        pb1.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        pb1.p(-0.45f, 1.0f, -1.0f, 1.0f);
        pb1.p(-1.0f, -0.45f, -1.0f, -1.0f);
        pb1.o(11.45f, 4.0f, 12.0f, 4.0f);
        pb1.c();
        ImageVector.Builder withPath = ImageVector.Builder.d(builder, pb1.f(),
                fillType,
                "", fill, 1.0f, null, 1.0f, 1.0f,
                strokeCap,
                strokeJoin, 1.0f, 0.0f, 0.0f,
                0.0f, 14336, null);
        ImageVector value1 = withPath.f();
        // Stored before returning so that every later call takes the fast path above.
        AnchorKt.imageVector = value1;
        Intrinsics.m(value1);
        return value1;
    }
}
