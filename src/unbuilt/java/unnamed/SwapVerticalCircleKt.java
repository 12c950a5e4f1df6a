/*
 * Lazily builds the "Filled.SwapVerticalCircle" Compose vector icon and keeps it in a static field
 * that later calls return unchanged. One path of three call groups, each closed by c(), is handed
 * to the builder with a SolidColor from Colors.Black. It also uses d and o calls, which the other
 * icon builders here do not.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nSwapVerticalCircle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwapVerticalCircle.kt\nandroidx/compose/material/icons/filled/SwapVerticalCircleKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,61:1\n212#2,12:62\n233#2,18:75\n253#2:112\n174#3:74\n705#4,2:93\n717#4,2:95\n719#4,11:101\n72#5,4:97\n*S KotlinDebug\n*F\n+ 1 SwapVerticalCircle.kt\nandroidx/compose/material/icons/filled/SwapVerticalCircleKt\n*L\n29#1:62,12\n30#1:75,18\n30#1:112\n29#1:74\n30#1:93,2\n30#1:95,2\n30#1:101,11\n30#1:97,4\n*E\n"})
public final class SwapVerticalCircleKt {
    // This stays null until the first getSwapVerticalCircle call. Every caller then shares this
    // one instance, and setting it back to null forces a rebuild.
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getSwapVerticalCircle(@NotNull IconGroups.Filled filled) {
        // When the icon is cached, this returns at once and skips all builder work.
        ImageVector imageVector = SwapVerticalCircleKt.cachedIcon;
        if(imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.SwapVerticalCircle", DpKt.g(24f), DpKt.g(24f), 24f, 24f, 0L, 0, false, 96, null);
        PathBuilder pathBuilder = new PathBuilder();
        // The literal coordinates in the k and i calls range from 2 to 18.5, inside the 24-unit
        // sizes above.
        pathBuilder.k(12f, 2f);
        pathBuilder.d(6.48f, 2f, 2f, 6.48f, 2f, 12f);
        pathBuilder.p(4.48f, 10f, 10f, 10f);
        pathBuilder.p(10f, -4.48f, 10f, -10f);
        pathBuilder.o(17.52f, 2f, 12f, 2f);
        pathBuilder.c();
        pathBuilder.k(6.5f, 9f);
        pathBuilder.i(10f, 5.5f);
        pathBuilder.i(13.5f, 9f);
        pathBuilder.i(11f, 9f);
        pathBuilder.t(4f);
        pathBuilder.i(9f, 13f);
        pathBuilder.i(9f, 9f);
        pathBuilder.i(6.5f, 9f);
        pathBuilder.c();
        pathBuilder.k(17.5f, 15f);
        pathBuilder.i(14f, 18.5f);
        pathBuilder.i(10.5f, 15f);
        pathBuilder.i(13f, 15f);
        pathBuilder.t(-4f);
        pathBuilder.h(2f);
        pathBuilder.t(4f);
        pathBuilder.h(2.5f);
        pathBuilder.c();
        ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.f(), BlendModeDefaults.c(), "", new SolidColor(Colors.Black.a(), null), 1f, null, 1f, 1f, StrokeCap.Butt.a(), StrokeJoin.Miter.a(), 1f, 0f, 0f, 0f, 14336, null).f();
        // The icon is cached before return, so the next call takes the early exit.
        SwapVerticalCircleKt.cachedIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
