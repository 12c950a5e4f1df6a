/*
 * Lazily builds and caches the rounded 'aod' icon as a 24 by 24 dp ImageVector made of one filled
 * black path: a device outline with a rectangular screen area and two centered horizontal bars.
 */
package unnamed;

/**
 * A {@link ImageVector} instance for the 'aod' icon.
 */
@SourceDebugExtension("SMAP\nAod.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Aod.kt\nandroidx/compose/material/icons/rounded/AodKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,73:1\n212#2,12:74\n233#2,18:87\n253#2:124\n174#3:86\n705#4,2:105\n717#4,2:107\n719#4,11:113\n72#5,4:109\n*S KotlinDebug\n*F\n+ 1 Aod.kt\nandroidx/compose/material/icons/rounded/AodKt\n*L\n29#1:74,12\n30#1:87,18\n30#1:124\n29#1:86\n30#1:105,2\n30#1:107,2\n30#1:113,11\n30#1:109,4\n*E\n")
public final class RoundedAodKt {
   @Nullable
   public static ImageVector _aod;

   @NotNull
   public static final ImageVector getAod(@NotNull IconGroups.Rounded rounded) {
      // The first call builds the vector and stores it in _aod; every later call returns that same
      // instance without rebuilding it.
      ImageVector cached = _aod;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // A 24 dp size with a 24 by 24 viewport, so one path unit equals one dp.
         ImageVector.Builder builder = new ImageVector.Builder("Rounded.Aod", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = BlendModeDefaults.getDefault();
         SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
         int strokeCap = StrokeCap.Companion.getButt();
         int strokeJoin = StrokeJoin.Companion.getMiter();
         PathBuilder path = new PathBuilder();
         // Outer body from (5,1) to (19,23), with each corner rounded by a curve spanning 2 units.
         path.moveTo(17.0F, 1.01F);
         path.lineTo(7.0F, 1.0F);
         path.curveTo(5.9F, 1.0F, 5.0F, 1.9F, 5.0F, 3.0F);
         path.verticalLineToRelative(18.0F);
         path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.horizontalLineToRelative(10.0F);
         path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.verticalLineTo(3.0F);
         path.curveTo(19.0F, 1.9F, 18.1F, 1.01F, 17.0F, 1.01F);
         path.close();
         // Inner rectangle from (7,6) to (17,18), traced as its own closed subpath of the same
         // path.
         path.moveTo(17.0F, 18.0F);
         path.horizontalLineTo(7.0F);
         path.verticalLineTo(6.0F);
         path.horizontalLineToRelative(10.0F);
         path.verticalLineTo(18.0F);
         path.close();
         // Upper bar: a pill from x 8 to 16 and y 10 to 11.5 whose ends are 0.75-unit curves; the
         // zero-length vertical moves add no length and only join the curves.
         path.moveTo(8.75F, 10.0F);
         path.horizontalLineToRelative(6.5F);
         path.curveToRelative(0.41F, 0.0F, 0.75F, 0.34F, 0.75F, 0.75F);
         path.verticalLineToRelative(0.0F);
         path.curveToRelative(0.0F, 0.41F, -0.34F, 0.75F, -0.75F, 0.75F);
         path.horizontalLineToRelative(-6.5F);
         path.curveTo(8.34F, 11.5F, 8.0F, 11.16F, 8.0F, 10.75F);
         path.verticalLineToRelative(0.0F);
         path.curveTo(8.0F, 10.34F, 8.34F, 10.0F, 8.75F, 10.0F);
         path.close();
         // Lower, shorter bar with the same shape, from x 9 to 15 and y 13 to 14.5.
         path.moveTo(9.75F, 13.0F);
         path.horizontalLineToRelative(4.5F);
         path.curveToRelative(0.41F, 0.0F, 0.75F, 0.34F, 0.75F, 0.75F);
         path.verticalLineToRelative(0.0F);
         path.curveToRelative(0.0F, 0.41F, -0.34F, 0.75F, -0.75F, 0.75F);
         path.horizontalLineToRelative(-4.5F);
         path.curveTo(9.34F, 14.5F, 9.0F, 14.16F, 9.0F, 13.75F);
         path.verticalLineToRelative(0.0F);
         path.curveTo(9.0F, 13.34F, 9.34F, 13.0F, 9.75F, 13.0F);
         path.close();
         // All subpaths go into one path with the black fill at full alpha and a null stroke
         // brush.
         builder = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         _aod = builder.build();
         cached = _aod;
         Intrinsics.checkNotNull(cached);
         return cached;
      }
   }
}
