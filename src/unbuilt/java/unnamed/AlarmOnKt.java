/*
 * Builds a filled alarm-on icon as a vector image on first use and keeps it in a static field so
 * later calls reuse it. getAlarmOn returns the cached value when present. Otherwise it records a
 * path in a path builder and adds that path with a black fill to a builder with a 24-unit-square
 * viewport. It then builds the image, stores it in the cache and returns it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nAlarmOn.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlarmOn.kt\nandroidx/compose/material/icons/filled/AlarmOnKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,69:1\n212#2,12:70\n233#2,18:83\n253#2:120\n174#3:82\n705#4,2:101\n717#4,2:103\n719#4,11:109\n72#5,4:105\n*S KotlinDebug\n*F\n+ 1 AlarmOn.kt\nandroidx/compose/material/icons/filled/AlarmOnKt\n*L\n29#1:70,12\n30#1:83,18\n30#1:120\n29#1:82\n30#1:101,2\n30#1:103,2\n30#1:109,11\n30#1:105,4\n*E\n"})
public final class AlarmOnKt {
   // Shared by every call; it stays null until the first build, and because it is public, setting
   // it back to null makes the next call rebuild.
   @Nullable
   public static ImageVector alarmOnCache;

   @NonNull
   public static final ImageVector getAlarmOn(@NonNull IconGroups.Filled filled) {
      // Fast path that returns the vector a previous call already built and stored.
      ImageVector imageVector = alarmOnCache;
      if (imageVector != null) {
         Intrinsics.m(imageVector);
         return imageVector;
      } else {
         // The builder is named "Filled.AlarmOn" with a 24 by 24 viewport, so every path
         // coordinate below lies in that 0 to 24 space.
         ImageVector.Builder builder = new ImageVector.Builder("Filled.AlarmOn", DpKt.g(24.0F), DpKt.g(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
         int fillType = BlendModeDefaults.getDefault();
         // The whole icon uses one solid black fill; the stroke cap and join values are only
         // passed through to the path call below.
         SolidColor fill = new SolidColor(Colors.Black.getValue(), null);
         int strokeCap = StrokeCap.Companion.a();
         int strokeJoin = StrokeJoin.Companion.a();
         // The path is written as five groups, each opened by a k call and ended by a c call.
         PathBuilder pathBuilder = new PathBuilder();
         pathBuilder.k(22.0F, 5.72F);
         pathBuilder.j(-4.6F, -3.86F);
         pathBuilder.j(-1.29F, 1.53F);
         pathBuilder.j(4.6F, 3.86F);
         pathBuilder.i(22.0F, 5.72F);
         pathBuilder.c();
         pathBuilder.k(7.88F, 3.39F);
         pathBuilder.i(6.6F, 1.86F);
         pathBuilder.i(2.0F, 5.71F);
         pathBuilder.j(1.29F, 1.53F);
         pathBuilder.j(4.59F, -3.85F);
         pathBuilder.c();
         pathBuilder.k(12.0F, 4.0F);
         pathBuilder.e(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
         pathBuilder.p(4.02F, 9.0F, 9.0F, 9.0F);
         pathBuilder.e(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
         pathBuilder.p(-4.03F, -9.0F, -9.0F, -9.0F);
         pathBuilder.c();
         pathBuilder.k(12.0F, 20.0F);
         pathBuilder.e(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
         pathBuilder.p(3.13F, -7.0F, 7.0F, -7.0F);
         pathBuilder.p(7.0F, 3.13F, 7.0F, 7.0F);
         pathBuilder.p(-3.13F, 7.0F, -7.0F, 7.0F);
         pathBuilder.c();
         pathBuilder.k(10.54F, 14.53F);
         pathBuilder.i(8.41F, 12.4F);
         pathBuilder.j(-1.06F, 1.06F);
         pathBuilder.j(3.18F, 3.18F);
         pathBuilder.j(6.0F, -6.0F);
         pathBuilder.j(-1.06F, -1.06F);
         pathBuilder.j(-4.93F, 4.95F);
         pathBuilder.c();
         // The finished path and the settings above are added in a single call, and the result is
         // cached before it is returned.
         imageVector = ImageVector.Builder.d(builder, pathBuilder.f(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).f();
         alarmOnCache = imageVector;
         Intrinsics.m(imageVector);
         return imageVector;
      }
   }
}
