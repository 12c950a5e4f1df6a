/*
 * Builds the 24 by 24 Compose vector icon named "Sharp.TextDecrease" from one path of three closed
 * outlines on first request, then serves it from a static cache.
 */
package unnamed;

@SourceDebugExtension("SMAP\nTextDecrease.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextDecrease.kt\nandroidx/compose/material/icons/sharp/TextDecreaseKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 TextDecrease.kt\nandroidx/compose/material/icons/sharp/TextDecreaseKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n"
)
public final class TextDecreaseIconKt {
   /**
    * Null until the first getTextDecrease call; after that, every call returns this instance.
    */
   @Nullable
   public static ImageVector cachedIcon;

   @NotNull
   public static final ImageVector getTextDecrease(@NotNull Icons.Sharp icons) {
      ImageVector cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         // autoMirror is false, so right-to-left layouts show the icon unflipped. Mask 96 leaves
         // tint color and blend mode at their defaults.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.TextDecrease", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int pathFillType = VectorKt.c();
         SolidColor fill = new SolidColor(Color.Companion.a(), null);
         int strokeLineCap = StrokeCap.Companion.a();
         int strokeLineJoin = StrokeJoin.Companion.a();
         PathBuilder pathBuilder = new PathBuilder();
         // First outline, in units of the 24 by 24 viewport grid.
         pathBuilder.k(0.99F, 19.0F);
         pathBuilder.h(2.42F);
         pathBuilder.j(1.27F, -3.58F);
         pathBuilder.h(5.65F);
         pathBuilder.i(11.59F, 19.0F);
         pathBuilder.h(2.42F);
         pathBuilder.i(8.75F, 5.0F);
         pathBuilder.h(-2.5F);
         pathBuilder.i(0.99F, 19.0F);
         pathBuilder.close();
         // Second outline.
         pathBuilder.k(5.41F, 13.39F);
         pathBuilder.i(7.44F, 7.6F);
         pathBuilder.h(0.12F);
         pathBuilder.j(2.03F, 5.79F);
         pathBuilder.g(5.41F);
         pathBuilder.close();
         // Third and last outline.
         pathBuilder.k(23.0F, 11.0F);
         pathBuilder.t(2.0F);
         pathBuilder.h(-8.0F);
         pathBuilder.t(-2.0F);
         pathBuilder.g(23.0F);
         pathBuilder.close();
         // The nodes, the fill at full opacity, a null stroke and the cap and join feed the
         // builder. The result is cached before it is returned.
         ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.getNodes(), pathFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         cachedIcon = icon;
         return icon;
      }
   }
}
