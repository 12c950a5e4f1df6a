/*
 * Builds the two-tone "do disturb" icon as a 24 by 24 vector image, built once and then reused
 * from a static field. On the first call the getter collects the fill settings, feeds three runs
 * of outline coordinates to a PathBuilder and passes the path to the image builder. It then caches
 * the built image. The theme argument selects this getter but is not read.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nDoDisturb.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DoDisturb.kt\nandroidx/compose/material/icons/twotone/DoDisturbKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 DoDisturb.kt\nandroidx/compose/material/icons/twotone/DoDisturbKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n")
public final class DoDisturbKt {
    /**
     * Holds the built icon after the first getDoDisturb call and stays null until then.
     */
    @Nullable
    public static ImageVector imageVector = null;

    @NonNull
    public static final ImageVector getDoDisturb(@NonNull IconGroups.TwoToneIconTheme twoToneIconTheme) {
        // A non-null cache means an earlier call already built the icon, so the same instance is
        // returned.
        ImageVector value = DoDisturbKt.imageVector;
        if (value != null) {
            Intrinsics.m(value);
            return value;
        }
        // Named TwoTone.DoDisturb with a 24 by 24 viewport that matches its Dp.g(24.0f) width and
        // height, so all coordinates are in 0 to 24 units.
        ImageVector.Builder builder = new ImageVector.Builder("TwoTone.DoDisturb", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int fillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // Three runs of coordinates follow, ending at the pb.c() calls. Their order fixes the
        // outline, for example the run starting at (12, 20) comes after the first run ends.
        PathBuilder pb = new PathBuilder();
        pb.k(12.0f, 2.0f);
        pb.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pb.p(4.48f, 10.0f, 10.0f, 10.0f);
        pb.p(10.0f, -4.48f, 10.0f, -10.0f);
        pb.o(17.52f, 2.0f, 12.0f, 2.0f);
        pb.c();
        pb.k(12.0f, 20.0f);
        pb.e(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        pb.e(0.0f, -1.85f, 0.63f, -3.55f, 1.69f, -4.9f);
        pb.i(16.9f, 18.31f);
        pb.d(15.55f, 19.37f, 13.85f, 20.0f, 12.0f, 20.0f);
        pb.c();
        pb.k(18.31f, 16.9f);
        pb.i(7.1f, 5.69f);
        pb.d(8.45f, 4.63f, 10.15f, 4.0f, 12.0f, 4.0f);
        pb.e(4.42f, 0.0f, 8.0f, 3.58f, 8.0f, 8.0f);
        pb.e(0.0f, 1.85f, -0.63f, 3.55f, -1.69f, 4.9f);
        pb.c();
        ImageVector.Builder withPath = ImageVector.Builder.d(builder, pb.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null);
        ImageVector value1 = withPath.f();
        // Caching here is what lets later calls skip the whole build.
        DoDisturbKt.imageVector = value1;
        Intrinsics.m(value1);
        return value1;
    }
}
