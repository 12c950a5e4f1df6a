/*
 * Builds the filled report-problem icon as a 24 by 24 vector and caches it in a static field. The
 * first call draws three closed subpaths filled solid black at full opacity, stores the result and
 * returns it. Later calls return that stored instance without rebuilding it.
 */
package unnamed;

@SourceDebugExtension(
   "SMAP\nReportProblem.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReportProblem.kt\nandroidx/compose/material/icons/filled/ReportProblemKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,54:1\n212#2,12:55\n233#2,18:68\n253#2:105\n174#3:67\n705#4,2:86\n717#4,2:88\n719#4,11:94\n72#5,4:90\n*S KotlinDebug\n*F\n+ 1 ReportProblem.kt\nandroidx/compose/material/icons/filled/ReportProblemKt\n*L\n29#1:55,12\n30#1:68,18\n30#1:105\n29#1:67\n30#1:86,2\n30#1:88,2\n30#1:94,11\n30#1:90,4\n*E\n"
)
public final class FilledReportProblemKt {
   /**
    * Starts null and is set on the first call.
    */
   @Nullable
   public static ImageVector reportProblemIcon;

   @NotNull
   public static final ImageVector getReportProblem(@NotNull Icons.Filled receiver) {
      ImageVector cached = reportProblemIcon;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // The viewport is 24 by 24 units, matching the 24dp size, so one path unit maps to one
         // dp.
         ImageVector.Builder builder = new ImageVector.Builder("Filled.ReportProblem", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
         float fillAlpha = 1.0F;
         float strokeAlpha = 1.0F;
         int strokeLineCap = StrokeCap.Companion.getButt();
         int strokeLineJoin = StrokeJoin.Companion.getMiter();
         float strokeLineMiter = 1.0F;
         PathBuilder path = new PathBuilder();
         // Outer triangle: from (1,21) across 22 units to (23,21), up to the apex (12,2) and back.
         path.moveTo(1.0F, 21.0F);
         path.horizontalLineToRelative(22.0F);
         path.lineTo(12.0F, 2.0F);
         path.lineTo(1.0F, 21.0F);
         path.close();
         // Small square from x 11 to 13 and y 16 to 18, the lower mark inside the triangle.
         path.moveTo(13.0F, 18.0F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineToRelative(-2.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineToRelative(2.0F);
         path.close();
         // Taller bar from x 11 to 13 and y 10 to 14, drawn above the square.
         path.moveTo(13.0F, 14.0F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineToRelative(-4.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineToRelative(4.0F);
         path.close();
         ImageVector icon = ImageVector.Builder.addPath$default(builder, path.getPathData(), fillType, "", fill, fillAlpha, null, strokeAlpha, 1.0F, strokeLineCap, strokeLineJoin, strokeLineMiter, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Stored before returning, so later calls take the cached branch above.
         reportProblemIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }
}
