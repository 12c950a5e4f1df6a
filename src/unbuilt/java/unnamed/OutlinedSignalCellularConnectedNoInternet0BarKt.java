/*
 * Builds a 24-by-24 vector icon on first use and keeps it in a static field, so later calls return
 * the same ImageVector without rebuilding it. The getter checks that cache first. Otherwise it
 * configures an ImageVector.Builder with fill and stroke settings, fills a PathBuilder, adds that
 * path to the builder and stores the built icon.
 */
package unnamed;

@SourceDebugExtension("SMAP\nSignalCellularConnectedNoInternet0Bar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SignalCellularConnectedNoInternet0Bar.kt\nandroidx/compose/material/icons/outlined/SignalCellularConnectedNoInternet0BarKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,60:1\n212#2,12:61\n233#2,18:74\n253#2:111\n174#3:73\n705#4,2:92\n717#4,2:94\n719#4,11:100\n72#5,4:96\n*S KotlinDebug\n*F\n+ 1 SignalCellularConnectedNoInternet0Bar.kt\nandroidx/compose/material/icons/outlined/SignalCellularConnectedNoInternet0BarKt\n*L\n29#1:61,12\n31#1:74,18\n31#1:111\n29#1:73\n31#1:92,2\n31#1:94,2\n31#1:100,11\n31#1:96,4\n*E\n")
public final class OutlinedSignalCellularConnectedNoInternet0BarKt {
   /**
    * Null until the first getter call finishes. The field is public and non-final, so setting it
    * back to null forces a rebuild on the next call.
    */
   @Nullable
   public static ImageVector cachedSignalCellularConnectedNoInternet0Bar;

   @NotNull
   public static final ImageVector getSignalCellularConnectedNoInternet0Bar(@NotNull Icons.Outlined $this$SignalCellularConnectedNoInternet0Bar) {
      ImageVector cached = cachedSignalCellularConnectedNoInternet0Bar;
      // Once built, calls return the stored instance instead of constructing a new ImageVector.
      if (cached != null) {
         Intrinsics.m(cached);
         return cached;
      } else {
         // The two 24.0F values after the size arguments set a 24-unit viewport; every coordinate
         // in the path below lies in that space.
         ImageVector.Builder builder = new ImageVector.Builder("Outlined.SignalCellularConnectedNoInternet0Bar", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.c();
         SolidColor fill = new SolidColor(Color.b.a(), null);
         int strokeCap = StrokeCap.b.a();
         int strokeJoin = StrokeJoin.b.a();
         // The path is three runs of calls, each opened by path.k and ended by path.c. They start
         // at 20, 18, then 20, 22, then 18, 20, and all three feed the single path added to the
         // builder below.
         PathBuilder path = new PathBuilder();
         path.k(20.0F, 18.0F);
         path.h(2.0F);
         path.t(-8.0F);
         path.h(-2.0F);
         path.s(18.0F);
         path.c();
         path.k(20.0F, 22.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.h(-2.0F);
         path.s(22.0F);
         path.c();
         path.k(18.0F, 20.0F);
         path.t(2.0F);
         path.g(2.0F);
         path.i(22.0F, 2.0F);
         path.t(6.0F);
         path.h(-2.0F);
         path.s(6.83F);
         path.i(6.83F, 20.0F);
         path.g(18.0F);
         path.c();
         ImageVector.Builder withPath = ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         ImageVector icon = withPath.f();
         // Saved before returning, so the next call takes the cached branch.
         cachedSignalCellularConnectedNoInternet0Bar = icon;
         Intrinsics.m(icon);
         return icon;
      }
   }
}
