/*
 * Lazily builds the outlined turn-left icon as a Compose ImageVector and caches it in a static
 * field, so later getTurnLeft calls return the same instance. On a miss it sets up a 24-unit
 * builder, collects fill and stroke settings, and feeds one group of path calls to a PathBuilder.
 * It then builds, stores and returns the vector.
 */
package unnamed;

@SourceDebugExtension("SMAP\nTurnLeft.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TurnLeft.kt\nandroidx/compose/material/icons/outlined/TurnLeftKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,51:1\n212#2,12:52\n233#2,18:65\n253#2:102\n174#3:64\n705#4,2:83\n717#4,2:85\n719#4,11:91\n72#5,4:87\n*S KotlinDebug\n*F\n+ 1 TurnLeft.kt\nandroidx/compose/material/icons/outlined/TurnLeftKt\n*L\n29#1:52,12\n30#1:65,18\n30#1:102\n29#1:64\n30#1:83,2\n30#1:85,2\n30#1:91,11\n30#1:87,4\n*E\n")
public final class TurnLeftIconKt {
    /**
     * Null until the first build. Any code may reset it, which triggers a rebuild on the next
     * call.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getTurnLeft(@NotNull Icons.Outlined group) {
        ImageVector value = cachedIcon;
        if (value != null) {
            Intrinsics.checkNotNull(value);
            return value;
        } else {
            // Named "Outlined.TurnLeft", 24 dp square over a 24 by 24 viewport; false leaves it
            // unmirrored in right-to-left layouts.
            ImageVector.Builder builder = new ImageVector.Builder("Outlined.TurnLeft", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = VectorKt.c();
            SolidColor fill = new SolidColor(Color.Companion.a(), null);
            int strokeCap = StrokeCap.Companion.a();
            int strokeJoin = StrokeJoin.Companion.a();
            // A single group ending with c(); its first and last literal points are both 6.83, 11.
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.k(6.83F, 11.0F);
            pathBuilder.j(1.59F, 1.59F);
            pathBuilder.i(7.0F, 14.0F);
            pathBuilder.j(-4.0F, -4.0F);
            pathBuilder.j(4.0F, -4.0F);
            pathBuilder.j(1.41F, 1.41F);
            pathBuilder.i(6.83F, 9.0F);
            pathBuilder.i(15.0F, 9.0F);
            pathBuilder.e(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            pathBuilder.t(9.0F);
            pathBuilder.h(-2.0F);
            pathBuilder.t(-9.0F);
            pathBuilder.i(6.83F, 11.0F);
            pathBuilder.c();
            ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
            // Stored before return so the early branch serves every later call.
            cachedIcon = icon;
            Intrinsics.checkNotNull(icon);
            return icon;
        }
    }
}
