/*
 * Builds the "Rounded.Pause" Compose vector icon once, caches it in a static field and returns
 * that same instance on every later call. Its path has two call groups, each closed by c(), and is
 * given to the builder with a SolidColor from Colors.Black.
 */
package unnamed;

@SourceDebugExtension({"SMAP\nPause.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Pause.kt\nandroidx/compose/material/icons/rounded/PauseKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 Pause.kt\nandroidx/compose/material/icons/rounded/PauseKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n"})
public final class PauseIconKt {
    // This field is shared by all callers. Null means the icon is not built yet, and clearing it
    // makes the next getPause call rebuild.
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getPause(@NotNull IconGroups.Rounded rounded) {
        // The cached instance wins, so the path below runs only while the field is null.
        ImageVector imageVector = PauseIconKt.cachedIcon;
        if(imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.Pause", DpKt.g(24f), DpKt.g(24f), 24f, 24f, 0L, 0, false, 96, null);
        PathBuilder pathBuilder = new PathBuilder();
        // The literal coordinates in the k and i calls run from 7 to 19, all within the 24-unit
        // sizes above.
        pathBuilder.k(8f, 19f);
        pathBuilder.e(1.1f, 0f, 2f, -0.9f, 2f, -2f);
        pathBuilder.i(10f, 7f);
        pathBuilder.e(0f, -1.1f, -0.9f, -2f, -2f, -2f);
        pathBuilder.p(-2f, 0.9f, -2f, 2f);
        pathBuilder.t(10f);
        pathBuilder.e(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        pathBuilder.c();
        pathBuilder.k(14f, 7f);
        pathBuilder.t(10f);
        pathBuilder.e(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        pathBuilder.p(2f, -0.9f, 2f, -2f);
        pathBuilder.i(18f, 7f);
        pathBuilder.e(0f, -1.1f, -0.9f, -2f, -2f, -2f);
        pathBuilder.p(-2f, 0.9f, -2f, 2f);
        pathBuilder.c();
        ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.f(), BlendModeDefaults.c(), "", new SolidColor(Colors.Black.a(), null), 1f, null, 1f, 1f, StrokeCap.Butt.a(), StrokeJoin.Miter.a(), 1f, 0f, 0f, 0f, 14336, null).f();
        // The icon is stored before returning so later calls skip the build.
        PauseIconKt.cachedIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
