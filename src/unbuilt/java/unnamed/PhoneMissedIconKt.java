/*
 * Builds a 24 by 24 Compose vector icon named "AutoMirrored.Outlined.PhoneMissed" from one path of
 * four closed outlines the first time it is requested. It keeps the icon in a static field, so
 * later calls return that same ImageVector.
 */
package unnamed;

@SourceDebugExtension("SMAP\nPhoneMissed.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PhoneMissed.kt\nandroidx/compose/material/icons/automirrored/outlined/PhoneMissedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,83:1\n223#2:84\n216#2,3:85\n219#2,4:89\n233#2,18:93\n253#2:130\n174#3:88\n705#4,2:111\n717#4,2:113\n719#4,11:119\n72#5,4:115\n*S KotlinDebug\n*F\n+ 1 PhoneMissed.kt\nandroidx/compose/material/icons/automirrored/outlined/PhoneMissedKt\n*L\n29#1:84\n29#1:85,3\n29#1:89,4\n30#1:93,18\n30#1:130\n29#1:88\n30#1:111,2\n30#1:113,2\n30#1:119,11\n30#1:115,4\n*E\n"
)
public final class PhoneMissedIconKt {
   /**
    * Null until the first call of getPhoneMissed; once set, it is returned without rebuilding.
    */
   @Nullable
   public static ImageVector cachedIcon;

   @NotNull
   public static final ImageVector getPhoneMissed(@NotNull Icons.AutoMirrored.Outlined icons) {
      ImageVector cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         // The default size is 24 dp on a 24 by 24 viewport, so the path numbers below are
         // viewport units. autoMirror is true, so the icon is flipped in right-to-left layouts.
         // Mask 96 leaves the tint color and blend mode at their defaults.
         ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Outlined.PhoneMissed", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, true, 96, null);
         int pathFillType = VectorKt.c();
         SolidColor fill = new SolidColor(Color.Companion.a(), null);
         int strokeLineCap = StrokeCap.Companion.a();
         int strokeLineJoin = StrokeJoin.Companion.a();
         // The numbers up to the first close() form the first of four closed outlines.
         PathBuilder pathBuilder = new PathBuilder();
         pathBuilder.k(23.71F, 16.67F);
         pathBuilder.d(20.66F, 13.78F, 16.54F, 12.0F, 12.0F, 12.0F);
         pathBuilder.o(3.34F, 13.78F, 0.29F, 16.67F);
         pathBuilder.e(-0.18F, 0.18F, -0.29F, 0.43F, -0.29F, 0.71F);
         pathBuilder.e(0.0F, 0.28F, 0.11F, 0.53F, 0.29F, 0.71F);
         pathBuilder.j(2.48F, 2.48F);
         pathBuilder.e(0.18F, 0.18F, 0.43F, 0.29F, 0.71F, 0.29F);
         pathBuilder.e(0.27F, 0.0F, 0.52F, -0.11F, 0.7F, -0.28F);
         pathBuilder.e(0.79F, -0.74F, 1.69F, -1.36F, 2.66F, -1.85F);
         pathBuilder.e(0.33F, -0.16F, 0.56F, -0.5F, 0.56F, -0.9F);
         pathBuilder.t(-3.1F);
         pathBuilder.e(1.45F, -0.48F, 3.0F, -0.73F, 4.6F, -0.73F);
         pathBuilder.p(3.15F, 0.25F, 4.6F, 0.72F);
         pathBuilder.t(3.1F);
         pathBuilder.e(0.0F, 0.39F, 0.23F, 0.74F, 0.56F, 0.9F);
         pathBuilder.e(0.98F, 0.49F, 1.87F, 1.12F, 2.67F, 1.85F);
         pathBuilder.e(0.18F, 0.18F, 0.43F, 0.28F, 0.7F, 0.28F);
         pathBuilder.e(0.28F, 0.0F, 0.53F, -0.11F, 0.71F, -0.29F);
         pathBuilder.j(2.48F, -2.48F);
         pathBuilder.e(0.18F, -0.18F, 0.29F, -0.43F, 0.29F, -0.71F);
         pathBuilder.e(0.0F, -0.28F, -0.12F, -0.52F, -0.3F, -0.7F);
         pathBuilder.close();
         // Second outline.
         pathBuilder.k(5.4F, 17.23F);
         pathBuilder.e(-0.66F, 0.37F, -1.29F, 0.8F, -1.87F, 1.27F);
         pathBuilder.j(-1.07F, -1.07F);
         pathBuilder.e(0.91F, -0.75F, 1.9F, -1.39F, 2.95F, -1.9F);
         pathBuilder.t(1.7F);
         pathBuilder.close();
         // Third outline.
         pathBuilder.k(20.48F, 18.49F);
         pathBuilder.e(-0.6F, -0.48F, -1.22F, -0.9F, -1.88F, -1.27F);
         pathBuilder.t(-1.7F);
         pathBuilder.e(1.05F, 0.51F, 2.03F, 1.15F, 2.95F, 1.9F);
         pathBuilder.j(-1.07F, 1.07F);
         pathBuilder.close();
         // Fourth and last outline.
         pathBuilder.k(7.0F, 6.43F);
         pathBuilder.j(4.94F, 4.94F);
         pathBuilder.j(7.07F, -7.07F);
         pathBuilder.j(-1.41F, -1.42F);
         pathBuilder.j(-5.66F, 5.66F);
         pathBuilder.i(8.4F, 5.0F);
         pathBuilder.i(11.0F, 5.0F);
         pathBuilder.i(11.0F, 3.0F);
         pathBuilder.i(5.0F, 3.0F);
         pathBuilder.t(6.0F);
         pathBuilder.h(2.0F);
         pathBuilder.close();
         // The collected nodes, the fill from above at full opacity, no stroke paint, and the
         // stroke cap and join go into the builder, and build() yields the finished icon.
         ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.getNodes(), pathFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Stored before returning, so every later call takes the cached branch.
         cachedIcon = icon;
         return icon;
      }
   }
}
