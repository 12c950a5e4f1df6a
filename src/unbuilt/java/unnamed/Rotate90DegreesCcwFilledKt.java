/*
 * Builds the filled rotate-90-degrees-counterclockwise icon as a 24 by 24 dp vector on the first
 * request and keeps it in a static field for later calls. One path holds three subpaths: an outer
 * diamond, a smaller diamond cut out of it, and a circular band ending in a left-pointing
 * arrowhead.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/* Rotate90DegreesCcw.kt */
@SourceMap("SMAP\nRotate90DegreesCcw.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Rotate90DegreesCcw.kt\nandroidx/compose/material/icons/filled/Rotate90DegreesCcwKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,64:1\n212#2,12:65\n233#2,18:78\n253#2:115\n174#3:77\n705#4,2:96\n717#4,2:98\n719#4,11:104\n72#5,4:100\n*S KotlinDebug\n*F\n+ 1 Rotate90DegreesCcw.kt\nandroidx/compose/material/icons/filled/Rotate90DegreesCcwKt\n*L\n29#1:65,12\n30#1:78,18\n30#1:115\n29#1:77\n30#1:96,2\n30#1:98,2\n30#1:104,11\n30#1:100,4\n*E\n")
public final class Rotate90DegreesCcwFilledKt {
   @Nullable
   public static ImageVector cachedVector;

   @NonNull
   public static final ImageVector getRotate90DegreesCcw(@NonNull IconGroups.Filled group) {
      if (cachedVector != null) {
         Intrinsics.checkNotNull(cachedVector);
         return cachedVector;
      } else {
         ImageVector.ImageVectorBuilder imageVectorBuilder = new ImageVector.ImageVectorBuilder("Filled.Rotate90DegreesCcw", DpUnits.dp(24F), DpUnits.dp(24F), 24F, 24F, 0L, 0, false, 96, null);
         int fillType = VectorDefaults.defaultFillType();
         SolidColor solidColor = new SolidColor(Color.Companion.defaultColor(), null);
         int strokeCap = StrokeCap.Companion.defaultValue();
         int strokeJoin = StrokeJoin.Companion.defaultValue();
         PathBuilder pathBuilder = new PathBuilder();
         // Outer diamond with corners near (7.34,6.41), (0.86,12.9), (7.35,19.38) and
         // (13.84,12.9).
         pathBuilder.moveTo(7.34F, 6.41F);
         pathBuilder.lineTo(0.86F, 12.9F);
         pathBuilder.lineToRelative(6.49F, 6.48F);
         pathBuilder.lineToRelative(6.49F, -6.48F);
         pathBuilder.lineToRelative(-6.5F, -6.49F);
         pathBuilder.close();
         // Inner diamond through (3.69,12.9), (7.35,9.24), (11,12.9) and (7.34,16.56), traced in
         // the opposite turning direction from the outer one, so it becomes a hole under either
         // fill rule and leaves a diamond outline.
         pathBuilder.moveTo(3.69F, 12.9F);
         pathBuilder.lineToRelative(3.66F, -3.66F);
         pathBuilder.lineTo(11.0F, 12.9F);
         pathBuilder.lineToRelative(-3.66F, 3.66F);
         pathBuilder.lineToRelative(-3.65F, -3.66F);
         pathBuilder.close();
         // Band around centre (13,13) with outer radius 9: it runs from (19.36,6.64) to the top at
         // (13,4), then out to (13,0.76), to the arrowhead tip at (8.76,5), to (13,9.24) and back
         // to (13,6).
         pathBuilder.moveTo(19.36F, 6.64F);
         pathBuilder.curveTo(17.61F, 4.88F, 15.3F, 4.0F, 13.0F, 4.0F);
         pathBuilder.lineTo(13.0F, 0.76F);
         pathBuilder.lineTo(8.76F, 5.0F);
         pathBuilder.lineTo(13.0F, 9.24F);
         pathBuilder.lineTo(13.0F, 6.0F);
         // The inner edge, radius 7, runs clockwise through (17.95,8.05) and (17.95,17.95) to
         // (13,20) and (10.16,19.39); the short diagonal to (8.67,20.88) then crosses to the outer
         // edge.
         pathBuilder.curveToRelative(1.79F, 0.0F, 3.58F, 0.68F, 4.95F, 2.05F);
         pathBuilder.curveToRelative(2.73F, 2.73F, 2.73F, 7.17F, 0.0F, 9.9F);
         pathBuilder.curveTo(16.58F, 19.32F, 14.79F, 20.0F, 13.0F, 20.0F);
         pathBuilder.curveToRelative(-0.97F, 0.0F, -1.94F, -0.21F, -2.84F, -0.61F);
         pathBuilder.lineToRelative(-1.49F, 1.49F);
         // The outer edge returns through (13,22) and (19.36,19.36) to the start at (19.36,6.64),
         // making the band 2 units thick.
         pathBuilder.curveTo(10.02F, 21.62F, 11.51F, 22.0F, 13.0F, 22.0F);
         pathBuilder.curveToRelative(2.3F, 0.0F, 4.61F, -0.88F, 6.36F, -2.64F);
         pathBuilder.curveToRelative(3.52F, -3.51F, 3.52F, -9.21F, 0.0F, -12.72F);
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
