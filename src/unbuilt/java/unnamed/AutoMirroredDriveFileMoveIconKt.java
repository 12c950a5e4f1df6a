/*
 * Builds a 24 by 24 dp two-tone vector icon on first use and reuses it afterwards: a frame with a
 * tab along its top edge and a right-pointing arrow, marked for auto-mirroring. Three filled paths
 * are added to one ImageVector.Builder in order: the outline, the solid arrow, and a faint
 * 0.3-alpha layer inside the frame. The icon is built once and stored in cachedIcon, and later
 * calls return that stored instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nDriveFileMove.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DriveFileMove.kt\nandroidx/compose/material/icons/automirrored/twotone/DriveFileMoveKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,89:1\n223#2:90\n216#2,3:91\n219#2,4:95\n233#2,18:99\n253#2:136\n233#2,18:137\n253#2:174\n233#2,18:175\n253#2:212\n174#3:94\n705#4,2:117\n717#4,2:119\n719#4,11:125\n705#4,2:155\n717#4,2:157\n719#4,11:163\n705#4,2:193\n717#4,2:195\n719#4,11:201\n72#5,4:121\n72#5,4:159\n72#5,4:197\n*S KotlinDebug\n*F\n+ 1 DriveFileMove.kt\nandroidx/compose/material/icons/automirrored/twotone/DriveFileMoveKt\n*L\n29#1:90\n29#1:91,3\n29#1:95,4\n31#1:99,18\n31#1:136\n54#1:137,18\n54#1:174\n64#1:175,18\n64#1:212\n29#1:94\n31#1:117,2\n31#1:119,2\n31#1:125,11\n54#1:155,2\n54#1:157,2\n54#1:163,11\n64#1:193,2\n64#1:195,2\n64#1:201,11\n31#1:121,4\n54#1:159,4\n64#1:197,4\n*E\n"})
public final class AutoMirroredDriveFileMoveIconKt {
   @Nullable
   public static ImageVector cachedIcon;


   @NonNull
   public static final ImageVector getDriveFileMove(@NonNull IconGroups.AutoMirrored.AutoMirroredTwoToneIconTheme $this$DriveFileMove) {
      if(cachedIcon != null) {
         ImageVector icon = cachedIcon;
         Intrinsics.checkNotNull(icon);
         return icon;
      } else {
         // The true argument turns on auto-mirroring, so the icon is flipped horizontally in
         // right-to-left layouts. The 24 by 24 viewport matches the 24 dp size, one unit per dp.
         ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.TwoTone.DriveFileMove", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, true, 96, null);
         int outlineFillType = VectorPathDefaults.defaultFillType();
         SolidColor outlineFill = new SolidColor(Colors.Black.getValue(), null);
         int outlineCap = LineCaps.Companion.defaultCap();
         int outlineJoin = LineJoins.Companion.defaultJoin();
         PathBuilder outline = new PathBuilder();
         // Outer subpath: a frame from (2, 4) to (22, 20) whose corners are rounded at radius 2 by
         // cubic curves. Its top edge has a tab: the edge runs at y 4 from x 4 to 10, then steps
         // down to (12, 6).
         outline.moveTo(20.0F, 6.0F);
         outline.horizontalLineToRelative(-8.0F);
         outline.lineToRelative(-2.0F, -2.0F);
         outline.horizontalLineTo(4.0F);
         outline.curveTo(2.9F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
         outline.verticalLineToRelative(12.0F);
         outline.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         outline.horizontalLineToRelative(16.0F);
         outline.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         outline.verticalLineTo(8.0F);
         outline.curveTo(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
         outline.close();
         // The inner subpath, from (4, 6) to (20, 18), runs the opposite way round to the outer
         // one. So under a non-zero fill rule the inside is left empty and only the border is
         // filled.
         outline.moveTo(20.0F, 18.0F);
         outline.horizontalLineTo(4.0F);
         outline.verticalLineTo(6.0F);
         outline.horizontalLineToRelative(5.17F);
         outline.lineToRelative(1.41F, 1.41F);
         outline.lineTo(11.17F, 8.0F);
         outline.horizontalLineTo(20.0F);
         outline.verticalLineTo(18.0F);
         outline.close();
         ImageVector.Builder.addPath$default(builder, outline.build(), outlineFillType, "", outlineFill, 1.0F, null, 1.0F, 1.0F, outlineCap, outlineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         int arrowFillType = VectorPathDefaults.defaultFillType();
         SolidColor arrowFill = new SolidColor(Colors.Black.getValue(), null);
         int arrowCap = LineCaps.Companion.defaultCap();
         int arrowJoin = LineJoins.Companion.defaultJoin();
         PathBuilder arrow = new PathBuilder();
         // A right-pointing arrow: the shaft runs from x 8 to 12 between y 12 and 14, and the head
         // spans from (12, 9) and (12, 17) to the tip at (16, 13).
         arrow.moveTo(8.0F, 14.0F);
         arrow.lineToRelative(4.0F, 0.0F);
         arrow.lineToRelative(0.0F, 3.0F);
         arrow.lineToRelative(4.0F, -4.0F);
         arrow.lineToRelative(-4.0F, -4.0F);
         arrow.lineToRelative(0.0F, 3.0F);
         arrow.lineToRelative(-4.0F, 0.0F);
         arrow.close();
         ImageVector.Builder.addPath$default(builder, arrow.build(), arrowFillType, "", arrowFill, 1.0F, null, 1.0F, 1.0F, arrowCap, arrowJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         int tintFillType = VectorPathDefaults.defaultFillType();
         SolidColor tintFill = new SolidColor(Colors.Black.getValue(), null);
         int tintCap = LineCaps.Companion.defaultCap();
         int tintJoin = LineJoins.Companion.defaultJoin();
         // Translucent second tone of the two-tone icon
         PathBuilder tint = new PathBuilder();
         // This subpath follows the inner cut-out of the outline, including its tab step, so the
         // faint tone fills the hollow of the frame.
         tint.moveTo(10.59F, 7.41F);
         tint.lineTo(9.17F, 6.0F);
         tint.horizontalLineTo(4.0F);
         tint.verticalLineToRelative(12.0F);
         tint.horizontalLineToRelative(16.0F);
         tint.verticalLineTo(8.0F);
         tint.horizontalLineToRelative(-8.83F);
         tint.lineTo(10.59F, 7.41F);
         tint.close();
         // This subpath retraces the arrow's points in reverse order, the opposite way to the
         // region above. So under a non-zero fill rule the arrow area is left out of the faint
         // layer.
         tint.moveTo(12.0F, 9.0F);
         tint.lineToRelative(4.0F, 4.0F);
         tint.lineToRelative(-4.0F, 4.0F);
         tint.verticalLineToRelative(-3.0F);
         tint.horizontalLineTo(8.0F);
         tint.verticalLineToRelative(-2.0F);
         tint.horizontalLineToRelative(4.0F);
         tint.verticalLineTo(9.0F);
         tint.close();
         // The two 0.3 values are the fill and stroke alphas. No stroke brush is given, so the
         // fill alpha makes this layer faint against the 1.0 alphas of the first two paths.
         ImageVector icon = ImageVector.Builder.addPath$default(builder, tint.build(), tintFillType, "", tintFill, 0.3F, null, 0.3F, 1.0F, tintCap, tintJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Storing the result here is what lets later calls skip the whole build.
         cachedIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }
}
