/*
 * Builds a vector image once, from a builder named Sharp.BorderLeft and a single path, and keeps
 * it in the static borderLeftIcon field so that later calls to getBorderLeft return that same
 * instance. The path is made of seventeen runs of PathBuilder calls, each opening with k on a
 * coordinate pair and closing with c(). The finished path goes to ImageVector.Builder.d together
 * with the fill, fill type, stroke cap and stroke join chosen just before it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nBorderLeft.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BorderLeft.kt\nandroidx/compose/material/icons/sharp/BorderLeftKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,139:1\n212#2,12:140\n233#2,18:153\n253#2:190\n174#3:152\n705#4,2:171\n717#4,2:173\n719#4,11:179\n72#5,4:175\n*S KotlinDebug\n*F\n+ 1 BorderLeft.kt\nandroidx/compose/material/icons/sharp/BorderLeftKt\n*L\n29#1:140,12\n30#1:153,18\n30#1:190\n29#1:152\n30#1:171,2\n30#1:173,2\n30#1:179,11\n30#1:175,4\n*E\n")
public final class BorderLeftKt {
   @Nullable
   public static ImageVector borderLeftIcon;

   @NonNull
   public static final ImageVector getBorderLeft(@NonNull Icons.Sharp icons$Locals) {
      // The field is read once into a local, so the null test and the returned value come from the
      // same read.
      ImageVector cachedIcon = borderLeftIcon;
      if (cachedIcon != null) {
         Intrinsics.m(cachedIcon);
         return cachedIcon;
      } else {
         // The four size arguments are all 24, and every coordinate passed to the path below lies
         // between 0 and 24.
         ImageVector.Builder builder = new ImageVector.Builder("Sharp.BorderLeft", Dp.g((float)24), Dp.g((float)24), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorKt.c();
         SolidColor fill = new SolidColor(Color.Companion.a(), null);
         int strokeCap = StrokeCap.Companion.a();
         int strokeJoin = StrokeJoin.Companion.a();
         PathBuilder path = new PathBuilder();
         path.k(11.0F, 21.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(11.0F, 17.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(11.0F, 5.0F);
         path.h(2.0F);
         path.i(13.0F, 3.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(11.0F, 9.0F);
         path.h(2.0F);
         path.i(13.0F, 7.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(11.0F, 13.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(7.0F, 21.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.i(7.0F, 19.0F);
         path.t(2.0F);
         path.c();
         path.k(7.0F, 5.0F);
         path.h(2.0F);
         path.i(9.0F, 3.0F);
         path.i(7.0F, 3.0F);
         path.t(2.0F);
         path.c();
         path.k(7.0F, 13.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.i(7.0F, 11.0F);
         path.t(2.0F);
         path.c();
         // The coordinate pairs given to k and i in this run reach from 3 to 5 across and from 3
         // to 21 down, while in every other run the pairs stay within 2 units of each other in
         // each direction.
         path.k(3.0F, 21.0F);
         path.h(2.0F);
         path.i(5.0F, 3.0F);
         path.i(3.0F, 3.0F);
         path.t(18.0F);
         path.c();
         path.k(19.0F, 9.0F);
         path.h(2.0F);
         path.i(21.0F, 7.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(15.0F, 21.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(19.0F, 17.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(19.0F, 3.0F);
         path.t(2.0F);
         path.h(2.0F);
         path.i(21.0F, 3.0F);
         path.h(-2.0F);
         path.c();
         path.k(19.0F, 13.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(19.0F, 21.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(15.0F, 13.0F);
         path.h(2.0F);
         path.t(-2.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         path.k(15.0F, 5.0F);
         path.h(2.0F);
         path.i(17.0F, 3.0F);
         path.h(-2.0F);
         path.t(2.0F);
         path.c();
         ImageVector icon = ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
         // Storing the built icon here makes the first branch return it on the next call instead
         // of building the path again.
         borderLeftIcon = icon;
         Intrinsics.m(icon);
         return icon;
      }
   }
}
