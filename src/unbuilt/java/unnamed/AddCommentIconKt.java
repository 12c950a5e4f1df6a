/*
 * Builds a 24 by 24 outlined add-comment vector icon the first time it is requested and keeps it
 * in a static field, so later calls return that same instance. The first call assembles a builder,
 * default paint settings and one path of drawing commands, then adds the path to the builder and
 * builds the icon. The receiver parameter is never read; it only ties the getter to the outlined
 * icon set.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nAddComment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddComment.kt\nandroidx/compose/material/icons/outlined/AddCommentKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,67:1\n212#2,12:68\n233#2,18:81\n253#2:118\n174#3:80\n705#4,2:99\n717#4,2:101\n719#4,11:107\n72#5,4:103\n*S KotlinDebug\n*F\n+ 1 AddComment.kt\nandroidx/compose/material/icons/outlined/AddCommentKt\n*L\n29#1:68,12\n30#1:81,18\n30#1:118\n29#1:80\n30#1:99,2\n30#1:101,2\n30#1:107,11\n30#1:103,4\n*E\n")
public final class AddCommentIconKt {
   /**
    * Cache of the built icon; it stays null until the first call to the getter and is then reused.
    */
   @Nullable
   public static ImageVector addCommentIcon;

   @NonNull
   public static final ImageVector getAddCommentIcon(@NonNull Icons.Outlined $this$AddComment) {
      ImageVector cached = addCommentIcon;
      ImageVector result;
      // Cache hit: the stored icon is returned without rebuilding the path.
      if (cached != null) {
         Intrinsics.m(cached);
         result = cached;
      } else {
         // Named vector with a 24dp by 24dp size and a 24 by 24 viewport, so path coordinates
         // below map one unit to one dp.
         ImageVector.Builder builder = new ImageVector.Builder("Outlined.AddComment", DpConversions.toDp(24.0F), DpConversions.toDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = VectorDefaults.defaultFillType();
         SolidColor fill = new SolidColor(Color.Companion.a(), null);
         int strokeCap = StrokeCap.Companion.a();
         int strokeJoin = StrokeJoin.Companion.a();
         // All coordinates passed to this builder are in the 24 by 24 viewport units set above.
         PathBuilder path = new PathBuilder();
         path.k(22.0F, 4.0F);
         path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
         path.i(4.0F, 2.0F);
         path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
         path.t(12.0F);
         path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.h(14.0F);
         path.j(4.0F, 4.0F);
         path.i(22.0F, 4.0F);
         path.c();
         path.k(20.0F, 17.17F);
         path.i(18.83F, 16.0F);
         path.i(4.0F, 16.0F);
         path.i(4.0F, 4.0F);
         path.h(16.0F);
         path.t(13.17F);
         path.c();
         path.k(13.0F, 5.0F);
         path.h(-2.0F);
         path.t(4.0F);
         path.i(7.0F, 9.0F);
         path.t(2.0F);
         path.h(4.0F);
         path.t(4.0F);
         path.h(2.0F);
         path.t(-4.0F);
         path.h(4.0F);
         path.i(17.0F, 9.0F);
         path.h(-4.0F);
         path.c();
         // Attaches the finished path with the default fill type, the solid fill and the stroke
         // settings chosen above, then builds the immutable icon.
         ImageVector icon = ImageVector.Builder.d(builder, path.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
         // Storing the icon before returning makes every later call take the cached branch.
         addCommentIcon = icon;
         Intrinsics.m(icon);
         result = icon;
      }

      return result;
   }
}
