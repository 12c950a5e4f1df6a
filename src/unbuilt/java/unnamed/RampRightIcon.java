/*
 * Builds a 24 by 24 black rounded-style icon once and keeps it in the static field for later
 * calls. One closed path traces a vertical stem with an upward arrowhead, plus a branch that
 * curves from the stem to the lower left, with rounded ends throughout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nRampRight.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RampRight.kt\nandroidx/compose/material/icons/rounded/RampRightKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,58:1\n212#2,12:59\n233#2,18:72\n253#2:109\n174#3:71\n705#4,2:90\n717#4,2:92\n719#4,11:98\n72#5,4:94\n*S KotlinDebug\n*F\n+ 1 RampRight.kt\nandroidx/compose/material/icons/rounded/RampRightKt\n*L\n29#1:59,12\n30#1:72,18\n30#1:109\n29#1:71\n30#1:90,2\n30#1:92,2\n30#1:98,11\n30#1:94,4\n*E\n")
public final class RampRightIcon {
   @NonNull
   public static final ImageVector getRampRightIcon(@NonNull IconGroups.Rounded $this$_rampRight) {
      // A cached vector is returned without rebuilding.
      ImageVector cached = cachedIcon;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("Rounded.RampRight", DpKt.toDp(24.0F), DpKt.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Colors.Black.getColor(), null);
         int strokeCap = StrokeCap.Companion.getButt();
         int strokeJoin = StrokeJoin.Companion.getMiter();
         PathBuilder path = new PathBuilder();
         // The path starts at the stem's base. The stem is x 11 to 13 wide, its base is rounded
         // with radius 1, and the right edge climbs to the arrowhead at y 6.83.
         path.moveTo(12.0F, 21.0F);
         path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
         path.verticalLineTo(6.83F);
         // The arrowhead arms move at 45 degrees, using equal x and y steps such as 0.88 and 2.59.
         // The rounded tip peaks near (12, 3.42).
         path.lineToRelative(0.88F, 0.88F);
         path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
         path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
         path.lineToRelative(-2.59F, -2.59F);
         path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
         path.lineTo(8.71F, 6.29F);
         path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
         path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
         path.lineTo(11.0F, 6.83F);
         path.verticalLineToRelative(0.0F);
         path.verticalLineTo(9.0F);
         // The branch leaves the stem's left edge at y 9 and curves 4.97 left and 7.62 down to
         // (6.03, 16.62). A rounded end and a return curve bring it back to x 11 at y 14.69.
         path.curveToRelative(0.0F, 3.62F, -2.89F, 6.22F, -4.97F, 7.62F);
         path.curveToRelative(-0.52F, 0.35F, -0.59F, 1.09F, -0.14F, 1.53F);
         path.curveToRelative(0.33F, 0.33F, 0.87F, 0.4F, 1.26F, 0.13F);
         path.curveToRelative(1.59F, -1.06F, 2.89F, -2.28F, 3.85F, -3.59F);
         // The left edge drops 5.3 to about y 20, and the corner curve closes back at (12, 21).
         path.lineToRelative(0.0F, 5.3F);
         path.curveTo(11.0F, 20.55F, 11.45F, 21.0F, 12.0F, 21.0F);
         path.close();
         ImageVector icon = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         cachedIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }

   @Nullable
   public static ImageVector cachedIcon;
}
