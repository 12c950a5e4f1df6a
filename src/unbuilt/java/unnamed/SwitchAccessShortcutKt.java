/*
 * Builds a 24 by 24 vector icon named Outlined.SwitchAccessShortcut on first use from four closed
 * subpaths with a solid fill, keeps it in a static field and returns that cached ImageVector on
 * every later call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nSwitchAccessShortcut.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwitchAccessShortcut.kt\nandroidx/compose/material/icons/outlined/SwitchAccessShortcutKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,80:1\n212#2,12:81\n233#2,18:94\n253#2:131\n174#3:93\n705#4,2:112\n717#4,2:114\n719#4,11:120\n72#5,4:116\n*S KotlinDebug\n*F\n+ 1 SwitchAccessShortcut.kt\nandroidx/compose/material/icons/outlined/SwitchAccessShortcutKt\n*L\n29#1:81,12\n30#1:94,18\n30#1:131\n29#1:93\n30#1:112,2\n30#1:114,2\n30#1:120,11\n30#1:116,4\n*E\n"})
public final class SwitchAccessShortcutKt {
   @Nullable
   public static ImageVector _switchAccessShortcut;

   @NonNull
   public static final ImageVector getSwitchAccessShortcut(@NonNull IconGroups.OutlinedGroup $this$switchAccessShortcut) {
      ImageVector cached = _switchAccessShortcut;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Outlined.SwitchAccessShortcut", DpKt.getDp(24.0F), DpKt.getDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         SolidColor fill = new SolidColor(Colors.Black.value(), null);
         int strokeCap = StrokeCap.Companion.defaultCap();
         int strokeJoin = StrokeJoin.Companion.defaultJoin();
         PathBuilder path = new PathBuilder();
         // Four-pointed shape centred at (8,8) with tips at (5,8), (8,5), (11,8) and (8,11); the
         // relative moves reach inner corners such as (7.06,7.06).
         path.moveTo(7.06F, 8.94F);
         path.lineTo(5.0F, 8.0F);
         path.lineToRelative(2.06F, -0.94F);
         path.lineTo(8.0F, 5.0F);
         path.lineToRelative(0.94F, 2.06F);
         path.lineTo(11.0F, 8.0F);
         path.lineTo(8.94F, 8.94F);
         path.lineTo(8.0F, 11.0F);
         path.lineTo(7.06F, 8.94F);
         path.close();
         // Same shape centred at (8,18), with tips at (8,21), (11,18), (8,15) and (5,18).
         path.moveTo(8.0F, 21.0F);
         path.lineToRelative(0.94F, -2.06F);
         path.lineTo(11.0F, 18.0F);
         path.lineToRelative(-2.06F, -0.94F);
         path.lineTo(8.0F, 15.0F);
         path.lineToRelative(-0.94F, 2.06F);
         path.lineTo(5.0F, 18.0F);
         path.lineToRelative(2.06F, 0.94F);
         path.lineTo(8.0F, 21.0F);
         path.close();
         // Smaller copy centred at (5,13), reaching 2 units out, with tips at (3,13), (5,15),
         // (7,13) and (5,11).
         path.moveTo(4.37F, 12.37F);
         path.lineTo(3.0F, 13.0F);
         path.lineToRelative(1.37F, 0.63F);
         path.lineTo(5.0F, 15.0F);
         path.lineToRelative(0.63F, -1.37F);
         path.lineTo(7.0F, 13.0F);
         path.lineToRelative(-1.37F, -0.63F);
         path.lineTo(5.0F, 11.0F);
         path.lineTo(4.37F, 12.37F);
         path.close();
         // From (12,12) a curve up to (15.44,4), across to (12,4), up to (12,2), right to (19,2),
         // down to (19,9), left to (17,9), up to (17,5.28), then curves through (14,12) to
         // (19,19.82), down to (19,22), and an absolute curve back to (12,12).
         path.moveTo(12.0F, 12.0F);
         path.curveToRelative(0.0F, -3.09F, 1.38F, -5.94F, 3.44F, -8.0F);
         path.lineTo(12.0F, 4.0F);
         // verticalLineTo is absolute, unlike the relative steps around it, so this lands on y=2
         // whatever the current y.
         path.verticalLineTo(2.0F);
         path.horizontalLineToRelative(7.0F);
         path.verticalLineToRelative(7.0F);
         path.horizontalLineToRelative(-2.0F);
         path.lineToRelative(0.0F, -3.72F);
         path.curveToRelative(-1.8F, 1.74F, -3.0F, 4.2F, -3.0F, 6.72F);
         path.curveToRelative(0.0F, 3.32F, 2.1F, 6.36F, 5.0F, 7.82F);
         path.lineTo(19.0F, 22.0F);
         path.curveTo(14.91F, 20.41F, 12.0F, 16.35F, 12.0F, 12.0F);
         path.close();
         // Adds the subpaths as one path with full fill alpha and a null stroke brush, so only the
         // fill paints.
         ImageVector.ImageVectorBuilder withPath = ImageVector.ImageVectorBuilder.addPath$default(builder, path.getNodes(), BlendModeDefaults.defaultMode(), "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         ImageVector image = withPath.build();
         // Cached before returning, so later calls skip the build.
         _switchAccessShortcut = image;
         Intrinsics.checkNotNull(image);
         return image;
      }
   }
}
