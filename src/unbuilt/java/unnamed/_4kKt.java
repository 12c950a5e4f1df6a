/*
 * Builds the vector icon named "Rounded._4k" once from fixed path numbers and caches it in the
 * static field a. The first call gathers fill and stroke values and records the path on an iqg. It
 * hands the finished path and those values to wta.a_2.d and builds the result with f(). Any later
 * call returns that stored object while a stays non-null.
 */
package unnamed;

@tql("SMAP\n_4k.kt\nKotlin\n*S Kotlin\n*F\n+ 1 _4k.kt\nandroidx/compose/material/icons/rounded/_4kKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,87:1\n212#2,12:88\n233#2,18:101\n253#2:138\n174#3:100\n705#4,2:119\n717#4,2:121\n719#4,11:127\n72#5,4:123\n*S KotlinDebug\n*F\n+ 1 _4k.kt\nandroidx/compose/material/icons/rounded/_4kKt\n*L\n29#1:88,12\n30#1:101,18\n30#1:138\n29#1:100\n30#1:119,2\n30#1:121,2\n30#1:127,11\n30#1:123,4\n*E\n")
public final class _4kKt {
   // Built once on first access, then reused
   @mxf
   public static wta a;

   @bsf
   public static final wta get_4k(@bsf bqa.d rounded) {
      // Reads the field once, so the test and the returned value cannot differ.
      wta cached = a;
      if (cached != null) {
         tdb.m(cached);
         return cached;
      } else {
         // The name "Rounded._4k" comes from the rounded set, matching the bqa.d parameter type;
         // the 24.0 values and ve6.g(24.0F) give the size.
         wta.a_2 builder = new wta.a_2("Rounded._4k", ve6.g(24.0F), ve6.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         // Collected before the path, these values are only used once the path is finished.
         int fillType = o4p.c();
         hpl fill = new hpl(an3.b.a(), null);
         int strokeCap = him.b.a();
         int strokeJoin = iim.b.a();
         // Path data of the icon
         iqg path = new iqg();
         // First of three groups opened by path.k and closed by path.c. It starts at (19, 3); the
         // others start at (12, 12.76) and (17.47, 13.9).
         path.k(19.0F, 3.0F);
         path.i(5.0F, 3.0F);
         path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.t(14.0F);
         path.e(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
         path.h(14.0F);
         path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.i(21.0F, 5.0F);
         path.e(0.0F, -1.1F, -0.89F, -2.0F, -2.0F, -2.0F);
         path.c();
         // Second group; most of its calls use 0.75 and 0.34 offsets, which repeat at several
         // points of this group.
         path.k(12.0F, 12.76F);
         path.e(0.0F, 0.41F, -0.34F, 0.75F, -0.75F, 0.75F);
         path.i(11.0F, 13.51F);
         path.t(0.74F);
         path.e(0.0F, 0.41F, -0.34F, 0.75F, -0.75F, 0.75F);
         path.p(-0.75F, -0.34F, -0.75F, -0.75F);
         path.t(-0.75F);
         path.h(-2.0F);
         path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
         path.i(6.5F, 9.75F);
         path.e(0.0F, -0.41F, 0.34F, -0.75F, 0.75F, -0.75F);
         path.p(0.75F, 0.34F, 0.75F, 0.75F);
         path.i(8.0F, 12.0F);
         path.h(1.5F);
         path.i(9.5F, 9.75F);
         path.e(0.0F, -0.41F, 0.34F, -0.75F, 0.75F, -0.75F);
         path.p(0.75F, 0.34F, 0.75F, 0.75F);
         path.i(11.0F, 12.0F);
         path.h(0.25F);
         path.e(0.41F, 0.0F, 0.75F, 0.34F, 0.75F, 0.75F);
         path.t(0.01F);
         path.c();
         // Third group, starting at (17.47, 13.9); path.j(1.27, 1.9) is its last call before
         // path.c.
         path.k(17.47F, 13.9F);
         path.e(0.22F, 0.33F, 0.13F, 0.77F, -0.2F, 0.98F);
         path.e(-0.12F, 0.08F, -0.26F, 0.12F, -0.39F, 0.12F);
         path.e(-0.23F, 0.0F, -0.45F, -0.11F, -0.59F, -0.32F);
         path.i(14.5F, 12.0F);
         path.t(2.24F);
         path.e(0.0F, 0.41F, -0.34F, 0.75F, -0.75F, 0.75F);
         path.e(-0.41F, 0.01F, -0.75F, -0.33F, -0.75F, -0.74F);
         path.t(-4.5F);
         path.e(0.0F, -0.41F, 0.34F, -0.75F, 0.75F, -0.75F);
         path.p(0.75F, 0.34F, 0.75F, 0.75F);
         path.t(2.24F);
         path.j(1.79F, -2.68F);
         path.e(0.22F, -0.33F, 0.66F, -0.41F, 0.98F, -0.2F);
         path.e(0.33F, 0.22F, 0.41F, 0.66F, 0.2F, 0.98F);
         path.i(16.2F, 12.0F);
         path.j(1.27F, 1.9F);
         path.c();
         // path.f() collects every recorded command, so all three groups must already be in place.
         wta icon = wta.a_2.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
         // After this write, later calls return the stored icon without rebuilding.
         a = icon;
         tdb.m(icon);
         return icon;
      }
   }
}
