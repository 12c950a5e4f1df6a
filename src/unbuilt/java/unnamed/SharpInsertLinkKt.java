/*
 * Builds a 24-by-24 vector icon on first use and caches it in a static field, so later calls
 * return the same ImageVector without rebuilding it. getInsertLink checks that cache first.
 * Otherwise it prepares an ImageVector.Builder with fill and stroke settings, fills a PathBuilder,
 * adds that path to the builder and stores the finished icon.
 */
package unnamed;

@SourceDebugExtension("SMAP\nInsertLink.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InsertLink.kt\nandroidx/compose/material/icons/sharp/InsertLinkKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,67:1\n212#2,12:68\n233#2,18:81\n253#2:118\n174#3:80\n705#4,2:99\n717#4,2:101\n719#4,11:107\n72#5,4:103\n*S KotlinDebug\n*F\n+ 1 InsertLink.kt\nandroidx/compose/material/icons/sharp/InsertLinkKt\n*L\n29#1:68,12\n30#1:81,18\n30#1:118\n29#1:80\n30#1:99,2\n30#1:101,2\n30#1:107,11\n30#1:103,4\n*E\n")
public final class SharpInsertLinkKt {
   /**
    * Null until the first getInsertLink call finishes. Because the field is public and non-final,
    * assigning null makes the next call build the icon again.
    */
   @Nullable
   public static ImageVector cachedInsertLink;

   @NotNull
   public static final ImageVector getInsertLink(@NotNull Icons.Sharp $this$InsertLink) {
      ImageVector cached = cachedInsertLink;
      // Once built, calls return this stored instance instead of creating another ImageVector.
      if (cached != null) {
         Intrinsics.m(cached);
         return cached;
      } else {
         // The two 24.0F values after the size arguments set a 24-unit viewport, so the path
         // numbers below are expressed in those units.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.InsertLink", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.c();
         SolidColor fill = new SolidColor(Color.b.a(), null);
         int strokeCap = StrokeCap.b.a();
         int strokeJoin = StrokeJoin.b.a();
         // The path is three runs of calls, each opened by path.k and ended by path.c. They start
         // at 3.9, 12, then 8, 13, then 17, 7. The values are positions or offsets in viewport
         // units, so editing one run leaves the other two unchanged.
         PathBuilder path = new PathBuilder();
         path.k(3.9F, 12.0F);
         path.e(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
         path.h(4.0F);
         path.i(11.0F, 7.0F);
         path.i(7.0F, 7.0F);
         path.e(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
         path.p(2.24F, 5.0F, 5.0F, 5.0F);
         path.h(4.0F);
         path.t(-1.9F);
         path.i(7.0F, 15.1F);
         path.e(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
         path.c();
         path.k(8.0F, 13.0F);
         path.h(8.0F);
         path.t(-2.0F);
         path.i(8.0F, 11.0F);
         path.t(2.0F);
         path.c();
         path.k(17.0F, 7.0F);
         path.h(-4.0F);
         path.t(1.9F);
         path.h(4.0F);
         path.e(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
         path.p(-1.39F, 3.1F, -3.1F, 3.1F);
         path.h(-4.0F);
         path.i(13.0F, 17.0F);
         path.h(4.0F);
         path.e(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
         path.p(-2.24F, -5.0F, -5.0F, -5.0F);
         path.c();
         ImageVector.Builder withPath = ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         ImageVector icon = withPath.f();
         // Saved before returning, so the next call takes the cached branch.
         cachedInsertLink = icon;
         Intrinsics.m(icon);
         return icon;
      }
   }
}
