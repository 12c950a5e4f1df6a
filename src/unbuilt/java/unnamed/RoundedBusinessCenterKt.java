/*
 * Builds the Rounded.BusinessCenter vector icon on the first request and caches it in a static
 * field, so later calls return the same VectorImage. The getter ignores its receiver, which only
 * ties the function to the Rounded group. It fills one 24 by 24 dp builder, whose viewport is also
 * 24 units, with a single black path. The path holds three closed subpaths and is then built.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nBusinessCenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BusinessCenter.kt\nandroidx/compose/material/icons/rounded/BusinessCenterKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,74:1\n212#2,12:75\n233#2,18:88\n253#2:125\n174#3:87\n705#4,2:106\n717#4,2:108\n719#4,11:114\n72#5,4:110\n*S KotlinDebug\n*F\n+ 1 BusinessCenter.kt\nandroidx/compose/material/icons/rounded/BusinessCenterKt\n*L\n29#1:75,12\n30#1:88,18\n30#1:125\n29#1:87\n30#1:106,2\n30#1:108,2\n30#1:114,11\n30#1:110,4\n*E\n"})
public final class RoundedBusinessCenterKt {
   // Null until the first getBusinessCenter call, then holds the built icon for every later call.
   @Nullable
   public static VectorImage _businessCenter;

   @NonNull
   public static final VectorImage getBusinessCenter(@NonNull IconGroups.Rounded $this$businessCenter) {
      // the icon is built once and then served from the cache
      VectorImage cached = _businessCenter;
      if(cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // Width and height are 24 dp over a 24 by 24 viewport, so one path unit equals one dp.
         VectorImage.Builder builder = new VectorImage.Builder("Rounded.BusinessCenter", DpUnit.toDp(24.0F), DpUnit.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int blendMode = BlendModeDefaults.getDefaultBlendMode();
         SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
         int strokeCap = StrokeCaps.Butt.getValue();
         int strokeJoin = StrokeJoins.Miter.getValue();
         IconPathBuilder path = new IconPathBuilder();
         // The first subpath starts at (13,16) and spans the lower band of the icon. Its absolute
         // moves run along y 15 and reach x 19 at y 21.
         path.moveTo(13.0F, 16.0F);
         path.horizontalLineToRelative(-2.0F);
         path.arcToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
         path.lineTo(3.01F, 15.0F);
         path.verticalLineToRelative(4.0F);
         path.arcToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.lineTo(19.0F, 21.0F);
         path.arcToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.verticalLineToRelative(-4.0F);
         path.horizontalLineToRelative(-7.0F);
         path.arcToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
         path.close();
         // The second subpath starts at (20,7) and covers the upper band. It reaches (4,7) via the
         // quadratic to (8,7), goes down to y 12, and its edge dips to y 13 between x 10 and 14.
         path.moveTo(20.0F, 7.0F);
         path.horizontalLineToRelative(-4.0F);
         path.arcToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
         path.quadTo(8.0F, 4.79F, 8.0F, 7.0F);
         path.lineTo(4.0F, 7.0F);
         path.arcToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.verticalLineToRelative(3.0F);
         path.arcToRelative(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
         path.horizontalLineToRelative(6.0F);
         path.verticalLineToRelative(-1.0F);
         path.arcToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
         path.horizontalLineToRelative(2.0F);
         path.arcToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
         path.verticalLineToRelative(1.0F);
         path.horizontalLineToRelative(6.0F);
         path.arcToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.lineTo(22.0F, 9.0F);
         path.arcToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         path.close();
         // The third subpath starts at (10,7). Its quadratic ends at (14,7), and it then returns
         // along y 7 to (10,7), enclosing the area between x 10 and 14 above that line.
         path.moveTo(10.0F, 7.0F);
         path.arcToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
         path.quadToRelative(2.0F, 0.9F, 2.0F, 2.0F);
         path.lineTo(9.99F, 7.0F);
         path.lineTo(10.0F, 7.0F);
         path.close();
         // The single path gets the black solid fill at full alpha with butt caps and miter joins.
         // The built image is then stored in the cache.
         cached = VectorImage.Builder.addPathWithDefaults(builder, path.getNodes(), blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         _businessCenter = cached;
         Intrinsics.checkNotNull(cached);
         return cached;
      }
   }
}
