/*
 * Builds the sharp local-post-office icon as a 24 by 24 vector and caches it in a static field.
 * The first call draws two closed subpaths with a solid black fill, stores the ImageVector and
 * returns it. Every later call returns the stored object.
 */
package unnamed;

@SourceDebugExtension(
   "SMAP\nLocalPostOffice.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocalPostOffice.kt\nandroidx/compose/material/icons/sharp/LocalPostOfficeKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,51:1\n212#2,12:52\n233#2,18:65\n253#2:102\n174#3:64\n705#4,2:83\n717#4,2:85\n719#4,11:91\n72#5,4:87\n*S KotlinDebug\n*F\n+ 1 LocalPostOffice.kt\nandroidx/compose/material/icons/sharp/LocalPostOfficeKt\n*L\n29#1:52,12\n30#1:65,18\n30#1:102\n29#1:64\n30#1:83,2\n30#1:85,2\n30#1:91,11\n30#1:87,4\n*E\n"
)
public final class SharpLocalPostOfficeKt {
   /**
    * Null until the first call; after that it holds the built icon.
    */
   @Nullable
   public static ImageVector localPostOfficeIcon;

   @NotNull
   public static final ImageVector getLocalPostOffice(@NotNull Icons.Sharp receiver) {
      ImageVector cached = localPostOfficeIcon;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // A 24dp icon drawn on a 24-unit viewport, so path coordinates are in dp.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.LocalPostOffice", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
         float fillAlpha = 1.0F;
         float strokeAlpha = 1.0F;
         int strokeLineCap = StrokeCap.Companion.getButt();
         int strokeLineJoin = StrokeJoin.Companion.getMiter();
         float strokeLineMiter = 1.0F;
         PathBuilder path = new PathBuilder();
         // Outer rectangle from x 2.01 to 22 and y 4 to 20.
         path.moveTo(22.0F, 4.0F);
         path.lineTo(2.01F, 4.0F);
         path.verticalLineToRelative(16.0F);
         path.lineTo(22.0F, 20.0F);
         path.lineTo(22.0F, 4.0F);
         path.close();
         // Relative steps from (20,8): (12,13), (4,8), then up to (4,6), (12,11), (20,6) and back
         // to (20,8), a V-shaped band two units thick.
         path.moveTo(20.0F, 8.0F);
         path.lineToRelative(-8.0F, 5.0F);
         path.lineToRelative(-8.0F, -5.0F);
         path.lineTo(4.0F, 6.0F);
         path.lineToRelative(8.0F, 5.0F);
         path.lineToRelative(8.0F, -5.0F);
         path.verticalLineToRelative(2.0F);
         path.close();
         ImageVector icon = ImageVector.Builder.addPath$default(builder, path.getPathData(), fillType, "", fill, fillAlpha, null, strokeAlpha, 1.0F, strokeLineCap, strokeLineJoin, strokeLineMiter, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Cached so that the path is drawn only once.
         localPostOfficeIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }
}
