/*
 * Lazily builds the rounded crescent icon and caches it in a static field. The first call traces
 * one closed filled path on a 24 by 24 viewport and stores it, and later calls return that
 * instance. It is not auto-mirrored.
 */
package unnamed;

@SourceDebugExtension("SMAP\nBrightness2.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Brightness2.kt\nandroidx/compose/material/icons/rounded/Brightness2Kt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,47:1\n212#2,12:48\n233#2,18:61\n253#2:98\n174#3:60\n705#4,2:79\n717#4,2:81\n719#4,11:87\n72#5,4:83\n*S KotlinDebug\n*F\n+ 1 Brightness2.kt\nandroidx/compose/material/icons/rounded/Brightness2Kt\n*L\n29#1:48,12\n30#1:61,18\n30#1:98\n29#1:60\n30#1:79,2\n30#1:81,2\n30#1:87,11\n30#1:83,4\n*E\n")
public final class RoundedBrightness2Kt {
  /**
   * Null until the first getBrightness2 call, then holds the built vector.
   */
  @Nullable
  public static ImageVector icon;

  @NotNull
  public static final ImageVector getBrightness2(@NotNull IconGroups.Rounded group) {
    ImageVector cached = icon;
    if (cached != null)
      return cached;
    ImageVector.Builder builder = new ImageVector.Builder("Rounded.Brightness2", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
    int fillType = VectorDefaults.getDefaultFillType();
    SolidColor fill = new SolidColor(Colors.Black.getColor(), null);
    int strokeCap = StrokeCap.Butt.getValue();
    int strokeJoin = StrokeJoin.Bevel.getValue();
    // The outline starts at (12.43,2.3), bends left to a small rounded tip near (5.7,3.8), and
    // bows inward through (10,12) to a second rounded tip near x 5.8 at the bottom. It then swings
    // right along an outer arc about 9.9 wide and closes back at its start. Each short curve of
    // about 0.4 units rounds a tip. The stroke brush is null, so only the fill is drawn.
    ImageVector imageVector = ImageVector.Builder.addPath$default(builder, new PathBuilder().moveTo(12.43F, 2.3F).curveToRelative(-2.38F, -0.59F, -4.68F, -0.27F, -6.63F, 0.64F).curveToRelative(-0.35F, 0.16F, -0.41F, 0.64F, -0.1F, 0.86F).curveTo(8.3F, 5.6F, 10.0F, 8.6F, 10.0F, 12.0F).curveToRelative(0.0F, 3.4F, -1.7F, 6.4F, -4.3F, 8.2F).curveToRelative(-0.32F, 0.22F, -0.26F, 0.7F, 0.09F, 0.86F).curveToRelative(1.28F, 0.6F, 2.71F, 0.94F, 4.21F, 0.94F).curveToRelative(6.05F, 0.0F, 10.85F, -5.38F, 9.87F, -11.6F).curveToRelative(-0.61F, -3.92F, -3.59F, -7.16F, -7.44F, -8.1F).close().getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
    icon = imageVector;
    Intrinsics.checkNotNull(icon);
    return imageVector;
  }
}
