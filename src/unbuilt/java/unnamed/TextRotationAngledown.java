/*
 * Builds the Outlined.TextRotationAngledown vector icon once and caches it in a static field for
 * later calls, ignoring the receiver. It draws a 24 by 24 dp icon from one black path with three
 * closed subpaths. The first is a diagonal arrow with its point at (15,21), the second is a letter
 * outline, and the third is a triangle inside that letter.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nTextRotationAngledown.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextRotationAngledown.kt\nandroidx/compose/material/icons/outlined/TextRotationAngledownKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,61:1\n212#2,12:62\n233#2,18:75\n253#2:112\n174#3:74\n705#4,2:93\n717#4,2:95\n719#4,11:101\n72#5,4:97\n*S KotlinDebug\n*F\n+ 1 TextRotationAngledown.kt\nandroidx/compose/material/icons/outlined/TextRotationAngledownKt\n*L\n29#1:62,12\n30#1:75,18\n30#1:112\n29#1:74\n30#1:93,2\n30#1:95,2\n30#1:101,11\n30#1:97,4\n*E\n"})
public final class TextRotationAngledown {
   // Null until the first getter call, then returned on every later call.
   @Nullable
   public static VectorImage _textRotationAngledown;

   @NonNull
   public static final VectorImage getTextRotationAngledown(@NonNull IconGroups.OutlinedGroup $this$textRotationAngledown) {
      // the icon is built once and then served from the cache
      VectorImage cached = _textRotationAngledown;
      if(cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         VectorImage.Builder builder = new VectorImage.Builder("Outlined.TextRotationAngledown", DpUnit.toDp(24.0F), DpUnit.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int blendMode = BlendModeDefaults.getDefaultBlendMode();
         SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
         int strokeCap = StrokeCaps.Butt.getValue();
         int strokeJoin = StrokeJoins.Miter.getValue();
         IconPathBuilder path = new IconPathBuilder();
         // Arrow subpath. It rises from (15,21) to (15,16.76), runs diagonally to (2.98,10.39) and
         // back to (12.17,19.58), then follows (10.76,21) back to the tip.
         path.moveTo(15.0F, 21.0F);
         path.verticalLineToRelative(-4.24F);
         path.lineToRelative(-1.41F, 1.41F);
         path.lineToRelative(-9.2F, -9.19F);
         path.lineToRelative(-1.41F, 1.41F);
         path.lineToRelative(9.19F, 9.19F);
         path.lineTo(10.76F, 21.0F);
         path.lineTo(15.0F, 21.0F);
         path.close();
         // Letter subpath. It starts at (11.25,8.48), reaches (20.27,5.07) through the relative
         // lines, and passes (7.57,7.92) and (9.06,9.4) before closing.
         path.moveTo(11.25F, 8.48F);
         path.lineToRelative(3.54F, 3.54F);
         path.lineToRelative(-0.92F, 2.19F);
         path.lineToRelative(1.48F, 1.48F);
         path.lineToRelative(4.42F, -11.14F);
         path.lineToRelative(-1.06F, -1.05F);
         path.lineTo(7.57F, 7.92F);
         path.lineTo(9.06F, 9.4F);
         path.lineToRelative(2.19F, -0.92F);
         path.close();
         // Triangle subpath with corners (17.84,5.43), (15.61,10.3) and (12.97,7.66).
         path.moveTo(17.84F, 5.43F);
         path.lineToRelative(-2.23F, 4.87F);
         path.lineToRelative(-2.64F, -2.64F);
         path.lineToRelative(4.87F, -2.23F);
         path.close();
         cached = VectorImage.Builder.addPathWithDefaults(builder, path.getNodes(), blendMode, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         _textRotationAngledown = cached;
         Intrinsics.checkNotNull(cached);
         return cached;
      }
   }
}
