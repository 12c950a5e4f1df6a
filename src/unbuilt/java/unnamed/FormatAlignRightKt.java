/*
 * Builds a 24×24 black filled vector icon of five horizontal bars, where the full-width bars
 * alternate with shorter ones flush against the right edge. It does this once, stores the result
 * in a static field and returns that cached instance on every later call. The receiver parameter
 * is never read and only ties the getter to Icons.AutoMirrored.Filled.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nFormatAlignRight.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FormatAlignRight.kt\nandroidx/compose/material/icons/automirrored/filled/FormatAlignRightKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,68:1\n223#2:69\n216#2,3:70\n219#2,4:74\n233#2,18:78\n253#2:115\n174#3:73\n705#4,2:96\n717#4,2:98\n719#4,11:104\n72#5,4:100\n*S KotlinDebug\n*F\n+ 1 FormatAlignRight.kt\nandroidx/compose/material/icons/automirrored/filled/FormatAlignRightKt\n*L\n29#1:69\n29#1:70,3\n29#1:74,4\n31#1:78,18\n31#1:115\n29#1:73\n31#1:96,2\n31#1:98,2\n31#1:104,11\n31#1:100,4\n*E\n")
public final class FormatAlignRightKt {
   /**
    * Stays null until the first call to getFormatAlignRight builds the icon, then holds that one
    * instance.
    */
   @Nullable
   public static ImageVector cachedIcon;

   @NonNull
   public static final ImageVector getFormatAlignRight(@NonNull Icons.AutoMirrored.Filled $this$formatAlignRight) {
      ImageVector cached = cachedIcon;
      // Reuses the icon that was already built, so the path is built once per process.
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // Sets up a 24dp by 24dp icon with a 24 by 24 viewport, so one path unit equals one dp.
         // The true argument marks it for auto-mirroring in right-to-left layouts.
         ImageVector.Builder builder = new ImageVector.Builder("AutoMirrored.Filled.FormatAlignRight", Dp.constructorImpl(24.0F), Dp.constructorImpl(24.0F), 24.0F, 24.0F, 0L, 0, true, 96, null);
         int fillType = VectorKt.getDefaultFillType();
         SolidColor fill = new SolidColor(Colors.Black.colorValue(), null);
         int strokeCap = StrokeCap.Companion.getButt();
         int strokeJoin = StrokeJoin.Companion.getMiter();
         PathBuilder pathBuilder = new PathBuilder();
         // Bottom bar: from (3,21) right 18 to x=21, up 2 to y=19, back to x=3, then down 2 and
         // close, giving a full-width bar 2 units tall.
         pathBuilder.moveTo(3.0F, 21.0F);
         pathBuilder.horizontalLineToRelative(18.0F);
         pathBuilder.verticalLineToRelative(-2.0F);
         pathBuilder.lineTo(3.0F, 19.0F);
         pathBuilder.verticalLineToRelative(2.0F);
         pathBuilder.close();
         // Shorter bar spanning x=9 to 21, so its right edge lines up with the full-width bars
         // while it stays clear of the left margin.
         pathBuilder.moveTo(9.0F, 17.0F);
         pathBuilder.horizontalLineToRelative(12.0F);
         pathBuilder.verticalLineToRelative(-2.0F);
         pathBuilder.lineTo(9.0F, 15.0F);
         pathBuilder.verticalLineToRelative(2.0F);
         pathBuilder.close();
         pathBuilder.moveTo(3.0F, 13.0F);
         pathBuilder.horizontalLineToRelative(18.0F);
         pathBuilder.verticalLineToRelative(-2.0F);
         pathBuilder.lineTo(3.0F, 11.0F);
         pathBuilder.verticalLineToRelative(2.0F);
         pathBuilder.close();
         // Same 12 by 2 bar shape as the one above, drawn with an absolute lineTo to (21,7) in
         // place of a relative vertical step.
         pathBuilder.moveTo(9.0F, 9.0F);
         pathBuilder.horizontalLineToRelative(12.0F);
         pathBuilder.lineTo(21.0F, 7.0F);
         pathBuilder.lineTo(9.0F, 7.0F);
         pathBuilder.verticalLineToRelative(2.0F);
         pathBuilder.close();
         // Top bar, traced in the other direction (down, right, up, left), still covering x=3 to
         // 21 and y=3 to 5.
         pathBuilder.moveTo(3.0F, 3.0F);
         pathBuilder.verticalLineToRelative(2.0F);
         pathBuilder.horizontalLineToRelative(18.0F);
         pathBuilder.lineTo(21.0F, 3.0F);
         pathBuilder.lineTo(3.0F, 3.0F);
         pathBuilder.close();
         // All five bars form one path, filled with the solid black brush at full alpha using the
         // default fill type.
         ImageVector built = ImageVector.Builder.addPath$default(builder, pathBuilder.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Caches the icon before returning it, so later calls take the early return.
         cachedIcon = built;
         Intrinsics.checkNotNull(built);
         return built;
      }
   }
}
