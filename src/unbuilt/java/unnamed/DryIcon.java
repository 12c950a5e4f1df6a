/*
 * Builds a 24 by 24 black outlined icon once, caches it in the static field and returns the cached
 * vector on later calls. Its single path has four subpaths. The first is an outline whose right
 * side is four stacked rounded tabs. The second sits inside its left part, and the last two are
 * identical wave strokes above, the second shifted 4 units right.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nDry.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Dry.kt\nandroidx/compose/material/icons/outlined/DryKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,104:1\n212#2,12:105\n233#2,18:118\n253#2:155\n174#3:117\n705#4,2:136\n717#4,2:138\n719#4,11:144\n72#5,4:140\n*S KotlinDebug\n*F\n+ 1 Dry.kt\nandroidx/compose/material/icons/outlined/DryKt\n*L\n29#1:105,12\n30#1:118,18\n30#1:155\n29#1:117\n30#1:136,2\n30#1:138,2\n30#1:144,11\n30#1:140,4\n*E\n")
public final class DryIcon {
   @NonNull
   public static final ImageVector getDryIcon(@NonNull IconGroups.Outlined $this$_dry) {
      // A cached vector is returned at once, skipping all path construction.
      ImageVector cached = cachedIcon;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // The icon is a 24 dp square with a 24 unit viewport, so one unit is one dp.
         ImageVector.Builder builder = new ImageVector.Builder("Outlined.Dry", DpKt.toDp(24.0F), DpKt.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Colors.Black.getColor(), null);
         int strokeCap = StrokeCap.Companion.getButt();
         int strokeJoin = StrokeJoin.Companion.getMiter();
         PathBuilder path = new PathBuilder();
         // The outline is traced from the right. Each tab ends in a curve of radius 1.25 and a
         // quadratic back toward x 12, with 1 unit vertical steps at x 12 between tabs. From top
         // to bottom, the tabs cover y 10 to 12.5, 13.5 to 16, 17 to 19.5 and 20.5 to 23, and
         // reach x 20, 22, 21 and 19.
         path.moveTo(20.75F, 16.0F);
         path.curveToRelative(0.69F, 0.0F, 1.25F, -0.56F, 1.25F, -1.25F);
         path.quadToRelative(-0.56F, -1.25F, -1.25F, -1.25F);
         path.horizontalLineTo(12.0F);
         path.verticalLineToRelative(-1.0F);
         path.horizontalLineToRelative(6.75F);
         path.curveToRelative(0.69F, 0.0F, 1.25F, -0.56F, 1.25F, -1.25F);
         path.curveToRelative(0.0F, -0.67F, -0.53F, -1.2F, -1.18F, -1.24F);
         // The top edge runs left along y 10 to x 8.87. A short diagonal and two curves then reach
         // (9.12, 5), and a long diagonal drops 7.18 left and 6.8 down toward the left side.
         path.lineTo(8.87F, 10.0F);
         path.lineToRelative(1.48F, -2.6F);
         path.curveToRelative(0.09F, -0.17F, 0.14F, -0.34F, 0.14F, -0.54F);
         path.curveToRelative(0.0F, -0.26F, -0.09F, -0.5F, -0.26F, -0.7F);
         path.lineTo(9.12F, 5.0F);
         path.lineToRelative(-7.18F, 6.8F);
         path.curveTo(1.34F, 12.36F, 1.0F, 13.15F, 1.0F, 13.97F);
         path.verticalLineTo(20.0F);
         // This lower-left corner has radius 3, with control points 1.66 and 1.34 from the ends,
         // close to 0.55 of the radius.
         path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
         path.horizontalLineToRelative(13.75F);
         path.curveToRelative(0.69F, 0.0F, 1.25F, -0.56F, 1.25F, -1.25F);
         path.quadToRelative(-0.56F, -1.25F, -1.25F, -1.25F);
         path.horizontalLineTo(12.0F);
         path.verticalLineToRelative(-1.0F);
         path.horizontalLineToRelative(7.75F);
         path.curveToRelative(0.69F, 0.0F, 1.25F, -0.56F, 1.25F, -1.25F);
         path.quadTo(20.44F, 17.0F, 19.75F, 17.0F);
         path.horizontalLineTo(12.0F);
         path.verticalLineToRelative(-1.0F);
         path.horizontalLineTo(20.75F);
         path.close();
         // This inner subpath spans x 3 to 10 and y 9.87 to 21. It runs clockwise while the
         // outline runs counterclockwise, so a nonzero fill leaves it open.
         path.moveTo(10.0F, 21.0F);
         path.horizontalLineTo(4.0F);
         path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
         path.verticalLineToRelative(-6.0F);
         path.curveToRelative(0.0F, -0.39F, 0.23F, -0.64F, 0.36F, -0.75F);
         path.lineTo(7.0F, 9.87F);
         path.verticalLineTo(12.0F);
         path.lineToRelative(3.0F, 0.0F);
         path.verticalLineTo(21.0F);
         path.close();
         // This wave stroke runs from y 2 to 9. It is 1.89 wide at the top edge and 1.91 at the
         // bottom, joined by S curves.
         path.moveTo(15.65F, 4.86F);
         path.lineToRelative(-0.07F, -0.07F);
         path.curveToRelative(-0.57F, -0.62F, -0.82F, -1.41F, -0.67F, -2.2F);
         path.lineTo(15.0F, 2.0F);
         path.horizontalLineToRelative(-1.89F);
         path.lineToRelative(-0.06F, 0.43F);
         path.curveToRelative(-0.2F, 1.36F, 0.27F, 2.71F, 1.3F, 3.72F);
         path.lineToRelative(0.07F, 0.06F);
         path.curveToRelative(0.57F, 0.62F, 0.82F, 1.41F, 0.67F, 2.2F);
         path.lineTo(14.98F, 9.0F);
         path.horizontalLineToRelative(1.91F);
         path.lineToRelative(0.06F, -0.43F);
         path.curveTo(17.16F, 7.21F, 16.68F, 5.86F, 15.65F, 4.86F);
         path.close();
         // This is the same stroke with every absolute x raised by 4, for example 15.65 to 19.65
         // and 17.16 to 21.16. The relative steps are unchanged.
         path.moveTo(19.65F, 4.86F);
         path.lineToRelative(-0.07F, -0.07F);
         path.curveToRelative(-0.57F, -0.62F, -0.82F, -1.41F, -0.67F, -2.2F);
         path.lineTo(19.0F, 2.0F);
         path.horizontalLineToRelative(-1.89F);
         path.lineToRelative(-0.06F, 0.43F);
         path.curveToRelative(-0.2F, 1.36F, 0.27F, 2.71F, 1.3F, 3.72F);
         path.lineToRelative(0.07F, 0.06F);
         path.curveToRelative(0.57F, 0.62F, 0.82F, 1.41F, 0.67F, 2.2F);
         path.lineTo(18.98F, 9.0F);
         path.horizontalLineToRelative(1.91F);
         path.lineToRelative(0.06F, -0.43F);
         path.curveTo(21.16F, 7.21F, 20.68F, 5.86F, 19.65F, 4.86F);
         path.close();
         // All four subpaths go into one path with the default fill type and the black brush, and
         // the built vector is cached.
         ImageVector icon = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         cachedIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }

   @Nullable
   public static ImageVector cachedIcon;
}
