/*
 * Builds the vector icon named "Outlined.PrecisionManufacturing" from fixed path numbers and keeps
 * it in the static field a, so later calls return the same object. The first call gathers fill and
 * stroke settings and records the path calls on an iqg. It then passes the finished path and those
 * settings to wta.a_2.d and builds the result with f(). The cache works only while a stays
 * non-null, because it is a public field that any code may change.
 */
package unnamed;

@tql("SMAP\nPrecisionManufacturing.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PrecisionManufacturing.kt\nandroidx/compose/material/icons/outlined/PrecisionManufacturingKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,87:1\n212#2,12:88\n233#2,18:101\n253#2:138\n174#3:100\n705#4,2:119\n717#4,2:121\n719#4,11:127\n72#5,4:123\n*S KotlinDebug\n*F\n+ 1 PrecisionManufacturing.kt\nandroidx/compose/material/icons/outlined/PrecisionManufacturingKt\n*L\n29#1:88,12\n30#1:101,18\n30#1:138\n29#1:100\n30#1:119,2\n30#1:121,2\n30#1:127,11\n30#1:123,4\n*E\n")
public final class PrecisionManufacturingKt {
   // Built once on first access, then reused
   @mxf
   public static wta a;

   @bsf
   public static final wta getPrecisionManufacturing(@bsf bqa.c outlined) {
      // Reads the field once into a local so the null test and the return use the same value.
      wta cached = a;
      if (cached != null) {
         tdb.m(cached);
         return cached;
      } else {
         // The name string tells this icon apart from others built the same way, such as
         // "Outlined.SpeakerGroup"; the three 24.0 values and ve6.g(24.0F) set its size.
         wta.a_2 builder = new wta.a_2("Outlined.PrecisionManufacturing", ve6.g(24.0F), ve6.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         // These four values are gathered first but used only in the final call that takes the
         // finished path.
         int fillType = o4p.c();
         hpl fill = new hpl(an3.b.a(), null);
         int strokeCap = him.b.a();
         int strokeJoin = iim.b.a();
         // Path data of the icon
         iqg path = new iqg();
         // First of three groups, each opened by path.k and closed by path.c. This group's last
         // drawing call ends at (19.93, 8.35), the same pair given to path.k.
         path.k(19.93F, 8.35F);
         path.j(-3.6F, 1.68F);
         path.i(14.0F, 7.7F);
         path.s(6.3F);
         path.j(2.33F, -2.33F);
         path.j(3.6F, 1.68F);
         path.e(0.38F, 0.18F, 0.82F, 0.01F, 1.0F, -0.36F);
         path.e(0.18F, -0.38F, 0.01F, -0.82F, -0.36F, -1.0F);
         path.j(-3.92F, -1.83F);
         path.e(-0.38F, -0.18F, -0.83F, -0.1F, -1.13F, 0.2F);
         path.i(13.78F, 4.4F);
         path.d(13.6F, 4.16F, 13.32F, 4.0F, 13.0F, 4.0F);
         path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
         path.t(1.0F);
         path.g(8.82F);
         path.d(8.4F, 4.84F, 7.3F, 4.0F, 6.0F, 4.0F);
         path.d(4.34F, 4.0F, 3.0F, 5.34F, 3.0F, 7.0F);
         path.e(0.0F, 1.1F, 0.6F, 2.05F, 1.48F, 2.58F);
         path.i(7.08F, 18.0F);
         path.g(6.0F);
         path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.t(1.0F);
         path.h(13.0F);
         path.t(-1.0F);
         path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         path.h(-1.62F);
         path.i(8.41F, 8.77F);
         path.d(8.58F, 8.53F, 8.72F, 8.28F, 8.82F, 8.0F);
         path.g(12.0F);
         path.t(1.0F);
         path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
         path.e(0.32F, 0.0F, 0.6F, -0.16F, 0.78F, -0.4F);
         path.j(1.74F, 1.74F);
         path.e(0.3F, 0.3F, 0.75F, 0.38F, 1.13F, 0.2F);
         path.j(3.92F, -1.83F);
         path.e(0.38F, -0.18F, 0.54F, -0.62F, 0.36F, -1.0F);
         path.d(20.75F, 8.34F, 20.31F, 8.17F, 19.93F, 8.35F);
         path.c();
         // Second group, opened at (6, 8); its last call before path.c also ends on 6.0, 8.0.
         path.k(6.0F, 8.0F);
         path.d(5.45F, 8.0F, 5.0F, 7.55F, 5.0F, 7.0F);
         path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
         path.p(1.0F, 0.45F, 1.0F, 1.0F);
         path.d(7.0F, 7.55F, 6.55F, 8.0F, 6.0F, 8.0F);
         path.c();
         // Third group, opened at (11.11, 18); path.i returns to that same pair just before
         // path.c.
         path.k(11.11F, 18.0F);
         path.g(9.17F);
         path.j(-2.46F, -8.0F);
         path.h(0.1F);
         path.i(11.11F, 18.0F);
         path.c();
         // path.f() takes the command list at this point, so every group must already be recorded.
         wta icon = wta.a_2.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
         // Stored before returning, so later calls take the cached branch unless a is reset.
         a = icon;
         tdb.m(icon);
         return icon;
      }
   }
}
