/*
 * Builds and lazily caches a sharp-cornered Compose ImageVector on a 24 by 24 viewport. It is
 * drawn as three closed subpaths in one black path: a rectangle with a wedge on its right, a small
 * circle, and a shape below the circle. The getter returns the cached vector when it is set;
 * otherwise it builds a new one, stores it and returns it.
 */
package unnamed;

@SourceDebugExtension("SMAP\nVideoCameraFront.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VideoCameraFront.kt\nandroidx/compose/material/icons/sharp/VideoCameraFrontKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,62:1\n212#2,12:63\n233#2,18:76\n253#2:113\n174#3:75\n705#4,2:94\n717#4,2:96\n719#4,11:102\n72#5,4:98\n*S KotlinDebug\n*F\n+ 1 VideoCameraFront.kt\nandroidx/compose/material/icons/sharp/VideoCameraFrontKt\n*L\n29#1:63,12\n30#1:76,18\n30#1:113\n29#1:75\n30#1:94,2\n30#1:96,2\n30#1:102,11\n30#1:98,4\n*E\n")
public final class VideoCameraFrontIcon {
   /**
    * Null until the first getVideoCameraFront call, then reused by every later call.
    */
   @Nullable
   public static ImageVector cachedIcon;

   // Builds the icon on first use and caches it.
   @NotNull
   public static final ImageVector getVideoCameraFront(@NotNull Icons.Sharp icons) {
      ImageVector cached = cachedIcon;
      if(cached != null) {
         return cached;
      }
      ImageVector.Builder builder = new ImageVector.Builder("Sharp.VideoCameraFront", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      int fillType = VectorDefaults.getDefaultFillType();
      SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
      int strokeLineCap = StrokeCap.Butt.getValue();
      int strokeLineJoin = StrokeJoin.Default.getValue();
      PathBuilder path = new PathBuilder();
      // Outer shape: a rectangle from (2,4) to (18,20), with its right edge opened into a wedge
      // that reaches x 22 between y 6.5 and 17.5.
      path.moveTo(18.0F, 10.48F);
      path.verticalLineTo(4.0F);
      path.horizontalLineTo(2.0F);
      path.verticalLineToRelative(16.0F);
      path.horizontalLineToRelative(16.0F);
      path.verticalLineToRelative(-6.48F);
      path.lineToRelative(4.0F, 3.98F);
      path.verticalLineToRelative(-11.0F);
      path.lineTo(18.0F, 10.48F);
      path.close();
      // Circle of radius 2 centred on (10,10), traced from its top point through right, bottom and
      // left.
      path.moveTo(10.0F, 8.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
      path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
      path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
      path.reflectiveCurveTo(8.9F, 8.0F, 10.0F, 8.0F);
      path.close();
      // Shape spanning y 13 to 16 between x 6 and 14, rounded on top; how the inner shapes show
      // against the outer one depends on the fill type and the winding of each subpath.
      path.moveTo(14.0F, 16.0F);
      path.horizontalLineTo(6.0F);
      path.verticalLineToRelative(-0.57F);
      path.curveToRelative(0.0F, -0.81F, 0.48F, -1.53F, 1.22F, -1.85F);
      path.curveTo(8.07F, 13.21F, 9.01F, 13.0F, 10.0F, 13.0F);
      path.curveToRelative(0.99F, 0.0F, 1.93F, 0.21F, 2.78F, 0.58F);
      path.curveTo(13.52F, 13.9F, 14.0F, 14.62F, 14.0F, 15.43F);
      path.verticalLineTo(16.0F);
      path.close();
      ImageVector icon = ImageVector.Builder.addPath$default(builder, path.build(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
      cachedIcon = icon;
      return icon;
   }
}
