/*
 * Lazily builds a 24 by 24 vector icon and caches it in a static field: the first call assembles
 * one black-filled path of five closed subpaths and stores the result, and each later call returns
 * the cached instance. The receiver argument is never read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nElevator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Elevator.kt\nandroidx/compose/material/icons/sharp/ElevatorKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,69:1\n212#2,12:70\n233#2,18:83\n253#2:120\n174#3:82\n705#4,2:101\n717#4,2:103\n719#4,11:109\n72#5,4:105\n*S KotlinDebug\n*F\n+ 1 Elevator.kt\nandroidx/compose/material/icons/sharp/ElevatorKt\n*L\n29#1:70,12\n30#1:83,18\n30#1:120\n29#1:82\n30#1:101,2\n30#1:103,2\n30#1:109,11\n30#1:105,4\n*E\n"})
public final class SharpElevatorKt {
   @Nullable
   public static ImageVector elevatorImageVector;

   @NonNull
   public static final ImageVector getElevator(@NonNull IconGroups.Sharp $this$Elevator) {
      ImageVector cached = elevatorImageVector;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // Viewport of 24 by 24 units over 24 by 24 dp, so path coordinates map one to one onto
         // dp.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.Elevator", DpKt.getDp(24.0F), DpKt.getDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int pathFillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.getBlack(), null);
         int strokeLineCap = StrokeCap.Companion.getButt();
         int strokeLineJoin = StrokeJoin.Companion.getBevel();
         PathBuilder pathBuilder = new PathBuilder();
         // Outer square from (3, 3) to (21, 21), drawn with absolute and relative edges.
         pathBuilder.moveTo(21.0F, 3.0F);
         pathBuilder.horizontalLineTo(3.0F);
         pathBuilder.verticalLineToRelative(18.0F);
         pathBuilder.horizontalLineToRelative(18.0F);
         pathBuilder.verticalLineTo(3.0F);
         pathBuilder.close();
         // Closed round shape spanning x 7.25 to 9.75 and y 6 to 8.5, centred near (8.5, 7.25).
         pathBuilder.moveTo(8.5F, 6.0F);
         pathBuilder.curveToRelative(0.69F, 0.0F, 1.25F, 0.56F, 1.25F, 1.25F);
         pathBuilder.curveToRelative(0.0F, 0.69F, -0.56F, 1.25F, -1.25F, 1.25F);
         pathBuilder.reflectiveCurveTo(7.25F, 7.94F, 7.25F, 7.25F);
         pathBuilder.curveTo(7.25F, 6.56F, 7.81F, 6.0F, 8.5F, 6.0F);
         pathBuilder.close();
         // Outline with an upper block from x 6 to 11 and y 9.5 to 14, over a narrower lower part
         // from x 7 to 10 and y 14 to 18.
         pathBuilder.moveTo(11.0F, 14.0F);
         pathBuilder.horizontalLineToRelative(-1.0F);
         pathBuilder.verticalLineToRelative(4.0F);
         pathBuilder.horizontalLineTo(7.0F);
         pathBuilder.verticalLineToRelative(-4.0F);
         pathBuilder.horizontalLineTo(6.0F);
         pathBuilder.verticalLineTo(9.5F);
         pathBuilder.horizontalLineToRelative(5.0F);
         pathBuilder.verticalLineTo(14.0F);
         pathBuilder.close();
         // Downward triangle with base (13, 13) to (18, 13) and apex (15.5, 17).
         pathBuilder.moveTo(15.5F, 17.0F);
         pathBuilder.lineTo(13.0F, 13.0F);
         pathBuilder.horizontalLineToRelative(5.0F);
         pathBuilder.lineTo(15.5F, 17.0F);
         pathBuilder.close();
         // Upward triangle with base (13, 11) to (18, 11) and apex (15.5, 7).
         pathBuilder.moveTo(13.0F, 11.0F);
         pathBuilder.lineToRelative(2.5F, -4.0F);
         pathBuilder.lineToRelative(2.5F, 4.0F);
         pathBuilder.horizontalLineTo(13.0F);
         pathBuilder.close();
         ImageVector imageVector = ImageVector.Builder.addPathDefault(builder, pathBuilder.getNodes(), pathFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Stores the icon before returning it, so later calls take the cached branch.
         elevatorImageVector = imageVector;
         Intrinsics.checkNotNull(imageVector);
         return imageVector;
      }
   }
}
