/*
 * Builds the auto-mirrored two-tone trending-down icon as a 24 by 24 vector and caches it in a
 * static field. The first call draws one closed outline with a solid black fill, stores the
 * ImageVector and returns it. Later calls reuse it.
 */
package unnamed;

@SourceDebugExtension(
   "SMAP\nTrendingDown.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TrendingDown.kt\nandroidx/compose/material/icons/automirrored/twotone/TrendingDownKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,51:1\n223#2:52\n216#2,3:53\n219#2,4:57\n233#2,18:61\n253#2:98\n174#3:56\n705#4,2:79\n717#4,2:81\n719#4,11:87\n72#5,4:83\n*S KotlinDebug\n*F\n+ 1 TrendingDown.kt\nandroidx/compose/material/icons/automirrored/twotone/TrendingDownKt\n*L\n29#1:52\n29#1:53,3\n29#1:57,4\n31#1:61,18\n31#1:98\n29#1:56\n31#1:79,2\n31#1:81,2\n31#1:87,11\n31#1:83,4\n*E\n"
)
public final class TwoToneTrendingDownKt {
   /**
    * Null until the first call has built the icon.
    */
   @Nullable
   public static ImageVector trendingDownIcon;

   @NotNull
   public static final ImageVector getTrendingDown(@NotNull Icons.AutoMirrored.TwoTone receiver) {
      ImageVector cached = trendingDownIcon;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // The true passed here, where the other icon builders pass false, is the autoMirror flag,
         // so the icon is flipped horizontally in right-to-left layouts.
         ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.TwoTone.TrendingDown", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, true, 96, null);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
         float fillAlpha = 1.0F;
         float strokeAlpha = 1.0F;
         int strokeLineCap = StrokeCap.Companion.getButt();
         int strokeLineJoin = StrokeJoin.Companion.getMiter();
         float strokeLineMiter = 1.0F;
         PathBuilder path = new PathBuilder();
         // Absolute points traced: (16,18), (18.29,15.71), (13.41,10.83), (9.41,14.83), (2,7.41),
         // (3.41,6), (9.41,12), (13.41,8), (19.71,14.29), (22,12), (22,18) and back to (16,18).
         // This makes a falling zigzag line ending in an arrowhead at the lower right.
         path.moveTo(16.0F, 18.0F);
         path.lineToRelative(2.29F, -2.29F);
         path.lineToRelative(-4.88F, -4.88F);
         path.lineToRelative(-4.0F, 4.0F);
         path.lineTo(2.0F, 7.41F);
         path.lineTo(3.41F, 6.0F);
         path.lineToRelative(6.0F, 6.0F);
         path.lineToRelative(4.0F, -4.0F);
         path.lineToRelative(6.3F, 6.29F);
         path.lineTo(22.0F, 12.0F);
         path.verticalLineToRelative(6.0F);
         path.horizontalLineToRelative(-6.0F);
         path.close();
         ImageVector icon = ImageVector.Builder.addPath$default(builder, path.getPathData(), fillType, "", fill, fillAlpha, null, strokeAlpha, 1.0F, strokeLineCap, strokeLineJoin, strokeLineMiter, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Cached before returning so that later calls skip the path building.
         trendingDownIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }
}
