/*
 * Lazily builds the rounded phone-missed icon as a Compose ImageVector and caches it in a static
 * field so later calls reuse it. On a miss it configures a 24-unit builder and collects fill type,
 * solid fill and stroke settings. It then feeds two groups of path calls to a PathBuilder,
 * attaches the path, and builds, stores and returns the vector. A separate empty method carries
 * the deprecation notice for this non-mirrored variant.
 */
package unnamed;

@SourceDebugExtension("SMAP\nPhoneMissed.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneMissed.kt\nandroidx/compose/material/icons/rounded/PhoneMissedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,77:1\n212#2,12:78\n233#2,18:91\n253#2:128\n174#3:90\n705#4,2:109\n717#4,2:111\n719#4,11:117\n72#5,4:113\n*S KotlinDebug\n*F\n+ 1 PhoneMissed.kt\nandroidx/compose/material/icons/rounded/PhoneMissedKt\n*L\n35#1:78,12\n36#1:91,18\n36#1:128\n35#1:90\n36#1:109,2\n36#1:111,2\n36#1:117,11\n36#1:113,4\n*E\n")
public final class PhoneMissedIconKt2 {
    /**
     * Starts null. Because it is public and mutable, resetting it to null forces the next
     * getPhoneMissed call to rebuild the icon.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getPhoneMissed(@NotNull Icons.Rounded group) {
        // The field is read once so the check and the returned value refer to the same object.
        ImageVector value = cachedIcon;
        if (value != null) {
            Intrinsics.checkNotNull(value);
            return value;
        } else {
            // Named "Rounded.PhoneMissed", 24 dp square over a 24 by 24 viewport. The false
            // argument means that, unlike the AutoMirrored variant, it is not flipped in
            // right-to-left layouts.
            ImageVector.Builder builder = new ImageVector.Builder("Rounded.PhoneMissed", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = VectorKt.c();
            SolidColor fill = new SolidColor(Color.Companion.a(), null);
            int strokeCap = StrokeCap.Companion.a();
            int strokeJoin = StrokeJoin.Companion.a();
            PathBuilder pathBuilder = new PathBuilder();
            // First of two groups, ending with c() below; its literal values reach 23.09, close to
            // the 24-unit viewport limit.
            pathBuilder.k(23.09F, 16.2F);
            pathBuilder.e(-6.33F, -5.59F, -15.86F, -5.59F, -22.18F, 0.0F);
            pathBuilder.e(-0.84F, 0.74F, -0.84F, 2.05F, -0.05F, 2.84F);
            pathBuilder.j(1.2F, 1.2F);
            pathBuilder.e(0.71F, 0.71F, 1.84F, 0.77F, 2.62F, 0.15F);
            pathBuilder.j(1.97F, -1.57F);
            pathBuilder.e(0.47F, -0.37F, 0.75F, -0.94F, 0.75F, -1.55F);
            pathBuilder.s(14.7F);
            pathBuilder.e(2.98F, -0.97F, 6.21F, -0.98F, 9.2F, 0.0F);
            pathBuilder.t(2.58F);
            pathBuilder.e(0.0F, 0.6F, 0.28F, 1.17F, 0.75F, 1.55F);
            pathBuilder.j(1.96F, 1.56F);
            pathBuilder.e(0.79F, 0.62F, 1.91F, 0.56F, 2.62F, -0.15F);
            pathBuilder.j(1.2F, -1.2F);
            pathBuilder.e(0.8F, -0.79F, 0.79F, -2.1F, -0.04F, -2.84F);
            pathBuilder.c();
            // Second group, starting from the literal point 6, 9 and likewise ending with c().
            pathBuilder.k(6.0F, 9.0F);
            pathBuilder.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.s(6.43F);
            pathBuilder.j(4.24F, 4.24F);
            pathBuilder.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            pathBuilder.j(5.66F, -5.66F);
            pathBuilder.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            pathBuilder.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            pathBuilder.j(-4.95F, 4.95F);
            pathBuilder.i(8.4F, 5.0F);
            pathBuilder.g(10.0F);
            pathBuilder.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.p(-0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.g(6.0F);
            pathBuilder.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.t(4.0F);
            pathBuilder.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.c();
            ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
            // Saving the result means subsequent calls return this same instance through the early
            // branch.
            cachedIcon = icon;
            Intrinsics.checkNotNull(icon);
            return icon;
        }
    }

    /**
     * The method body is empty. The annotation tells Kotlin callers of Icons.Rounded.PhoneMissed
     * to switch to the AutoMirrored variant and supplies the import for the replacement.
     */
    @Deprecated(
            message = "Use the AutoMirrored version at Icons.AutoMirrored.Rounded.PhoneMissed",
            replaceWith = @ReplaceWith(
                    expression = "Icons.AutoMirrored.Rounded.PhoneMissed",
                    imports = {"androidx.compose.material.icons.automirrored.rounded.PhoneMissed"}
            )
    )
    public static void getPhoneMissed$annotations(Icons.Rounded group) {
    }
}
