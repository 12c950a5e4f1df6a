/*
 * Builds the sharp crisis-alert icon on first request and caches it in a static field that later
 * calls return directly. Its path is recorded as four groups of PathBuilder calls, each ended by
 * the same c() call, then added with a solid color and the stroke values set first into a 24 by 24
 * image.
 */
package unnamed;

@SourceDebugExtension("SMAP\nCrisisAlert.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CrisisAlert.kt\nandroidx/compose/material/icons/sharp/CrisisAlertKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,76:1\n212#2,12:77\n233#2,18:90\n253#2:127\n174#3:89\n705#4,2:108\n717#4,2:110\n719#4,11:116\n72#5,4:112\n*S KotlinDebug\n*F\n+ 1 CrisisAlert.kt\nandroidx/compose/material/icons/sharp/CrisisAlertKt\n*L\n29#1:77,12\n30#1:90,18\n30#1:127\n29#1:89\n30#1:108,2\n30#1:110,2\n30#1:116,11\n30#1:112,4\n*E\n")
public final class CrisisAlertIconKt {
    /**
     * Null until the first build finishes; with no locking, two first calls can both build, and
     * the later assignment wins.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getCrisisAlert(@NotNull Icons.Sharp sharp) {
        // Fast path: a cached icon is returned without touching any builder.
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            Intrinsics.m(imageVector);
            return imageVector;
        }
        // Size and viewport are both 24, so every coordinate below is measured in a 24 by 24
        // viewport space.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Sharp.CrisisAlert", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor solidColor = new SolidColor(Color.b.a(), null);
        int strokeCap = StrokeCap.b.a();
        int strokeJoin = StrokeJoin.b.a();
        PathBuilder pathBuilder = new PathBuilder();
        // First of four groups, opened with the pair (14.5, 2.5).
        pathBuilder.k(14.5f, 2.5f);
        pathBuilder.e(0.0f, 1.06f, -0.75f, 3.64f, -1.19f, 5.04f);
        pathBuilder.d(13.13f, 8.11f, 12.6f, 8.5f, 12.0f, 8.5f);
        pathBuilder.h(0.0f);
        pathBuilder.e(-0.6f, 0.0f, -1.13f, -0.39f, -1.31f, -0.96f);
        pathBuilder.d(10.25f, 6.14f, 9.5f, 3.56f, 9.5f, 2.5f);
        pathBuilder.d(9.5f, 1.12f, 10.62f, 0.0f, 12.0f, 0.0f);
        pathBuilder.o(14.5f, 1.12f, 14.5f, 2.5f);
        pathBuilder.c();
        // Second group, opened with (12, 10).
        pathBuilder.k(12.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.o(13.1f, 10.0f, 12.0f, 10.0f);
        pathBuilder.c();
        // Third group, opened with (16.08, 5.11), is the longest at eleven calls before its c().
        pathBuilder.k(16.08f, 5.11f);
        pathBuilder.e(0.18f, -0.75f, 0.33f, -1.47f, 0.39f, -2.06f);
        pathBuilder.d(19.75f, 4.69f, 22.0f, 8.08f, 22.0f, 12.0f);
        pathBuilder.e(0.0f, 5.52f, -4.48f, 10.0f, -10.0f, 10.0f);
        pathBuilder.o(2.0f, 17.52f, 2.0f, 12.0f);
        pathBuilder.e(0.0f, -3.92f, 2.25f, -7.31f, 5.53f, -8.95f);
        pathBuilder.d(7.6f, 3.64f, 7.74f, 4.37f, 7.92f, 5.11f);
        pathBuilder.d(5.58f, 6.51f, 4.0f, 9.07f, 4.0f, 12.0f);
        pathBuilder.e(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
        pathBuilder.p(8.0f, -3.58f, 8.0f, -8.0f);
        pathBuilder.d(20.0f, 9.07f, 18.42f, 6.51f, 16.08f, 5.11f);
        pathBuilder.c();
        // Fourth group, opened with (18, 12).
        pathBuilder.k(18.0f, 12.0f);
        pathBuilder.e(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
        pathBuilder.p(-6.0f, -2.69f, -6.0f, -6.0f);
        pathBuilder.e(0.0f, -2.0f, 0.98f, -3.77f, 2.48f, -4.86f);
        pathBuilder.e(0.23f, 0.81f, 0.65f, 2.07f, 0.65f, 2.07f);
        pathBuilder.d(8.43f, 9.93f, 8.0f, 10.92f, 8.0f, 12.0f);
        pathBuilder.e(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
        pathBuilder.p(4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder.e(0.0f, -1.08f, -0.43f, -2.07f, -1.13f, -2.79f);
        pathBuilder.e(0.0f, 0.0f, 0.41f, -1.22f, 0.65f, -2.07f);
        pathBuilder.d(17.02f, 8.23f, 18.0f, 10.0f, 18.0f, 12.0f);
        pathBuilder.c();
        // Adds what pathBuilder.f() returns as a single path with the fill type, solid color and
        // stroke values from above, then builds the ImageVector; the empty string is the path
        // name.
        ImageVector icon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();
        // Cached before returning so the fast path serves every later call.
        cachedIcon = icon;
        Intrinsics.m(icon);
        return icon;
    }
}
