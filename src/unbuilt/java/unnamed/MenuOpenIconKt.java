/*
 * Lazily builds the auto-mirrored rounded menu-open icon as a Compose ImageVector and keeps it in
 * a static field. getMenuOpen returns the stored icon when one is present. Otherwise it sets up an
 * ImageVector.Builder, gathers fill type, solid fill and stroke values, and feeds a fixed sequence
 * of path calls to a PathBuilder. It then attaches the path, builds the vector, stores it and
 * returns it.
 */
package unnamed;

@SourceDebugExtension("SMAP\nMenuOpen.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MenuOpen.kt\nandroidx/compose/material/icons/automirrored/rounded/MenuOpenKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,80:1\n223#2:81\n216#2,3:82\n219#2,4:86\n233#2,18:90\n253#2:127\n174#3:85\n705#4,2:108\n717#4,2:110\n719#4,11:116\n72#5,4:112\n*S KotlinDebug\n*F\n+ 1 MenuOpen.kt\nandroidx/compose/material/icons/automirrored/rounded/MenuOpenKt\n*L\n29#1:81\n29#1:82,3\n29#1:86,4\n30#1:90,18\n30#1:127\n29#1:85\n30#1:108,2\n30#1:110,2\n30#1:116,11\n30#1:112,4\n*E\n")
public final class MenuOpenIconKt {
    /**
     * Null until the first getMenuOpen call completes. It is public and not final, so setting it
     * back to null makes the next call rebuild the icon.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NotNull
    public static final ImageVector getMenuOpen(@NotNull Icons.AutoMirrored.Rounded group) {
        // Reading the field once into a local keeps the null check and the returned value on the
        // same reference even if the field changes meanwhile.
        ImageVector value = cachedIcon;
        if (value != null) {
            Intrinsics.checkNotNull(value);
            return value;
        } else {
            // Named "AutoMirrored.Rounded.MenuOpen", 24 dp wide and tall over a 24 by 24 viewport;
            // the true argument asks Compose to flip the icon in right-to-left layouts.
            ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Rounded.MenuOpen", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, true, 96, null);
            int fillType = VectorKt.c();
            SolidColor fill = new SolidColor(Color.Companion.a(), null);
            int strokeCap = StrokeCap.Companion.a();
            int strokeJoin = StrokeJoin.Companion.a();
            // Literal numbers below are viewport units. The calls form four groups, each ending
            // with c(), and the first three repeat the same 0.45, 0.55 and 1.0 offset pattern.
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.k(4.0F, 18.0F);
            pathBuilder.h(11.0F);
            pathBuilder.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.t(0.0F);
            pathBuilder.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.g(4.0F);
            pathBuilder.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.t(0.0F);
            pathBuilder.d(3.0F, 17.55F, 3.45F, 18.0F, 4.0F, 18.0F);
            pathBuilder.c();
            pathBuilder.k(4.0F, 13.0F);
            pathBuilder.h(8.0F);
            pathBuilder.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.t(0.0F);
            pathBuilder.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.g(4.0F);
            pathBuilder.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder.t(0.0F);
            pathBuilder.d(3.0F, 12.55F, 3.45F, 13.0F, 4.0F, 13.0F);
            pathBuilder.c();
            pathBuilder.k(3.0F, 7.0F);
            pathBuilder.i(3.0F, 7.0F);
            pathBuilder.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder.h(11.0F);
            pathBuilder.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder.t(0.0F);
            pathBuilder.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder.g(4.0F);
            pathBuilder.d(3.45F, 6.0F, 3.0F, 6.45F, 3.0F, 7.0F);
            pathBuilder.c();
            // This last group works at x values of about 17 to 21, while the three earlier groups
            // start at x of 3 or 4.
            pathBuilder.k(20.3F, 14.88F);
            pathBuilder.i(17.42F, 12.0F);
            pathBuilder.j(2.88F, -2.88F);
            pathBuilder.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            pathBuilder.j(0.0F, 0.0F);
            pathBuilder.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            pathBuilder.j(-3.59F, 3.59F);
            pathBuilder.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            pathBuilder.j(3.59F, 3.59F);
            pathBuilder.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            pathBuilder.j(0.0F, 0.0F);
            pathBuilder.d(20.68F, 15.91F, 20.69F, 15.27F, 20.3F, 14.88F);
            pathBuilder.c();
            ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
            // Storing before returning is what lets later calls take the cached branch instead of
            // repeating all the path work.
            cachedIcon = icon;
            Intrinsics.checkNotNull(icon);
            return icon;
        }
    }
}
