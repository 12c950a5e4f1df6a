/*
 * Builds a 24 by 24 dp icon on first use and reuses it afterwards, drawn as one black filled path.
 * The path has three horizontal bars of different lengths on the right, a body rectangle on the
 * left and a lid shape above it. The finished ImageVector is kept in cachedIcon and returned by
 * every later call. Auto-mirroring is off, so the shape is not flipped in right-to-left layouts.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nDeleteSweep.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeleteSweep.kt\nandroidx/compose/material/icons/sharp/DeleteSweepKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,71:1\n212#2,12:72\n233#2,18:85\n253#2:122\n174#3:84\n705#4,2:103\n717#4,2:105\n719#4,11:111\n72#5,4:107\n*S KotlinDebug\n*F\n+ 1 DeleteSweep.kt\nandroidx/compose/material/icons/sharp/DeleteSweepKt\n*L\n29#1:72,12\n30#1:85,18\n30#1:122\n29#1:84\n30#1:103,2\n30#1:105,2\n30#1:111,11\n30#1:107,4\n*E\n"})
public final class SharpDeleteSweepIconKt {
   // Null until the first build; it is assigned only inside getDeleteSweep.
   @Nullable
   public static ImageVector cachedIcon;


   @NonNull
   public static final ImageVector getDeleteSweep(@NonNull IconGroups.Sharp group) {
      if(cachedIcon != null) {
         ImageVector icon = cachedIcon;
         Intrinsics.checkNotNull(icon);
         return icon;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.DeleteSweep", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorPathDefaults.defaultFillType();
         SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
         int cap = LineCaps.Companion.defaultCap();
         int join = LineJoins.Companion.defaultJoin();
         PathBuilder path = new PathBuilder();
         // The three bars are 2 units tall and start at x 15: 4 long at y 16, 7 long at y 8 and 6
         // long at y 12, so they grow shorter going down.
         path.moveTo(15.0F, 16.0F);
         path.horizontalLineToRelative(4.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(-4.0F);
         path.verticalLineToRelative(-2.0F);
         path.close();
         path.moveTo(15.0F, 8.0F);
         path.horizontalLineToRelative(7.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(-7.0F);
         path.lineTo(15.0F, 8.0F);
         path.close();
         path.moveTo(15.0F, 12.0F);
         path.horizontalLineToRelative(6.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(-6.0F);
         path.verticalLineToRelative(-2.0F);
         path.close();
         // Body: the rectangle from (3, 8) to (13, 20).
         path.moveTo(3.0F, 20.0F);
         path.horizontalLineToRelative(10.0F);
         path.lineTo(13.0F, 8.0F);
         path.lineTo(3.0F, 8.0F);
         path.verticalLineToRelative(12.0F);
         path.close();
         // Lid: a 2-unit band from x 2 to 14 between y 5 and 7, with a handle rising to y 4
         // between x 5 and 11.
         path.moveTo(14.0F, 5.0F);
         path.horizontalLineToRelative(-3.0F);
         path.lineToRelative(-1.0F, -1.0F);
         path.lineTo(6.0F, 4.0F);
         path.lineTo(5.0F, 5.0F);
         path.lineTo(2.0F, 5.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(12.0F);
         path.lineTo(14.0F, 5.0F);
         path.close();
         // All five subpaths share one fill brush and full 1.0 alphas, so they render as a single
         // solid shape.
         ImageVector icon = ImageVector.Builder.addPath$default(builder, path.build(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, cap, join, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         cachedIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }
}
