/*
 * Lazily builds and caches a 24-by-24 vector named "Filled.TransferWithinAStation". All four of
 * its segments, each started by a k call, go into one PathBuilder. A single ImageVector.Builder.d
 * call receives their nodes before build(), and the result is stored in a static field that each
 * later call returns.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nTransferWithinAStation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransferWithinAStation.kt\nandroidx/compose/material/icons/filled/TransferWithinAStationKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,80:1\n212#2,12:81\n233#2,18:94\n253#2:131\n174#3:93\n705#4,2:112\n717#4,2:114\n719#4,11:120\n72#5,4:116\n*S KotlinDebug\n*F\n+ 1 TransferWithinAStation.kt\nandroidx/compose/material/icons/filled/TransferWithinAStationKt\n*L\n29#1:81,12\n30#1:94,18\n30#1:131\n29#1:93\n30#1:112,2\n30#1:114,2\n30#1:120,11\n30#1:116,4\n*E\n")
public final class TransferWithinAStationKt2 {
    /**
     * Null until first built; setting this public field to null makes the next getter call
     * rebuild.
     */
    @Nullable
    public static ImageVector _transferWithinAStation;

    @NonNull
    public static final ImageVector getTransferWithinAStation(@NonNull Icons.Filled filled) {
        // Reading the field once keeps the check and the return on the same value.
        ImageVector imageVector = _transferWithinAStation;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = new ImageVector.Builder("Filled.TransferWithinAStation", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0,
                false, 96, null);
        int fillType = VectorKt.c();
        SolidColor fill = new SolidColor(Color.Companion.a(), null);
        int strokeCap = StrokeCap.Companion.a();
        int strokeJoin = StrokeJoin.Companion.a();
        // One builder holds all four segments, so the getNodes() call below returns them together.
        PathBuilder path = new PathBuilder();
        // In this segment, 16.25 lies halfway between the 15.5 here and the 17 passed two calls
        // later.
        path.k(16.49f, 15.5f);
        path.t(-1.75f);
        path.i(14.0f, 16.25f);
        path.j(2.49f, 2.5f);
        path.i(16.49f, 17.0f);
        path.i(22.0f, 17.0f);
        path.t(-1.5f);
        path.close();
        // The last three i calls here take 19.51, 22, 19.51 as first values, while the second
        // values fall 23, 20.5, 18 in equal steps of 2.5.
        path.k(19.51f, 19.75f);
        path.i(14.0f, 19.75f);
        path.t(1.5f);
        path.h(5.51f);
        path.i(19.51f, 23.0f);
        path.i(22.0f, 20.5f);
        path.i(19.51f, 18.0f);
        path.close();
        // The third segment starts at (9.5, 5.5) and consists of one e call and three p calls, all
        // reusing the values 0.9 and 2.0.
        path.k(9.5f, 5.5f);
        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.p(-0.9f, -2.0f, -2.0f, -2.0f);
        path.p(-2.0f, 0.9f, -2.0f, 2.0f);
        path.p(0.9f, 2.0f, 2.0f, 2.0f);
        path.close();
        // The fourth and longest segment has twenty calls after this k.
        path.k(5.75f, 8.9f);
        path.i(3.0f, 23.0f);
        path.h(2.1f);
        path.j(1.75f, -8.0f);
        path.i(9.0f, 17.0f);
        path.t(6.0f);
        path.h(2.0f);
        path.t(-7.55f);
        path.i(8.95f, 13.4f);
        path.j(0.6f, -3.0f);
        path.d(10.85f, 12.0f, 12.8f, 13.0f, 15.0f, 13.0f);
        path.t(-2.0f);
        path.e(-1.85f, 0.0f, -3.45f, -1.0f, -4.35f, -2.45f);
        path.j(-0.95f, -1.6f);
        path.d(9.35f, 6.35f, 8.7f, 6.0f, 8.0f, 6.0f);
        path.e(-0.25f, 0.0f, -0.5f, 0.05f, -0.75f, 0.15f);
        path.i(2.0f, 8.3f);
        path.i(2.0f, 13.0f);
        path.h(2.0f);
        path.i(4.0f, 9.65f);
        path.j(1.75f, -0.75f);
        // The nodes of all four segments go to ImageVector.Builder.d in one call, and build() on
        // its result gives the icon.
        ImageVector transferWithinAStation = ImageVector.Builder.d(builder, path.getNodes(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336,
                null).build();
        _transferWithinAStation = transferWithinAStation;
        return transferWithinAStation;
    }
}
