/*
 * Builds a filled vector icon on the first call that finds cachedIcon null, stores it in
 * cachedIcon, and returns that stored instance on later calls. The icon is one path: a square with
 * a letter-shaped hole traced inside it. The group argument only selects which icon set the getter
 * belongs to.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nExplicit.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Explicit.kt\nandroidx/compose/material/icons/sharp/ExplicitKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,57:1\n212#2,12:58\n233#2,18:71\n253#2:108\n174#3:70\n705#4,2:89\n717#4,2:91\n719#4,11:97\n72#5,4:93\n*S KotlinDebug\n*F\n+ 1 Explicit.kt\nandroidx/compose/material/icons/sharp/ExplicitKt\n*L\n29#1:58,12\n30#1:71,18\n30#1:108\n29#1:70\n30#1:89,2\n30#1:91,2\n30#1:97,11\n30#1:93,4\n*E\n"})
public final class SharpExplicitIconKt {
   // Stays null until getExplicit first builds the icon. Setting it back to null makes the next
   // call rebuild.
   @Nullable
   public static ImageVector cachedIcon;


   @NonNull
   public static final ImageVector getExplicit(@NonNull IconGroups.Sharp group) {
      // This is the fast path, with no building at all. checkNotNull only guards the read of the
      // nullable field.
      if(cachedIcon != null) {
         ImageVector icon = cachedIcon;
         Intrinsics.checkNotNull(icon);
         return icon;
      } else {
         // A 24 dp icon over a 24 by 24 viewport, not mirrored in right-to-left layouts.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.Explicit", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorPathDefaults.defaultFillType();
         SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
         int cap = LineCaps.Companion.defaultCap();
         int join = LineJoins.Companion.defaultJoin();
         PathBuilder path = new PathBuilder();
         // Outer square from 3 to 21 on both axes.
         path.moveTo(21.0F, 3.0F);
         path.lineTo(3.0F, 3.0F);
         path.verticalLineToRelative(18.0F);
         path.horizontalLineToRelative(18.0F);
         path.lineTo(21.0F, 3.0F);
         path.close();
         // Letter 6 units wide and 10 tall with 2-unit strokes. It is traced in the opposite
         // direction to the square, so it shows as a hole.
         path.moveTo(15.0F, 9.0F);
         path.horizontalLineToRelative(-4.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(4.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(-4.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(4.0F);
         path.verticalLineToRelative(2.0F);
         // Trace from (15, 9): the bars run between x 11 and 15 at y 9 to 11 and 13 to 15. The
         // contour then reaches (15, 17), and this step returns to x 9, so the letter spans x 9 to
         // 15 and y 7 to 17.
         path.lineTo(9.0F, 17.0F);
         path.lineTo(9.0F, 7.0F);
         path.horizontalLineToRelative(6.0F);
         path.verticalLineToRelative(2.0F);
         path.close();
         // The stroke is null, so only the fill is drawn.
         ImageVector icon = ImageVector.Builder.addPath$default(builder, path.build(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, cap, join, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // The icon must be stored before it is returned, so later calls reuse it.
         cachedIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }
}
