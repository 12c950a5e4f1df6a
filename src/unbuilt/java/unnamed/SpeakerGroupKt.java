/*
 * Builds the vector icon named "Outlined.SpeakerGroup" once from fixed path numbers and caches it
 * in the static field a for later calls. The first call collects fill and stroke values and
 * records path calls on an iqg. It passes the finished path with those values to wta.a_2.d and
 * builds the result with f(). Later calls return the stored object while a stays non-null.
 */
package unnamed;

@tql("SMAP\nSpeakerGroup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpeakerGroup.kt\nandroidx/compose/material/icons/outlined/SpeakerGroupKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,80:1\n212#2,12:81\n233#2,18:94\n253#2:131\n174#3:93\n705#4,2:112\n717#4,2:114\n719#4,11:120\n72#5,4:116\n*S KotlinDebug\n*F\n+ 1 SpeakerGroup.kt\nandroidx/compose/material/icons/outlined/SpeakerGroupKt\n*L\n29#1:81,12\n30#1:94,18\n30#1:131\n29#1:93\n30#1:112,2\n30#1:114,2\n30#1:120,11\n30#1:116,4\n*E\n")
public final class SpeakerGroupKt {
   // Built once on first access, then reused
   @mxf
   public static wta a;

   @bsf
   public static final wta getSpeakerGroup(@bsf bqa.c outlined) {
      // A single read of the field serves both the null test and the return.
      wta cached = a;
      if (cached != null) {
         tdb.m(cached);
         return cached;
      } else {
         // The 24.0 values and ve6.g(24.0F) set the size; the name string tells this icon apart
         // from its siblings.
         wta.a_2 builder = new wta.a_2("Outlined.SpeakerGroup", ve6.g(24.0F), ve6.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = o4p.c();
         hpl fill = new hpl(an3.b.a(), null);
         int strokeCap = him.b.a();
         int strokeJoin = iim.b.a();
         // Path data of the icon
         iqg path = new iqg();
         // First of six groups, each opened by path.k and closed by path.c. The openings are
         // (18.2, 1), (18, 17), (14, 8), (14, 16), (14, 11) and (6, 5).
         path.k(18.2F, 1.0F);
         path.i(9.8F, 1.0F);
         path.d(8.81F, 1.0F, 8.0F, 1.81F, 8.0F, 2.8F);
         path.t(14.4F);
         path.e(0.0F, 0.99F, 0.81F, 1.79F, 1.8F, 1.79F);
         path.j(8.4F, 0.01F);
         path.e(0.99F, 0.0F, 1.8F, -0.81F, 1.8F, -1.8F);
         path.i(20.0F, 2.8F);
         path.e(0.0F, -0.99F, -0.81F, -1.8F, -1.8F, -1.8F);
         path.c();
         path.k(18.0F, 17.0F);
         path.j(-8.0F, -0.01F);
         path.i(10.0F, 3.0F);
         path.h(8.0F);
         path.t(14.0F);
         path.c();
         // The three groups opened at (14, 8), (14, 16) and (14, 11) share the x value 14.
         path.k(14.0F, 8.0F);
         path.e(1.1F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
         path.p(-0.9F, -2.0F, -2.0F, -2.0F);
         path.p(-2.0F, 0.89F, -2.0F, 2.0F);
         path.p(0.9F, 2.0F, 2.0F, 2.0F);
         path.c();
         path.k(14.0F, 16.0F);
         path.e(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
         path.o(15.93F, 9.0F, 14.0F, 9.0F);
         path.p(-3.5F, 1.57F, -3.5F, 3.5F);
         path.o(12.07F, 16.0F, 14.0F, 16.0F);
         path.c();
         path.k(14.0F, 11.0F);
         path.e(0.83F, 0.0F, 1.5F, 0.67F, 1.5F, 1.5F);
         path.o(14.83F, 14.0F, 14.0F, 14.0F);
         path.p(-1.5F, -0.67F, -1.5F, -1.5F);
         path.p(0.67F, -1.5F, 1.5F, -1.5F);
         path.c();
         // Last group; path.i(6.0, 5.0) brings it back to the point given to path.k before it
         // closes.
         path.k(6.0F, 5.0F);
         path.i(4.0F, 5.0F);
         path.t(16.0F);
         path.e(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
         path.h(10.0F);
         path.t(-2.0F);
         path.i(6.0F, 21.0F);
         path.i(6.0F, 5.0F);
         path.c();
         // path.f() takes all recorded commands here, so no group can be added after this call.
         wta icon = wta.a_2.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
         // Caching before the return makes later calls skip the build.
         a = icon;
         tdb.m(icon);
         return icon;
      }
   }
}
