/*
 * Lazily builds the outlined tapas icon and caches it in a static field. The first call traces
 * every outline into one filled black path on a 24 by 24 viewport, and every later call returns
 * the stored instance. Inner subpaths trace cut-out shapes inside the outer ones. The icon is not
 * auto-mirrored, so it keeps the same orientation in right-to-left layouts.
 */
package unnamed;

@SourceDebugExtension("SMAP\nTapas.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Tapas.kt\nandroidx/compose/material/icons/outlined/TapasKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,106:1\n212#2,12:107\n233#2,18:120\n253#2:157\n174#3:119\n705#4,2:138\n717#4,2:140\n719#4,11:146\n72#5,4:142\n*S KotlinDebug\n*F\n+ 1 Tapas.kt\nandroidx/compose/material/icons/outlined/TapasKt\n*L\n29#1:107,12\n30#1:120,18\n30#1:157\n29#1:119\n30#1:138,2\n30#1:140,2\n30#1:146,11\n30#1:142,4\n*E\n")
public final class OutlinedTapasKt {
  /**
   * Null until the first getTapas call, then holds the built vector for the rest of the process.
   */
  @Nullable
  public static ImageVector icon;

  @NotNull
  public static final ImageVector getTapas(@NotNull IconGroups.Outlined group) {
    ImageVector cached = icon;
    if (cached != null)
      return cached;
    // Unlike the auto-mirrored chat icon, the false argument leaves autoMirror off, so the drawing
    // is never flipped.
    ImageVector.Builder builder = new ImageVector.Builder("Outlined.Tapas", Dp.of(24.0F), Dp.of(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
    int fillType = VectorDefaults.getDefaultFillType();
    SolidColor fill = new SolidColor(Colors.Black.getColor(), null);
    int strokeCap = StrokeCap.Butt.getValue();
    int strokeJoin = StrokeJoin.Bevel.getValue();
    // The first subpath is the right-hand glass, spanning x 14 to 22 from y 1: a bowl that narrows
    // at y 13.86 into a stem at x 17 to 19 and a base 6 wide at y 21 to 23. Two cut-outs follow, a
    // rectangle at x 16 to 20, y 3 to 6, and the bowl's rounded lower part. The left-hand skewer
    // spans x 1.5 to 12.5 and y 1 to 23: two rounded bars with a post 2 wide at x 6 to 8, each bar
    // with a slot of corner radius 0.5. The stroke brush is null, so only the fill is drawn.
    ImageVector imageVector = ImageVector.Builder.addPath$default(builder, new PathBuilder().moveTo(22.0F, 10.0F).verticalLineTo(1.0F).horizontalLineToRelative(-8.0F).verticalLineToRelative(9.0F).curveToRelative(0.0F, 1.86F, 1.28F, 3.41F, 3.0F, 3.86F).verticalLineTo(21.0F).horizontalLineToRelative(-2.0F).verticalLineToRelative(2.0F).horizontalLineToRelative(6.0F).verticalLineToRelative(-2.0F).horizontalLineToRelative(-2.0F).verticalLineToRelative(-7.14F).curveTo(20.72F, 13.41F, 22.0F, 11.86F, 22.0F, 10.0F).close().moveTo(20.0F, 3.0F).verticalLineToRelative(3.0F).horizontalLineToRelative(-4.0F).verticalLineTo(3.0F).horizontalLineTo(20.0F).close().moveTo(16.0F, 10.0F).verticalLineTo(8.0F).horizontalLineToRelative(4.0F).verticalLineToRelative(2.0F).curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F).reflectiveCurveTo(16.0F, 11.1F, 16.0F, 10.0F).close().moveTo(10.0F, 9.0F).horizontalLineTo(8.0F).verticalLineTo(8.0F).horizontalLineToRelative(2.0F).curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F).curveTo(12.5F, 4.12F, 11.38F, 3.0F, 10.0F, 3.0F).horizontalLineTo(8.0F).verticalLineTo(1.0F).horizontalLineTo(6.0F).verticalLineToRelative(2.0F).horizontalLineTo(4.0F).curveTo(2.62F, 3.0F, 1.5F, 4.12F, 1.5F, 5.5F).curveTo(1.5F, 6.88F, 2.62F, 8.0F, 4.0F, 8.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(1.0F).horizontalLineTo(4.0F).curveToRelative(-1.38F, 0.0F, -2.5F, 1.12F, -2.5F, 2.5F).curveTo(1.5F, 12.88F, 2.62F, 14.0F, 4.0F, 14.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(9.0F).horizontalLineToRelative(2.0F).verticalLineToRelative(-9.0F).horizontalLineToRelative(2.0F).curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F).curveTo(12.5F, 10.12F, 11.38F, 9.0F, 10.0F, 9.0F).close().moveTo(4.0F, 6.0F).curveTo(3.72F, 6.0F, 3.5F, 5.78F, 3.5F, 5.5F).reflectiveCurveTo(3.72F, 5.0F, 4.0F, 5.0F).horizontalLineToRelative(6.0F).curveToRelative(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F).reflectiveCurveTo(10.28F, 6.0F, 10.0F, 6.0F).horizontalLineTo(4.0F).close().moveTo(10.0F, 12.0F).horizontalLineTo(4.0F).curveToRelative(-0.28F, 0.0F, -0.5F, -0.22F, -0.5F, -0.5F).reflectiveCurveTo(3.72F, 11.0F, 4.0F, 11.0F).horizontalLineToRelative(6.0F).curveToRelative(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F).reflectiveCurveTo(10.28F, 12.0F, 10.0F, 12.0F).close().getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
    // Stored before returning so the path is built only once.
    icon = imageVector;
    Intrinsics.checkNotNull(icon);
    return imageVector;
  }
}
