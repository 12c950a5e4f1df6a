/*
 * Lazily builds the 24 by 24 "Filled.Phishing" vector icon and caches it in the static field a.
 * The first call assembles the path and stores the result, and later calls return that same
 * instance.
 */
package unnamed;

@SourceDebugExtension("SMAP\nPhishing.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Phishing.kt\nandroidx/compose/material/icons/filled/PhishingKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,62:1\n212#2,12:63\n233#2,18:76\n253#2:113\n174#3:75\n705#4,2:94\n717#4,2:96\n719#4,11:102\n72#5,4:98\n*S KotlinDebug\n*F\n+ 1 Phishing.kt\nandroidx/compose/material/icons/filled/PhishingKt\n*L\n29#1:63,12\n30#1:76,18\n30#1:113\n29#1:75\n30#1:94,2\n30#1:96,2\n30#1:102,11\n30#1:98,4\n*E\n")
public final class PhishingKt {

    /**
     * Null until the first build and never reset in this class, so the path below is normally
     * built once.
     */
    @Nullable
    public static ImageVector a;

    @NotNull
    public static final ImageVector a(@NotNull Icons.Filled filled) {
        // Cached fast path; skips all path construction.
        ImageVector imageVector = a;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // The viewport is 24 by 24 units, so every coordinate passed to the path builder below
        // lies in that space, for example the starting pair (19, 9).
        ImageVector.Builder builder = new ImageVector.Builder("Filled.Phishing", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = o4p.c();
        SolidColor solidColor = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // The path calls form two runs, each ending with c(). Every number is fixed outline
        // geometry, and editing one changes the drawn shape.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(19.0f, 9.0f);
        pathBuilder.e(0.0f, -1.3f, -0.84f, -2.4f, -2.0f, -2.82f);
        pathBuilder.s(2.0f);
        pathBuilder.h(-2.0f);
        pathBuilder.t(4.18f);
        pathBuilder.d(13.84f, 6.6f, 13.0f, 7.7f, 13.0f, 9.0f);
        pathBuilder.p(0.84f, 2.4f, 2.0f, 2.82f);
        pathBuilder.s(15.0f);
        pathBuilder.e(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
        pathBuilder.p(-4.0f, -1.79f, -4.0f, -4.0f);
        pathBuilder.t(-1.0f);
        pathBuilder.h(3.0f);
        pathBuilder.i(5.0f, 9.0f);
        pathBuilder.t(6.0f);
        pathBuilder.e(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
        pathBuilder.p(6.0f, -2.69f, 6.0f, -6.0f);
        pathBuilder.t(-3.18f);
        pathBuilder.d(18.16f, 11.4f, 19.0f, 10.3f, 19.0f, 9.0f);
        pathBuilder.c();
        pathBuilder.k(16.0f, 10.0f);
        pathBuilder.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.p(0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.p(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.o(16.55f, 10.0f, 16.0f, 10.0f);
        pathBuilder.c();
        // The path is combined with the fill type, solid color, stroke cap and join read above,
        // and the finished vector is built.
        ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Stored before returning so the next call takes the cached branch.
        a = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
