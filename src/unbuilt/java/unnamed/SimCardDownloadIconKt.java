/*
 * Builds a 24 by 24 Compose vector icon named "Sharp.SimCardDownload" from one path of two closed
 * outlines on first request, and caches it in a static field for later calls.
 */
package unnamed;

@SourceDebugExtension("SMAP\nSimCardDownload.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SimCardDownload.kt\nandroidx/compose/material/icons/sharp/SimCardDownloadKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 SimCardDownload.kt\nandroidx/compose/material/icons/sharp/SimCardDownloadKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n"
)
public final class SimCardDownloadIconKt {
   /**
    * Null until the first getSimCardDownload call, then reused from then on.
    */
   @Nullable
   public static ImageVector cachedIcon;

   @NotNull
   public static final ImageVector getSimCardDownload(@NotNull Icons.Sharp icons) {
      ImageVector cached = cachedIcon;
      if (cached != null) {
         return cached;
      } else {
         // autoMirror is false here, so the drawing is not flipped in right-to-left layouts. Mask
         // 96 keeps tint color and blend mode at their defaults.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.SimCardDownload", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int pathFillType = VectorKt.c();
         SolidColor fill = new SolidColor(Color.Companion.a(), null);
         int strokeLineCap = StrokeCap.Companion.a();
         int strokeLineJoin = StrokeJoin.Companion.a();
         PathBuilder pathBuilder = new PathBuilder();
         // The numbers up to the first close() make the first outline, in 24-unit viewport
         // coordinates.
         pathBuilder.k(20.0F, 2.0F);
         pathBuilder.g(10.0F);
         pathBuilder.i(4.0F, 8.0F);
         pathBuilder.t(14.0F);
         pathBuilder.h(16.0F);
         pathBuilder.s(2.0F);
         pathBuilder.close();
         // Second and last outline.
         pathBuilder.k(12.0F, 17.0F);
         pathBuilder.j(-4.0F, -4.0F);
         pathBuilder.h(3.0F);
         pathBuilder.s(9.02F);
         pathBuilder.i(13.0F, 9.0F);
         pathBuilder.t(4.0F);
         pathBuilder.h(3.0F);
         pathBuilder.i(12.0F, 17.0F);
         pathBuilder.close();
         // The nodes, the fill, a null stroke and the cap and join settings feed the builder. The
         // built icon is cached before it is returned.
         ImageVector icon = ImageVector.Builder.d(builder, pathBuilder.getNodes(), pathFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         cachedIcon = icon;
         return icon;
      }
   }
}
