/*
 * Builds a 24 by 24 black icon once, caches it in the static field and returns the cached vector
 * on later calls. The path holds two filled subpaths: a plus sign on the left and an upright stem
 * with a slanted flag on the right.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nExposurePlus1.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExposurePlus1.kt\nandroidx/compose/material/icons/filled/ExposurePlus1Kt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,60:1\n212#2,12:61\n233#2,18:74\n253#2:111\n174#3:73\n705#4,2:92\n717#4,2:94\n719#4,11:100\n72#5,4:96\n*S KotlinDebug\n*F\n+ 1 ExposurePlus1.kt\nandroidx/compose/material/icons/filled/ExposurePlus1Kt\n*L\n29#1:61,12\n30#1:74,18\n30#1:111\n29#1:73\n30#1:92,2\n30#1:94,2\n30#1:100,11\n30#1:96,4\n*E\n")
public final class ExposurePlus1Icon {
   @NonNull
   public static final ImageVector getExposurePlus1Icon(@NonNull IconGroups.Filled $this$_exposurePlus1) {
      ImageVector cached = cachedIcon;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // The icon is a 24 dp square with a matching 24 unit viewport.
         ImageVector.Builder builder = new ImageVector.Builder("Filled.ExposurePlus1", DpKt.toDp(24.0F), DpKt.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Colors.Black.getColor(), null);
         int strokeCap = StrokeCap.Companion.getButt();
         int strokeJoin = StrokeJoin.Companion.getMiter();
         PathBuilder path = new PathBuilder();
         // The plus is centred at (9, 12) and is 2 units thick, with arms spanning x 4 to 14 and y
         // 7 to 17.
         path.moveTo(10.0F, 7.0F);
         path.lineTo(8.0F, 7.0F);
         path.verticalLineToRelative(4.0F);
         path.lineTo(4.0F, 11.0F);
         path.verticalLineToRelative(2.0F);
         path.horizontalLineToRelative(4.0F);
         path.verticalLineToRelative(4.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineToRelative(-4.0F);
         path.horizontalLineToRelative(4.0F);
         path.verticalLineToRelative(-2.0F);
         path.horizontalLineToRelative(-4.0F);
         path.lineTo(10.0F, 7.0F);
         path.close();
         // The stem spans x 18 to 20 and y 5 to 18. Its flag slopes from (19.7, 5) down to x 15,
         // where it is 1.7 tall (y 6.7 to 8.4), and it rejoins the stem at y 7.38.
         path.moveTo(20.0F, 18.0F);
         path.horizontalLineToRelative(-2.0F);
         path.lineTo(18.0F, 7.38F);
         path.lineTo(15.0F, 8.4F);
         path.lineTo(15.0F, 6.7F);
         path.lineTo(19.7F, 5.0F);
         path.horizontalLineToRelative(0.3F);
         path.verticalLineToRelative(13.0F);
         path.close();
         // Both subpaths go into one path with the default fill type and the black brush.
         ImageVector icon = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Storing the vector here is what lets later calls take the early return.
         cachedIcon = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }

   @Nullable
   public static ImageVector cachedIcon;
}
