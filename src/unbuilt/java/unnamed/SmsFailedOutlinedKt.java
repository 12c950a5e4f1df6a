/*
 * Builds the outlined failed-SMS icon as a 24 by 24 dp vector on the first request and keeps it in
 * a static field for later calls. One filled path draws a speech-bubble outline with an
 * exclamation mark inside it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/* SmsFailed.kt */
@SourceMap("SMAP\nSmsFailed.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SmsFailed.kt\nandroidx/compose/material/icons/outlined/SmsFailedKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,64:1\n212#2,12:65\n233#2,18:78\n253#2:115\n174#3:77\n705#4,2:96\n717#4,2:98\n719#4,11:104\n72#5,4:100\n*S KotlinDebug\n*F\n+ 1 SmsFailed.kt\nandroidx/compose/material/icons/outlined/SmsFailedKt\n*L\n29#1:65,12\n30#1:78,18\n30#1:115\n29#1:77\n30#1:96,2\n30#1:98,2\n30#1:104,11\n30#1:100,4\n*E\n")
public final class SmsFailedOutlinedKt {
   @Nullable
   public static ImageVector cachedVector;

   @NonNull
   public static final ImageVector getSmsFailed(@NonNull IconGroups.OutlinedGroup group) {
      if (cachedVector != null) {
         Intrinsics.checkNotNull(cachedVector);
         return cachedVector;
      } else {
         ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Outlined.SmsFailed", DpUnits.dp(24F), DpUnits.dp(24F), 24F, 24F, 0L, 0, false, 96, null);
         int fillType = VectorDefaults.defaultFillType();
         SolidColor solidColor = new SolidColor(Color.Companion.defaultColor(), null);
         int strokeCap = StrokeCap.Companion.defaultValue();
         int strokeJoin = StrokeJoin.Companion.defaultValue();
         PathBuilder pathBuilder = new PathBuilder();
         // Outer bubble: corners rounded with a radius of about 2, spanning x 2 to 22 and y 2 to
         // 18, with a tail that reaches down to (2,22) and rejoins at (6,18).
         pathBuilder.moveTo(20.0F, 2.0F);
         pathBuilder.lineTo(4.0F, 2.0F);
         pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         pathBuilder.verticalLineToRelative(18.0F);
         pathBuilder.lineToRelative(4.0F, -4.0F);
         pathBuilder.horizontalLineToRelative(14.0F);
         pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         pathBuilder.lineTo(22.0F, 4.0F);
         pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         pathBuilder.close();
         // Inner cut-out from (20,16) to (4,4), traced opposite to the outer edge so it becomes a
         // hole under either fill rule; its corner from (5.17,16) to (4,17.17) runs parallel to
         // the tail, keeping that edge 2 units wide.
         pathBuilder.moveTo(20.0F, 16.0F);
         pathBuilder.lineTo(5.17F, 16.0F);
         pathBuilder.lineTo(4.0F, 17.17F);
         pathBuilder.lineTo(4.0F, 4.0F);
         pathBuilder.horizontalLineToRelative(16.0F);
         pathBuilder.verticalLineToRelative(12.0F);
         pathBuilder.close();
         // Dot of the exclamation mark: a 2 by 2 square spanning x 11 to 13 and y 12 to 14, lying
         // inside the hole so that it is drawn filled.
         pathBuilder.moveTo(11.0F, 12.0F);
         pathBuilder.horizontalLineToRelative(2.0F);
         pathBuilder.verticalLineToRelative(2.0F);
         pathBuilder.horizontalLineToRelative(-2.0F);
         pathBuilder.close();
         // Bar of the exclamation mark: 2 units wide and 4 tall, spanning y 6 to 10, which leaves
         // a 2-unit gap above the dot.
         pathBuilder.moveTo(11.0F, 6.0F);
         pathBuilder.horizontalLineToRelative(2.0F);
         pathBuilder.verticalLineToRelative(4.0F);
         pathBuilder.horizontalLineToRelative(-2.0F);
         pathBuilder.close();
         // Adds all four subpaths as one path filled with solidColor at full alpha, with no stroke
         // brush.
         imageVectorBuilder = ImageVector.ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.getNodes(), fillType, "", solidColor, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         ImageVector imageVector = imageVectorBuilder.build();
         cachedVector = imageVector;
         Intrinsics.checkNotNull(imageVector);
         return imageVector;
      }
   }
}
