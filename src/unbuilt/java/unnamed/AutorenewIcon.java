/*
 * Builds and lazily caches a Compose ImageVector on a 24 by 24 viewport, drawn as two arcs that
 * each end in an arrowhead. The getter returns the cached vector when it is set. Otherwise it
 * draws two closed subpaths with a PathBuilder, adds them as one black-filled path, stores the
 * result and returns it.
 */
package unnamed;

@SourceDebugExtension("SMAP\nAutorenew.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Autorenew.kt\nandroidx/compose/material/icons/rounded/AutorenewKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,67:1\n212#2,12:68\n233#2,18:81\n253#2:118\n174#3:80\n705#4,2:99\n717#4,2:101\n719#4,11:107\n72#5,4:103\n*S KotlinDebug\n*F\n+ 1 Autorenew.kt\nandroidx/compose/material/icons/rounded/AutorenewKt\n*L\n29#1:68,12\n30#1:81,18\n30#1:118\n29#1:80\n30#1:99,2\n30#1:101,2\n30#1:107,11\n30#1:103,4\n*E\n")
public final class AutorenewIcon {
   /**
    * Null until the first getAutorenew call; afterwards every call returns this same instance.
    */
   @Nullable
   public static ImageVector cachedIcon;

   // Builds the icon on first use and caches it.
   @NotNull
   public static final ImageVector getAutorenew(@NotNull Icons.Rounded icons) {
      ImageVector cached = cachedIcon;
      if(cached != null) {
         return cached;
      }
      // Viewport is 24 units and default size is 24 dp, so one path unit maps to one dp; the
      // trailing mask and null let the remaining constructor parameters take their Kotlin
      // defaults.
      ImageVector.Builder builder = new ImageVector.Builder("Rounded.Autorenew", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      int fillType = VectorDefaults.getDefaultFillType();
      SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
      int strokeLineCap = StrokeCap.Butt.getValue();
      int strokeLineJoin = StrokeJoin.Default.getValue();
      PathBuilder path = new PathBuilder();
      // First subpath: an arrowhead near the top centre, then an arc from (12,4) round the left
      // side and back in to (12,6).
      path.moveTo(12.0F, 6.0F);
      path.verticalLineToRelative(1.79F);
      path.curveToRelative(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
      path.lineToRelative(2.79F, -2.79F);
      path.curveToRelative(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F);
      path.lineToRelative(-2.79F, -2.79F);
      path.curveToRelative(-0.31F, -0.31F, -0.85F, -0.09F, -0.85F, 0.36F);
      path.lineTo(12.0F, 4.0F);
      path.curveToRelative(-4.42F, 0.0F, -8.0F, 3.58F, -8.0F, 8.0F);
      path.curveToRelative(0.0F, 1.04F, 0.2F, 2.04F, 0.57F, 2.95F);
      path.curveToRelative(0.27F, 0.67F, 1.13F, 0.85F, 1.64F, 0.34F);
      path.curveToRelative(0.27F, -0.27F, 0.38F, -0.68F, 0.23F, -1.04F);
      path.curveTo(6.15F, 13.56F, 6.0F, 12.79F, 6.0F, 12.0F);
      path.curveToRelative(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F);
      path.close();
      // Second subpath mirrors the first through the centre: an arc down the right side to an
      // arrowhead near the bottom, closing back through (12,20).
      path.moveTo(17.79F, 8.71F);
      path.curveToRelative(-0.27F, 0.27F, -0.38F, 0.69F, -0.23F, 1.04F);
      path.curveToRelative(0.28F, 0.7F, 0.44F, 1.46F, 0.44F, 2.25F);
      path.curveToRelative(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
      path.verticalLineToRelative(-1.79F);
      path.curveToRelative(0.0F, -0.45F, -0.54F, -0.67F, -0.85F, -0.35F);
      path.lineToRelative(-2.79F, 2.79F);
      path.curveToRelative(-0.2F, 0.2F, -0.2F, 0.51F, 0.0F, 0.71F);
      path.lineToRelative(2.79F, 2.79F);
      path.curveToRelative(0.31F, 0.31F, 0.85F, 0.09F, 0.85F, -0.35F);
      path.lineTo(12.0F, 20.0F);
      path.curveToRelative(4.42F, 0.0F, 8.0F, -3.58F, 8.0F, -8.0F);
      path.curveToRelative(0.0F, -1.04F, -0.2F, -2.04F, -0.57F, -2.95F);
      path.curveToRelative(-0.27F, -0.67F, -1.13F, -0.85F, -1.64F, -0.34F);
      path.close();
      // Stroke is null, so the shape is only filled, at full alpha with the butt cap and default
      // join; the trailing mask and null supply defaults for the parameters not given, and build
      // finishes the vector.
      ImageVector icon = ImageVector.Builder.addPath$default(builder, path.build(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
      // Writing the cache before returning is what lets later calls skip all path building.
      cachedIcon = icon;
      return icon;
   }
}
