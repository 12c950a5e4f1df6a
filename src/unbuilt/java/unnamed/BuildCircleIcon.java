/*
 * Builds and lazily caches a Compose ImageVector on a 24 by 24 viewport: a circle with a second
 * closed shape inside it. The getter returns the cached vector if it is set. Otherwise it draws
 * both subpaths, adds them as one black path using the fill type from PathFillTypes, caches the
 * result and returns it.
 */
package unnamed;

@SourceDebugExtension("SMAP\nBuildCircle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BuildCircle.kt\nandroidx/compose/material/icons/rounded/BuildCircleKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,58:1\n212#2,12:59\n233#2,18:72\n253#2:109\n174#3:71\n705#4,2:90\n717#4,2:92\n719#4,11:98\n72#5,4:94\n*S KotlinDebug\n*F\n+ 1 BuildCircle.kt\nandroidx/compose/material/icons/rounded/BuildCircleKt\n*L\n30#1:59,12\n31#1:72,18\n31#1:109\n30#1:71\n31#1:90,2\n31#1:92,2\n31#1:98,11\n31#1:94,4\n*E\n")
public final class BuildCircleIcon {
   /**
    * Null until the first getBuildCircle call; once set, it is returned by every later call.
    */
   @Nullable
   public static ImageVector cachedIcon;

   // Builds the icon on first use and caches it.
   @NotNull
   public static final ImageVector getBuildCircle(@NotNull Icons.Rounded icons) {
      ImageVector cached = cachedIcon;
      if(cached != null) {
         return cached;
      }
      ImageVector.Builder builder = new ImageVector.Builder("Rounded.BuildCircle", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
      // This fill type decides how the overlapping circle and inner shape are painted.
      int pathFillType = PathFillTypes.Companion.getFillType();
      SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
      int strokeLineCap = StrokeCap.Butt.getValue();
      int strokeLineJoin = StrokeJoin.Default.getValue();
      PathBuilder path = new PathBuilder();
      // Circle of radius 10 centred on (12,12): from the top point (12,2) the four curves pass
      // through (2,12), (12,22) and (22,12) and return to the top.
      path.moveTo(12.0F, 2.0F);
      path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
      path.curveToRelative(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
      path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
      path.curveTo(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
      path.close();
      // Inner shape starts at (16.54,15.85) and closes back there, staying inside the circle.
      path.moveTo(16.54F, 15.85F);
      path.lineToRelative(-0.69F, 0.69F);
      path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
      path.lineToRelative(-3.05F, -3.05F);
      path.curveToRelative(-1.22F, 0.43F, -2.64F, 0.17F, -3.62F, -0.81F);
      path.curveToRelative(-1.11F, -1.11F, -1.3F, -2.79F, -0.59F, -4.1F);
      path.lineToRelative(2.35F, 2.35F);
      path.lineToRelative(1.41F, -1.41F);
      path.lineTo(8.58F, 7.17F);
      path.curveToRelative(1.32F, -0.71F, 2.99F, -0.52F, 4.1F, 0.59F);
      path.curveToRelative(0.98F, 0.98F, 1.24F, 2.4F, 0.81F, 3.62F);
      path.lineToRelative(3.05F, 3.05F);
      path.curveTo(16.93F, 14.82F, 16.93F, 15.46F, 16.54F, 15.85F);
      path.close();
      ImageVector icon = ImageVector.Builder.addPath$default(builder, path.build(), pathFillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeLineCap, strokeLineJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
      // Caching here lets later calls return before any path work.
      cachedIcon = icon;
      return icon;
   }
}
