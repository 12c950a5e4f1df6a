/*
 * Builds the rounded DevicesFold ImageVector, with a viewport of 24 by 24, the first time
 * getDevicesFold is called. It keeps the result in the static field a, which later calls return
 * instead of building again. The vector comes from eight PathBuilder runs handed one after another
 * to the same ImageVector.Builder through d. Stroke cap, join, fill type and fill are fetched
 * again before each path, and the value of the last d call yields the icon.
 */
package unnamed;

public final class DevicesFoldKt {
   /**
    * Null until the first call finishes building; nothing in this class resets it.
    */
   @Nullable
   public static ImageVector a;

   @NotNull
   public static final ImageVector getDevicesFold(@NotNull Icons.Rounded $this$DevicesFold) {
      ImageVector cached = a;
      if (cached != null) {
         Intrinsics.checkNotNull(cached);
         return cached;
      } else {
         // The name string labels the vector; the two Dp values and the two 24.0F floats set its
         // size and viewport.
         ImageVector.Builder builder = new ImageVector.Builder("Rounded.DevicesFold", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = o4p.c();
         // Held once and reused for every fill, unlike the stroke companions, which are read again
         // before each path.
         Color.Companion colors = Color.Companion;
         SolidColor fill = new SolidColor(colors.a(), null);
         StrokeCap.Companion strokeCaps = StrokeCap.Companion;
         int strokeCap = strokeCaps.a();
         StrokeJoin.Companion strokeJoins = StrokeJoin.Companion;
         int strokeJoin = strokeJoins.a();
         // The first path is made of two runs of calls on one PathBuilder, each ending in c();
         // both reach the icon builder together in the single d call below.
         PathBuilder path = new PathBuilder();
         path.k(20.0F, 3.0F);
         path.h(-3.0F);
         path.e(0.0F, -1.43F, -1.47F, -2.4F, -2.79F, -1.84F);
         path.j(-3.0F, 1.29F);
         path.d(10.48F, 2.76F, 10.0F, 3.49F, 10.0F, 4.29F);
         path.s(19.0F);
         path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.h(8.0F);
         path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.s(5.0F);
         path.d(22.0F, 3.9F, 21.1F, 3.0F, 20.0F, 3.0F);
         path.c();
         path.k(20.0F, 19.0F);
         path.h(-5.33F);
         path.j(1.12F, -0.48F);
         path.d(16.52F, 18.2F, 17.0F, 17.48F, 17.0F, 16.68F);
         path.s(5.0F);
         path.h(3.0F);
         path.s(19.0F);
         path.c();
         // Passes this PathBuilder's f() value, the fill type, the fill and the stroke cap and
         // join read above to the icon builder through d.
         ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         // From here the settings are fetched again for the next path, through the same companions
         // and calls as before.
         strokeCaps = StrokeCap.Companion;
         fillType = o4p.c();
         fill = new SolidColor(colors.a(), null);
         strokeCap = strokeCaps.a();
         strokeJoins = StrokeJoin.Companion;
         strokeJoin = strokeJoins.a();
         // Seven single-run paths follow, this one and six more. Each makes the same four calls
         // after k and changes only the two numbers given to k.
         path = new PathBuilder();
         path.k(2.0F, 3.0F);
         path.h(2.0F);
         path.t(2.0F);
         path.h(-2.0F);
         path.c();
         ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         strokeCaps = StrokeCap.Companion;
         fillType = o4p.c();
         fill = new SolidColor(colors.a(), null);
         strokeCap = strokeCaps.a();
         strokeJoins = StrokeJoin.Companion;
         strokeJoin = strokeJoins.a();
         path = new PathBuilder();
         path.k(2.0F, 19.0F);
         path.h(2.0F);
         path.t(2.0F);
         path.h(-2.0F);
         path.c();
         ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         strokeCaps = StrokeCap.Companion;
         fillType = o4p.c();
         fill = new SolidColor(colors.a(), null);
         strokeCap = strokeCaps.a();
         strokeJoins = StrokeJoin.Companion;
         strokeJoin = strokeJoins.a();
         path = new PathBuilder();
         path.k(2.0F, 15.0F);
         path.h(2.0F);
         path.t(2.0F);
         path.h(-2.0F);
         path.c();
         ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         strokeCaps = StrokeCap.Companion;
         fillType = o4p.c();
         fill = new SolidColor(colors.a(), null);
         strokeCap = strokeCaps.a();
         strokeJoins = StrokeJoin.Companion;
         strokeJoin = strokeJoins.a();
         path = new PathBuilder();
         path.k(2.0F, 11.0F);
         path.h(2.0F);
         path.t(2.0F);
         path.h(-2.0F);
         path.c();
         ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         strokeCaps = StrokeCap.Companion;
         fillType = o4p.c();
         fill = new SolidColor(colors.a(), null);
         strokeCap = strokeCaps.a();
         strokeJoins = StrokeJoin.Companion;
         strokeJoin = strokeJoins.a();
         path = new PathBuilder();
         // Last of five paths whose k call begins with 2.0F; their second k arguments run 3, 19,
         // 15, 11 and 7, not in order.
         path.k(2.0F, 7.0F);
         path.h(2.0F);
         path.t(2.0F);
         path.h(-2.0F);
         path.c();
         ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         strokeCaps = StrokeCap.Companion;
         fillType = o4p.c();
         fill = new SolidColor(colors.a(), null);
         strokeCap = strokeCaps.a();
         strokeJoins = StrokeJoin.Companion;
         strokeJoin = strokeJoins.a();
         path = new PathBuilder();
         // The final two paths switch the first k argument to 6.0F, paired with second arguments 3
         // and 19.
         path.k(6.0F, 3.0F);
         path.h(2.0F);
         path.t(2.0F);
         path.h(-2.0F);
         path.c();
         ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         strokeCaps = StrokeCap.Companion;
         fillType = o4p.c();
         fill = new SolidColor(colors.a(), null);
         strokeCap = strokeCaps.a();
         strokeJoins = StrokeJoin.Companion;
         strokeJoin = strokeJoins.a();
         path = new PathBuilder();
         path.k(6.0F, 19.0F);
         path.h(2.0F);
         path.t(2.0F);
         path.h(-2.0F);
         path.c();
         // The last d call chains straight into f(), whose value is the ImageVector that gets
         // cached; the results of the earlier d calls are discarded.
         ImageVector icon = ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
         // built once, then served from the cache
         a = icon;
         // Keeps the @NotNull promise: a null from the build would throw here instead of being
         // returned.
         Intrinsics.checkNotNull(icon);
         return icon;
      }
   }
}
