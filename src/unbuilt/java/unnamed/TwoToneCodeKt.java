/*
 * Lazily builds and caches the two-tone 'code' icon as a 24 by 24 dp ImageVector of one black path
 * that forms two mirrored angle brackets.
 */
package unnamed;

/**
 * A {@link ImageVector} instance for the 'code' icon.
 */
@SourceDebugExtension("SMAP\nCode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Code.kt\nandroidx/compose/material/icons/twotone/CodeKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 Code.kt\nandroidx/compose/material/icons/twotone/CodeKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class TwoToneCodeKt {
   @Nullable
   public static ImageVector _code;

   @NotNull
   public static final ImageVector getCode(@NotNull IconGroups.TwoToneIconTheme twoTone) {
      // Built once on the first call and kept in _code; later calls return the cached instance.
      ImageVector cached = _code;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         ImageVector.Builder builder = new ImageVector.Builder("TwoTone.Code", DpKt.dp(24.0F), DpKt.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = BlendModeDefaults.getDefault();
         SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
         int strokeCap = StrokeCap.Companion.getButt();
         int strokeJoin = StrokeJoin.Companion.getMiter();
         PathBuilder path = new PathBuilder();
         // Left bracket: a chevron pointing left, with its outer tip at (2,12) and its inner tip
         // at (4.8,12). Its arms reach (8,6) and (8,18), and the 1.4-unit diagonal steps set their
         // thickness.
         path.moveTo(9.4F, 16.6F);
         path.lineTo(4.8F, 12.0F);
         path.lineToRelative(4.6F, -4.6F);
         path.lineTo(8.0F, 6.0F);
         path.lineToRelative(-6.0F, 6.0F);
         path.lineToRelative(6.0F, 6.0F);
         path.lineToRelative(1.4F, -1.4F);
         path.close();
         // Right bracket mirrors the left around x 12: its outer tip is at (22,12), its inner tip
         // at (19.2,12), and its arms reach (16,6) and (16,18).
         path.moveTo(14.6F, 16.6F);
         path.lineToRelative(4.6F, -4.6F);
         path.lineToRelative(-4.6F, -4.6F);
         path.lineTo(16.0F, 6.0F);
         path.lineToRelative(6.0F, 6.0F);
         path.lineToRelative(-6.0F, 6.0F);
         path.lineToRelative(-1.4F, -1.4F);
         path.close();
         // Both closed subpaths share the single black fill path.
         builder = ImageVector.Builder.addPath$default(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         _code = builder.build();
         cached = _code;
         Intrinsics.checkNotNull(cached);
         return cached;
      }
   }
}
