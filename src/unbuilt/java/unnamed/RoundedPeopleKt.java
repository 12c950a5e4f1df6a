/*
 * Builds a 24 by 24 vector icon from one path with a solid fill on first use and keeps it in a
 * static field, so later calls return the same ImageVector. getPeople checks that field; otherwise
 * it draws four closed subpaths with a PathBuilder, adds them to an ImageVectorBuilder and caches
 * the result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nPeople.kt\nKotlin\n*S Kotlin\n*F\n+ 1 People.kt\nandroidx/compose/material/icons/rounded/PeopleKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,69:1\n212#2,12:70\n233#2,18:83\n253#2:120\n174#3:82\n705#4,2:101\n717#4,2:103\n719#4,11:109\n72#5,4:105\n*S KotlinDebug\n*F\n+ 1 People.kt\nandroidx/compose/material/icons/rounded/PeopleKt\n*L\n29#1:70,12\n30#1:83,18\n30#1:120\n29#1:82\n30#1:101,2\n30#1:103,2\n30#1:109,11\n30#1:105,4\n*E\n"})
public final class RoundedPeopleKt {
   @Nullable
   public static ImageVector _people;

   @NonNull
   public static final ImageVector getPeople(@NonNull IconGroups.Rounded $this$people) {
      ImageVector cached = _people;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // Width and height are 24 dp and the viewport is 24 by 24 units, so one path unit spans
         // one dp at the default size.
         ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Rounded.People", DpKt.getDp(24.0F), DpKt.getDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         SolidColor fill = new SolidColor(Colors.Black.value(), null);
         int strokeCap = StrokeCap.Companion.defaultCap();
         int strokeJoin = StrokeJoin.Companion.defaultJoin();
         PathBuilder path = new PathBuilder();
         // Traces (16,11) to (18.99,8) to (16,5) to (13,8) and back, a loop of radius about 3
         // around (16,8).
         path.moveTo(16.0F, 11.0F);
         path.curveToRelative(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
         path.reflectiveCurveTo(17.66F, 5.0F, 16.0F, 5.0F);
         path.reflectiveCurveToRelative(-3.0F, 1.34F, -3.0F, 3.0F);
         path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
         path.close();
         // Same loop shifted 8 units left, around (8,8).
         path.moveTo(8.0F, 11.0F);
         path.curveToRelative(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
         path.reflectiveCurveTo(9.66F, 5.0F, 8.0F, 5.0F);
         path.reflectiveCurveTo(5.0F, 6.34F, 5.0F, 8.0F);
         path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
         path.close();
         // Closed shape from (8,13) down to the row y=19, spanning x from 1 to 15, with corners
         // curved near (1,19) and (15,19).
         path.moveTo(8.0F, 13.0F);
         path.curveToRelative(-2.33F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
         path.lineTo(1.0F, 18.0F);
         path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
         path.horizontalLineToRelative(12.0F);
         path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
         path.verticalLineToRelative(-1.5F);
         path.curveToRelative(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
         path.close();
         // Closed shape on the right, roughly x 15 to 23 and y 13 to 19, whose top curve ends back
         // at (16,13).
         path.moveTo(16.0F, 13.0F);
         path.curveToRelative(-0.29F, 0.0F, -0.62F, 0.02F, -0.97F, 0.05F);
         path.curveToRelative(0.02F, 0.01F, 0.03F, 0.03F, 0.04F, 0.04F);
         path.curveToRelative(1.14F, 0.83F, 1.93F, 1.94F, 1.93F, 3.41F);
         path.lineTo(17.0F, 18.0F);
         path.curveToRelative(0.0F, 0.35F, -0.07F, 0.69F, -0.18F, 1.0F);
         path.lineTo(22.0F, 19.0F);
         path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
         path.verticalLineToRelative(-1.5F);
         path.curveToRelative(0.0F, -2.33F, -4.67F, -3.5F, -7.0F, -3.5F);
         path.close();
         // All subpaths go in as one path with full fill alpha and a null stroke brush, so only
         // the fill paints.
         ImageVector.ImageVectorBuilder withPath = ImageVector.ImageVectorBuilder.addPath$default(builder, path.getNodes(), BlendModeDefaults.defaultMode(), "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         ImageVector image = withPath.build();
         _people = image;
         Intrinsics.checkNotNull(image);
         return image;
      }
   }
}
