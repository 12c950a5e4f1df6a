/*
 * Lazily builds a 24 by 24 dp vector icon: a filled bar along the bottom and, above it, a letter
 * shape with a triangular cut-out. The getter checks the static field first and runs the path
 * builder only while that field is null. All three subpaths go into one node list with a single
 * solid black fill. The finished ImageVector is stored in the field before it is returned, so
 * callers share one instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nFormatColorText.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FormatColorText.kt\nandroidx/compose/material/icons/sharp/FormatColorTextKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 FormatColorText.kt\nandroidx/compose/material/icons/sharp/FormatColorTextKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n"})
public final class SharpFormatColorTextKt {
   // Null until the first call to getFormatColorText builds the icon.
   @Nullable
   public static ImageVector formatColorTextImageVector;

   // Built on the first call and cached in the static field. Every later call returns the cached
   // instance.
   @NonNull
   public static final ImageVector getFormatColorText(@NonNull IconGroups.Sharp $this$FormatColorText) {
      // The field is read once into a local, so the null test and the return use the same value.
      ImageVector cached = formatColorTextImageVector;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // The viewport matches the dp size, so path coordinates map one to one onto dp, and the
         // bottom bar's lower edge at y=24 touches the icon's edge.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.FormatColorText", DpKt.getDp(24.0F), DpKt.getDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int pathFillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
         int strokeLineCap = StrokeCap.Companion.getButt();
         int strokeLineJoin = StrokeJoin.Companion.getBevel();
         PathBuilder pathBuilder = new PathBuilder();
         // Bottom bar from (2,20) to (22,24): 20 units wide and 4 tall.
         pathBuilder.moveTo(2.0F, 20.0F);
         pathBuilder.horizontalLineToRelative(20.0F);
         pathBuilder.verticalLineToRelative(4.0F);
         pathBuilder.horizontalLineTo(2.0F);
         pathBuilder.verticalLineTo(20.0F);
         pathBuilder.close();
         // Letter outline with corners (5.49,17), (7.91,17), (9.18,13.42), (14.83,13.42),
         // (16.09,17), (18.51,17), (13.25,3) and (10.75,3).
         pathBuilder.moveTo(5.49F, 17.0F);
         pathBuilder.horizontalLineToRelative(2.42F);
         // Moves from (7.91,17) by (1.27,-3.58) to reach (9.18,13.42), the left end of the
         // crossbar.
         pathBuilder.lineToRelative(1.27F, -3.58F);
         pathBuilder.horizontalLineToRelative(5.65F);
         pathBuilder.lineTo(16.09F, 17.0F);
         pathBuilder.horizontalLineToRelative(2.42F);
         pathBuilder.lineTo(13.25F, 3.0F);
         pathBuilder.horizontalLineToRelative(-2.5F);
         pathBuilder.lineTo(5.49F, 17.0F);
         pathBuilder.close();
         // Inner triangle through (9.91,11.39), (11.94,5.6), (12.06,5.6) and (14.09,11.39). It
         // sits inside the letter outline.
         pathBuilder.moveTo(9.91F, 11.39F);
         // The outline runs along its base to the right and back across the top, while this
         // triangle runs the other way round, so the fill leaves it empty and it shows as a hole.
         pathBuilder.lineToRelative(2.03F, -5.79F);
         pathBuilder.horizontalLineToRelative(0.12F);
         pathBuilder.lineToRelative(2.03F, 5.79F);
         pathBuilder.horizontalLineTo(9.91F);
         pathBuilder.close();
         // All three closed subpaths become one path with one fill.
         ImageVector imageVector = ImageVector.Builder.addPathDefault(builder, pathBuilder.getNodes(), pathFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Cached before returning so the paths are built only once.
         formatColorTextImageVector = imageVector;
         Intrinsics.checkNotNull(imageVector);
         return imageVector;
      }
   }
}
