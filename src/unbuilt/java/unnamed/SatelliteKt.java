/*
 * Builds a 24 by 24 vector icon named Outlined.Satellite on first use from five closed subpaths
 * with a solid fill, caches it in a static field and returns that same ImageVector on later calls.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nSatellite.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Satellite.kt\nandroidx/compose/material/icons/outlined/SatelliteKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,70:1\n212#2,12:71\n233#2,18:84\n253#2:121\n174#3:83\n705#4,2:102\n717#4,2:104\n719#4,11:110\n72#5,4:106\n*S KotlinDebug\n*F\n+ 1 Satellite.kt\nandroidx/compose/material/icons/outlined/SatelliteKt\n*L\n29#1:71,12\n30#1:84,18\n30#1:121\n29#1:83\n30#1:102,2\n30#1:104,2\n30#1:110,11\n30#1:106,4\n*E\n"})
public final class SatelliteKt {
   @Nullable
   public static ImageVector _satellite;

   @NonNull
   public static final ImageVector getSatellite(@NonNull IconGroups.OutlinedGroup $this$satellite) {
      ImageVector cached = _satellite;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Outlined.Satellite", DpKt.getDp(24.0F), DpKt.getDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         SolidColor fill = new SolidColor(Colors.Black.value(), null);
         int strokeCap = StrokeCap.Companion.defaultCap();
         int strokeJoin = StrokeJoin.Companion.defaultJoin();
         PathBuilder path = new PathBuilder();
         // Outer rounded rectangle from 3 to 21 on both axes with radius-2 corners: (19,3) left to
         // (5,3), down to (3,19), right to (19,21), up to (21,5) and round to the start.
         path.moveTo(19.0F, 3.0F);
         path.lineTo(5.0F, 3.0F);
         path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.verticalLineToRelative(14.0F);
         path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.horizontalLineToRelative(14.0F);
         path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.lineTo(21.0F, 5.0F);
         path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         path.close();
         // Inner square from 5 to 19 on both axes, leaving a 2-unit band inside the outer outline.
         path.moveTo(19.0F, 19.0F);
         path.lineTo(5.0F, 19.0F);
         path.lineTo(5.0F, 5.0F);
         path.horizontalLineToRelative(14.0F);
         path.verticalLineToRelative(14.0F);
         path.close();
         // Small corner piece from (8.57,6) to (6,6), down 2.58 to (6,8.58), then curving back to
         // its start.
         path.moveTo(8.57F, 6.0F);
         path.lineTo(6.0F, 6.0F);
         path.verticalLineToRelative(2.58F);
         path.curveToRelative(1.42F, 0.0F, 2.57F, -1.16F, 2.57F, -2.58F);
         path.close();
         // Band between two curves: (12,6) to (10.29,6), a curve to (6,10.29), down to (6,12),
         // then a wider curve back to (12,6).
         path.moveTo(12.0F, 6.0F);
         path.horizontalLineToRelative(-1.71F);
         path.curveToRelative(0.0F, 2.36F, -1.92F, 4.29F, -4.29F, 4.29F);
         path.lineTo(6.0F, 12.0F);
         path.curveToRelative(3.32F, 0.0F, 6.0F, -2.69F, 6.0F, -6.0F);
         path.close();
         // Polygon (14.14,11.86), (11.14,15.73), (9,13.15), (6,17), (18,17); close joins the last
         // point back to the first.
         path.moveTo(14.14F, 11.86F);
         path.lineToRelative(-3.0F, 3.87F);
         path.lineTo(9.0F, 13.15F);
         path.lineTo(6.0F, 17.0F);
         path.horizontalLineToRelative(12.0F);
         path.close();
         // One path with full fill alpha and a null stroke brush, so only the fill paints.
         ImageVector.ImageVectorBuilder withPath = ImageVector.ImageVectorBuilder.addPath$default(builder, path.getNodes(), BlendModeDefaults.defaultMode(), "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         ImageVector image = withPath.build();
         _satellite = image;
         Intrinsics.checkNotNull(image);
         return image;
      }
   }
}
