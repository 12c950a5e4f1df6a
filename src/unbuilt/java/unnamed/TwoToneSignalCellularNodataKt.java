/*
 * Builds the two-tone cellular no-data icon as a 24 by 24 vector and caches it in a static field.
 * The first call fills two closed subpaths with solid black at full opacity and stores the result.
 * Later calls return the stored icon.
 */
package unnamed;

@SourceDebugExtension(
   "SMAP\nSignalCellularNodata.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SignalCellularNodata.kt\nandroidx/compose/material/icons/twotone/SignalCellularNodataKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,58:1\n212#2,12:59\n233#2,18:72\n253#2:109\n174#3:71\n705#4,2:90\n717#4,2:92\n719#4,11:98\n72#5,4:94\n*S KotlinDebug\n*F\n+ 1 SignalCellularNodata.kt\nandroidx/compose/material/icons/twotone/SignalCellularNodataKt\n*L\n29#1:59,12\n30#1:72,18\n30#1:109\n29#1:71\n30#1:90,2\n30#1:92,2\n30#1:98,11\n30#1:94,4\n*E\n"
)
public final class TwoToneSignalCellularNodataKt {
   /**
    * Empty until the first call fills it in.
    */
   @Nullable
   public static ImageVector signalCellularNodataIcon;

   @NotNull
   public static final ImageVector getSignalCellularNodata(@NotNull Icons.TwoTone receiver) {
      ImageVector cached = signalCellularNodataIcon;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // Path units equal dp, since the 24-unit viewport matches the 24dp size.
         ImageVector.Builder builder = new ImageVector.Builder("TwoTone.SignalCellularNodata", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
         float fillAlpha = 1.0F;
         float strokeAlpha = 1.0F;
         int strokeLineCap = StrokeCap.Companion.getButt();
         int strokeLineJoin = StrokeJoin.Companion.getMiter();
         float strokeLineMiter = 1.0F;
         PathBuilder path = new PathBuilder();
         // Traced points: (22,13), (13,13), (13,22), (2,22), (22,2), then back down to (22,13).
         // This gives a signal triangle with its lower right square, x 13 to 22 and y 13 to 22,
         // left out.
         path.moveTo(22.0F, 13.0F);
         path.horizontalLineToRelative(-9.0F);
         path.verticalLineToRelative(9.0F);
         path.horizontalLineTo(2.0F);
         path.lineTo(22.0F, 2.0F);
         path.verticalLineTo(13.0F);
         path.close();
         // Inside that square, twelve points such as (21,15.41), (17.5,16.09) and (14,19.59) trace
         // an X centred near (17.5,17.5) whose arms are about 1.4 units wide.
         path.moveTo(21.0F, 15.41F);
         path.lineTo(19.59F, 14.0F);
         path.lineToRelative(-2.09F, 2.09F);
         path.lineTo(15.41F, 14.0F);
         path.lineTo(14.0F, 15.41F);
         path.lineToRelative(2.09F, 2.09F);
         path.lineTo(14.0F, 19.59F);
         path.lineTo(15.41F, 21.0F);
         // The relative steps come back to (17.5,18.92) and the last one to (18.92,17.5), so the X
         // is nearly but not exactly symmetric.
         path.lineToRelative(2.09F, -2.08F);
         path.lineTo(19.59F, 21.0F);
         path.lineTo(21.0F, 19.59F);
         path.lineToRelative(-2.08F, -2.09F);
         path.lineTo(21.0F, 15.41F);
         path.close();
         ImageVector icon = ImageVector.Builder.addPath$default(builder, path.getPathData(), fillType, "", fill, fillAlpha, null, strokeAlpha, 1.0F, strokeLineCap, strokeLineJoin, strokeLineMiter, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Stored so that the next call returns without rebuilding.
         signalCellularNodataIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }
}
