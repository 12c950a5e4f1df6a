/*
 * Builds the rounded FormatBold ImageVector on the first call and caches it in the static field a
 * for every later call. It is a single path of three runs on one PathBuilder, passed to the
 * builder once.
 */
package unnamed;

public final class FormatBoldKt {
   @Nullable
   public static ImageVector a;

   @NotNull
   public static final ImageVector getFormatBold(@NotNull Icons.Rounded $this$FormatBold) {
      ImageVector cached = a;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // Dp sizes and a 24.0F viewport each way, matching the other rounded icon builder.
         ImageVector.Builder builder = new ImageVector.Builder("Rounded.FormatBold", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = o4p.c();
         SolidColor fill = new SolidColor(Color.Companion.a(), null);
         StrokeCap.Companion strokeCaps = StrokeCap.Companion;
         int strokeCap = strokeCaps.a();
         StrokeJoin.Companion strokeJoins = StrokeJoin.Companion;
         int strokeJoin = strokeJoins.a();
         // Three runs of calls, each ending in c(), all feed this one PathBuilder and so share one
         // fill and stroke setting.
         PathBuilder path = new PathBuilder();
         path.k(15.6F, 10.79F);
         path.e(0.97F, -0.67F, 1.65F, -1.77F, 1.65F, -2.79F);
         path.e(0.0F, -2.26F, -1.75F, -4.0F, -4.0F, -4.0F);
         path.i(8.0F, 4.0F);
         path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
         path.t(12.0F);
         path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
         path.h(5.78F);
         path.e(2.07F, 0.0F, 3.96F, -1.69F, 3.97F, -3.77F);
         path.e(0.01F, -1.53F, -0.85F, -2.84F, -2.15F, -3.44F);
         path.c();
         path.k(10.0F, 6.5F);
         path.h(3.0F);
         path.e(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
         path.p(-0.67F, 1.5F, -1.5F, 1.5F);
         path.h(-3.0F);
         path.t(-3.0F);
         path.c();
         // Third run: unlike the second it calls i and t before h, and it repeats the second run's
         // e and p arguments exactly.
         path.k(13.5F, 15.5F);
         path.i(10.0F, 15.5F);
         path.t(-3.0F);
         path.h(3.5F);
         path.e(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
         path.p(-0.67F, 1.5F, -1.5F, 1.5F);
         path.c();
         // There is no re-fetch of stroke settings here, as only one path is handed over through d
         // before f() yields the icon.
         ImageVector icon = ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
         // built once, then served from the cache
         a = icon;
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }
}
