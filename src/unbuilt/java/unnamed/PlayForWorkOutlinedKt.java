/*
 * Builds the outlined play-for-work icon as a 24 by 24 dp vector on the first request and keeps it
 * in a static field, so later calls return that same instance. The drawing is one filled path made
 * of a downward arrow with a U-shaped tray beneath it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/* PlayForWork.kt */
@SourceMap("SMAP\nPlayForWork.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PlayForWork.kt\nandroidx/compose/material/icons/outlined/PlayForWorkKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,54:1\n212#2,12:55\n233#2,18:68\n253#2:105\n174#3:67\n705#4,2:86\n717#4,2:88\n719#4,11:94\n72#5,4:90\n*S KotlinDebug\n*F\n+ 1 PlayForWork.kt\nandroidx/compose/material/icons/outlined/PlayForWorkKt\n*L\n29#1:55,12\n30#1:68,18\n30#1:105\n29#1:67\n30#1:86,2\n30#1:88,2\n30#1:94,11\n30#1:90,4\n*E\n")
public final class PlayForWorkOutlinedKt {
   @Nullable
   public static ImageVector cachedVector;

   @NonNull
   public static final ImageVector getPlayForWork(@NonNull IconGroups.OutlinedGroup group) {
      if (cachedVector != null) {
         Intrinsics.checkNotNull(cachedVector);
         return cachedVector;
      } else {
         // Icon name, 24 dp width and height, and a 24 by 24 viewport, so each path unit maps to
         // one dp.
         ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Outlined.PlayForWork", DpUnits.dp(24F), DpUnits.dp(24F), 24F, 24F, 0L, 0, false, 96, null);
         int fillType = VectorDefaults.defaultFillType();
         SolidColor solidColor = new SolidColor(Color.Companion.defaultColor(), null);
         int strokeCap = StrokeCap.Companion.defaultValue();
         int strokeJoin = StrokeJoin.Companion.defaultValue();
         PathBuilder pathBuilder = new PathBuilder();
         // Arrow: the stem runs from (11,5) down to y 10.59, out to x 7.5, down to the tip at
         // (12,15.09), up to (16.5,10.59), in to x 13 and up to y 5; the final 2-unit leftward
         // line returns to the start.
         pathBuilder.moveTo(11.0F, 5.0F);
         pathBuilder.verticalLineToRelative(5.59F);
         pathBuilder.lineTo(7.5F, 10.59F);
         pathBuilder.lineToRelative(4.5F, 4.5F);
         pathBuilder.lineToRelative(4.5F, -4.5F);
         pathBuilder.lineTo(13.0F, 10.59F);
         pathBuilder.lineTo(13.0F, 5.0F);
         pathBuilder.horizontalLineToRelative(-2.0F);
         pathBuilder.close();
         // Tray: a curve from (6,14) down to (12,20) and up to (18,14), then 2 units inward and a
         // smaller curve through (12,18) back to (8,14), giving a band 2 units thick.
         pathBuilder.moveTo(6.0F, 14.0F);
         pathBuilder.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
         pathBuilder.reflectiveCurveToRelative(6.0F, -2.69F, 6.0F, -6.0F);
         pathBuilder.horizontalLineToRelative(-2.0F);
         pathBuilder.curveToRelative(0.0F, 2.21F, -1.79F, 4.0F, -4.0F, 4.0F);
         pathBuilder.reflectiveCurveToRelative(-4.0F, -1.79F, -4.0F, -4.0F);
         pathBuilder.lineTo(6.0F, 14.0F);
         pathBuilder.close();
         imageVectorBuilder = ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         ImageVector imageVector = imageVectorBuilder.build();
         // Stored before returning, so later calls skip the build.
         cachedVector = imageVector;
         Intrinsics.checkNotNull(imageVector);
         return imageVector;
      }
   }
}
