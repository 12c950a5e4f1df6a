/*
 * Builds a 24-by-24 vector icon on first use and keeps it in a static field, so later calls return
 * the same ImageVector without rebuilding it. getLocalPhone first checks that cache. Otherwise it
 * sets up an ImageVector.Builder with fill and stroke settings, feeds a PathBuilder the shape,
 * attaches that path to the builder and stores the result.
 */
package unnamed;

@SourceDebugExtension("SMAP\nLocalPhone.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LocalPhone.kt\nandroidx/compose/material/icons/filled/LocalPhoneKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,53:1\n212#2,12:54\n233#2,18:67\n253#2:104\n174#3:66\n705#4,2:85\n717#4,2:87\n719#4,11:93\n72#5,4:89\n*S KotlinDebug\n*F\n+ 1 LocalPhone.kt\nandroidx/compose/material/icons/filled/LocalPhoneKt\n*L\n29#1:54,12\n30#1:67,18\n30#1:104\n29#1:66\n30#1:85,2\n30#1:87,2\n30#1:93,11\n30#1:89,4\n*E\n")
public final class FilledLocalPhoneKt {
   /**
    * Null until the first getLocalPhone call finishes. The field is public and non-final, so
    * setting it back to null makes the next call rebuild the icon.
    */
   @Nullable
   public static ImageVector cachedLocalPhone;

   @NotNull
   public static final ImageVector getLocalPhone(@NotNull Icons.Filled $this$LocalPhone) {
      ImageVector cached = cachedLocalPhone;
      // Once built, calls return the stored instance rather than creating a new ImageVector each
      // time.
      if (cached != null) {
         Intrinsics.m(cached);
         return cached;
      } else {
         // The two 24.0F values after the size arguments set a 24-unit viewport, so the path
         // numbers below are measured in those units.
         ImageVector.Builder builder = new ImageVector.Builder("Filled.LocalPhone", Dp.g(24.0F), Dp.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.c();
         SolidColor fill = new SolidColor(Color.b.a(), null);
         int strokeCap = StrokeCap.b.a();
         int strokeJoin = StrokeJoin.b.a();
         // The shape is one run of calls, starting with path.k at 6.62, 10.79 and ending with
         // path.c. Each argument is a position or offset in viewport units, so changing any value
         // reshapes the icon.
         PathBuilder path = new PathBuilder();
         path.k(6.62F, 10.79F);
         path.e(1.44F, 2.83F, 3.76F, 5.14F, 6.59F, 6.59F);
         path.j(2.2F, -2.2F);
         path.e(0.27F, -0.27F, 0.67F, -0.36F, 1.02F, -0.24F);
         path.e(1.12F, 0.37F, 2.33F, 0.57F, 3.57F, 0.57F);
         path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
         path.s(20.0F);
         path.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
         path.e(-9.39F, 0.0F, -17.0F, -7.61F, -17.0F, -17.0F);
         path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
         path.h(3.5F);
         path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
         path.e(0.0F, 1.25F, 0.2F, 2.45F, 0.57F, 3.57F);
         path.e(0.11F, 0.35F, 0.03F, 0.74F, -0.25F, 1.02F);
         path.j(-2.2F, 2.2F);
         path.c();
         ImageVector.Builder withPath = ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null);
         ImageVector icon = withPath.f();
         // Stored before returning, so the next call takes the cached branch above.
         cachedLocalPhone = icon;
         Intrinsics.m(icon);
         return icon;
      }
   }
}
