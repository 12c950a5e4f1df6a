/*
 * Lazily builds a 24 by 24 dp vector icon from one filled path and caches it in a static field, so
 * every later call returns that same ImageVector. The icons argument is never read.
 */
package unnamed;

@DebugSourceMap("SMAP\nBungalow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Bungalow.kt\nandroidx/compose/material/icons/sharp/BungalowKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,58:1\n212#2,12:59\n233#2,18:72\n253#2:109\n174#3:71\n705#4,2:90\n717#4,2:92\n719#4,11:98\n72#5,4:94\n*S KotlinDebug\n*F\n+ 1 Bungalow.kt\nandroidx/compose/material/icons/sharp/BungalowKt\n*L\n29#1:59,12\n30#1:72,18\n30#1:109\n29#1:71\n30#1:90,2\n30#1:92,2\n30#1:98,11\n30#1:94,4\n*E\n")
public final class BungalowIconKt {
   @MaybeNull
   public static ImageVector bungalow;

   @NeverNull
   public static final ImageVector getBungalow(@NeverNull IconSet.Group icons) {
      // A non-null cache skips building entirely.
      ImageVector cached = bungalow;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // Size and viewport are both 24, so one path unit maps to one dp.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.Bungalow", Dimension.dp(24.0F), Dimension.dp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = BlendModeDefaults.defaultMode();
         SolidColor fill = new SolidColor(Colors.Black.value(), null);
         int strokeCap = StrokeCap.Butt.value();
         int strokeJoin = StrokeJoin.Miter.value();
         PathBuilder path = new PathBuilder();
         // Traced, the first subpath runs from a peak at (12,3) to eaves at (4.2,15.5) and
         // (19.8,15.5). Walls run at x 7 and 17 down to y 21, with an opening between x 11 and 13
         // from y 16 down.
         path.moveTo(12.0F, 3.0F);
         path.lineTo(4.2F, 15.5F);
         path.lineToRelative(1.7F, 1.06F);
         path.lineTo(7.0F, 14.8F);
         path.verticalLineTo(21.0F);
         path.horizontalLineToRelative(4.0F);
         path.verticalLineToRelative(-5.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineToRelative(5.0F);
         path.horizontalLineToRelative(4.0F);
         path.verticalLineToRelative(-6.21F);
         path.lineToRelative(1.1F, 1.77F);
         path.lineToRelative(1.7F, -1.06F);
         path.lineTo(12.0F, 3.0F);
         path.close();
         // The second subpath is a 2 by 2 square from (11,12) to (13,14), lying inside the first
         // outline.
         path.moveTo(13.0F, 14.0F);
         path.horizontalLineToRelative(-2.0F);
         path.verticalLineToRelative(-2.0F);
         path.horizontalLineToRelative(2.0F);
         path.verticalLineTo(14.0F);
         path.close();
         // The path is filled solid black at full alpha and built into an image. It is stored in
         // the cache before returning.
         ImageVector built = ImageVector.Builder.addPathWithDefaults(builder, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         bungalow = built;
         Intrinsics.checkNotNull(built);
         return built;
      }
   }
}
