/*
 * getSharpReceipt returns whatever cachedIcon holds, or else assembles the image from three
 * inputs: an ImageVector.Builder sized 24 by 24, fill, paint and stroke settings taken from
 * BlendModeDefaults, Colors, StrokeCap and StrokeJoin, and a path from a fixed series of
 * PathBuilder calls. One ImageVector.Builder.d call joins them, and that result is what gets
 * stored.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds and caches the Sharp.Receipt icon.
 */
@SourceDebugExtension("SMAP\nReceipt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Receipt.kt\nandroidx/compose/material/icons/sharp/ReceiptKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,83:1\n212#2,12:84\n233#2,18:97\n253#2:134\n174#3:96\n705#4,2:115\n717#4,2:117\n719#4,11:123\n72#5,4:119\n*S KotlinDebug\n*F\n+ 1 Receipt.kt\nandroidx/compose/material/icons/sharp/ReceiptKt\n*L\n29#1:84,12\n30#1:97,18\n30#1:134\n29#1:96\n30#1:115,2\n30#1:117,2\n30#1:123,11\n30#1:119,4\n*E\n")
public final class SharpReceiptIcon {

    /**
     * Null until the first getter call. Any non-null value found here is returned as is.
     */
    @Nullable
    public static ImageVector cachedIcon;

    /**
     * Builds the vector on the first call and returns the same instance from cachedIcon
     * afterwards. The argument is not read.
     */
    @NonNull
    public static final ImageVector getSharpReceipt(@NonNull IconGroups.Sharp sharp) {
        // A set field ends the method here, so edits to the numbers below never alter an image
        // already built in this process.
        if (cachedIcon != null) {
            Intrinsics.m(cachedIcon);
            return cachedIcon;
        }
        // 24 dp wide and tall over a 24 by 24 viewport, so one path unit maps to one dp.
        ImageVector.Builder imageVectorBuilder = new ImageVector.Builder("Sharp.Receipt", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);

        // These four values reach only the final ImageVector.Builder.d call, next to the path; no
        // PathBuilder call reads them.
        int fillType = BlendModeDefaults.getDefault();
        SolidColor solidColor = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();

        // The calls form four groups, each ending in c(): three of five calls each, then one long
        // group.
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.k(18.0f, 17.0f);
        pathBuilder.i(6.0f, 17.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.h(12.0f);
        pathBuilder.t(2.0f);
        pathBuilder.c();
        // The second and third groups repeat the first with the second argument of k and i lowered
        // from 17 to 13 and then to 9.
        pathBuilder.k(18.0f, 13.0f);
        pathBuilder.i(6.0f, 13.0f);
        pathBuilder.t(-2.0f);
        pathBuilder.h(12.0f);
        pathBuilder.t(2.0f);
        pathBuilder.c();
        pathBuilder.k(18.0f, 9.0f);
        pathBuilder.i(6.0f, 9.0f);
        // Here the third group uses i(6, 7) where the first two groups call t(-2).
        pathBuilder.i(6.0f, 7.0f);
        pathBuilder.h(12.0f);
        pathBuilder.t(2.0f);
        pathBuilder.c();
        // The long group alternates j(1.5, -1.5) with i calls at second argument 22, the first
        // argument stepping by 3 from 6 to 21, then runs back along second argument 2.
        pathBuilder.k(3.0f, 22.0f);
        pathBuilder.j(1.5f, -1.5f);
        pathBuilder.i(6.0f, 22.0f);
        pathBuilder.j(1.5f, -1.5f);
        pathBuilder.i(9.0f, 22.0f);
        pathBuilder.j(1.5f, -1.5f);
        pathBuilder.i(12.0f, 22.0f);
        pathBuilder.j(1.5f, -1.5f);
        pathBuilder.i(15.0f, 22.0f);
        pathBuilder.j(1.5f, -1.5f);
        pathBuilder.i(18.0f, 22.0f);
        pathBuilder.j(1.5f, -1.5f);
        pathBuilder.i(21.0f, 22.0f);
        pathBuilder.i(21.0f, 2.0f);
        pathBuilder.j(-1.5f, 1.5f);
        pathBuilder.i(18.0f, 2.0f);
        pathBuilder.j(-1.5f, 1.5f);
        pathBuilder.i(15.0f, 2.0f);
        pathBuilder.j(-1.5f, 1.5f);
        pathBuilder.i(12.0f, 2.0f);
        pathBuilder.j(-1.5f, 1.5f);
        pathBuilder.i(9.0f, 2.0f);
        // After i(9, 2), the run back switches from j(-1.5, 1.5) steps to explicit i calls with
        // 3.5 as the second argument.
        pathBuilder.i(7.5f, 3.5f);
        pathBuilder.i(6.0f, 2.0f);
        pathBuilder.i(4.5f, 3.5f);
        pathBuilder.i(3.0f, 2.0f);
        pathBuilder.t(20.0f);
        pathBuilder.c();
        // Stored before returning, so later calls skip building the path entirely.
        cachedIcon = ImageVector.Builder.d(imageVectorBuilder, pathBuilder.f(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f();

        Intrinsics.m(cachedIcon);
        return cachedIcon;
    }
}
