/*
 * Builds a 24 by 24 black icon on the first call and keeps it in the static field, so later calls
 * return that vector while the field stays set. The single path is a rounded square spanning 3 to
 * 21 on both axes. It holds five inner subpaths: a diagonal cross, a short bar, a plus and two
 * stacked bars. Each inner subpath winds opposite to the square, so a nonzero fill rule leaves
 * them open.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nCalculate.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Calculate.kt\nandroidx/compose/material/icons/filled/CalculateKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,93:1\n212#2,12:94\n233#2,18:107\n253#2:144\n174#3:106\n705#4,2:125\n717#4,2:127\n719#4,11:133\n72#5,4:129\n*S KotlinDebug\n*F\n+ 1 Calculate.kt\nandroidx/compose/material/icons/filled/CalculateKt\n*L\n29#1:94,12\n30#1:107,18\n30#1:144\n29#1:106\n30#1:125,2\n30#1:127,2\n30#1:133,11\n30#1:129,4\n*E\n")
public final class CalculateIcon {
   @NonNull
   public static final ImageVector getCalculateIcon(@NonNull IconGroups.Filled $this$_calculate) {
      // Once cachedIcon holds a vector, it is returned at once and no path is built.
      ImageVector cached = cachedIcon;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // The icon is 24 dp on each side with a 24 by 24 viewport, so one path unit equals one
         // dp.
         ImageVector.Builder builder = new ImageVector.Builder("Filled.Calculate", DpKt.toDp(24.0F), DpKt.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Colors.Black.getColor(), null);
         int strokeCap = StrokeCap.Companion.getButt();
         int strokeJoin = StrokeJoin.Companion.getMiter();
         PathBuilder path = new PathBuilder();
         path.moveTo(19.0F, 3.0F);
         path.horizontalLineTo(5.0F);
         // This corner has radius 2. The control points sit 1.1 from each end, about 0.55 of the
         // radius, which approximates a quarter circle.
         path.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
         path.verticalLineToRelative(14.0F);
         path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.horizontalLineToRelative(14.0F);
         path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.verticalLineTo(5.0F);
         path.curveTo(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
         path.close();
         // The cross is centred near (15.5, 8.47). Its arms run at 45 degrees, stepping 1.41 along
         // both axes, and it spans x 13.03 to 17.97.
         path.moveTo(13.03F, 7.06F);
         path.lineTo(14.09F, 6.0F);
         path.lineToRelative(1.41F, 1.41F);
         path.lineTo(16.91F, 6.0F);
         path.lineToRelative(1.06F, 1.06F);
         path.lineToRelative(-1.41F, 1.41F);
         path.lineToRelative(1.41F, 1.41F);
         path.lineToRelative(-1.06F, 1.06F);
         path.lineTo(15.5F, 9.54F);
         path.lineToRelative(-1.41F, 1.41F);
         path.lineToRelative(-1.06F, -1.06F);
         path.lineToRelative(1.41F, -1.41F);
         path.lineTo(13.03F, 7.06F);
         path.close();
         // This bar is 5 wide and 1.5 tall, from (6.25, 7.72) to (11.25, 9.22).
         path.moveTo(6.25F, 7.72F);
         path.horizontalLineToRelative(5.0F);
         path.verticalLineToRelative(1.5F);
         path.horizontalLineToRelative(-5.0F);
         path.verticalLineTo(7.72F);
         path.close();
         // The plus is centred at (8.75, 15.25) with arms 5.5 long and 1.5 thick. It is traced
         // clockwise from the lower edge of its right arm.
         path.moveTo(11.5F, 16.0F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineTo(8.0F);
         path.verticalLineToRelative(-2.0F);
         path.horizontalLineTo(6.0F);
         path.verticalLineToRelative(-1.5F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineToRelative(-2.0F);
         path.horizontalLineToRelative(1.5F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineTo(16.0F);
         path.close();
         // Two bars, each 5 wide and 1.5 tall, sit at x 13 to 18. This one spans y 15.75 to 17.25,
         // and the next spans y 13.25 to 14.75.
         path.moveTo(18.0F, 17.25F);
         path.horizontalLineToRelative(-5.0F);
         path.verticalLineToRelative(-1.5F);
         path.horizontalLineToRelative(5.0F);
         path.verticalLineTo(17.25F);
         path.close();
         path.moveTo(18.0F, 14.75F);
         path.horizontalLineToRelative(-5.0F);
         path.verticalLineToRelative(-1.5F);
         path.horizontalLineToRelative(5.0F);
         path.verticalLineTo(14.75F);
         path.close();
         // All subpaths become one path with the default fill type and the black brush, and
         // build() produces the vector that is then cached.
         ImageVector icon = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         cachedIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }

   @Nullable
   public static ImageVector cachedIcon;
}
