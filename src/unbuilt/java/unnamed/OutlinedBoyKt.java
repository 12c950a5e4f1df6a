/*
 * Builds a 24 by 24 outlined figure icon as an ImageVector on first use and caches it in a static
 * field. Later calls return the cached vector. The icon is one black-filled path made of two
 * closed subpaths: a round head and a body with legs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nBoy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Boy.kt\nandroidx/compose/material/icons/outlined/BoyKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,55:1\n212#2,12:56\n233#2,18:69\n253#2:106\n174#3:68\n705#4,2:87\n717#4,2:89\n719#4,11:95\n72#5,4:91\n*S KotlinDebug\n*F\n+ 1 Boy.kt\nandroidx/compose/material/icons/outlined/BoyKt\n*L\n29#1:56,12\n30#1:69,18\n30#1:106\n29#1:68\n30#1:87,2\n30#1:89,2\n30#1:95,11\n30#1:91,4\n*E\n"})
public final class OutlinedBoyKt {

    // Null until the first call stores the built vector here.
    @Nullable
    public static ImageVector outlinedBoyIcon;

    @NonNull
    public static final ImageVector outlinedBoy(@NonNull Icons.Outlined receiver) {
        // Once a vector is cached, the early return skips all path construction.
        ImageVector physicalOrientation = outlinedBoyIcon;
        if (physicalOrientation != null) {
            Intrinsics.checkNotNull(physicalOrientation);
            return physicalOrientation;
        }
        // 24 dp on each side over a 24 by 24 viewport, so one path unit maps to one dp.
        ImageVector.Builder builder = new ImageVector.Builder("Outlined.Boy", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int index = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int lower = StrokeCap.Companion.getButt();
        int property = StrokeJoin.Companion.getMiter();
        PathBuilder path = new PathBuilder();
        // Head: a circle of radius 1.75 centred at (12, 5.75). It starts at its bottom point (12,
        // 7.5), runs one curve to (13.75, 5.75), then three reflected curves through (12, 4) and
        // (10.25, 5.75) back to the start.
        path.moveTo(12.0f, 7.5f);
        path.curveToRelative(0.97f, 0.0f, 1.75f, -0.78f, 1.75f, -1.75f);
        path.reflectiveCurveTo(12.97f, 4.0f, 12.0f, 4.0f);
        path.reflectiveCurveToRelative(-1.75f, 0.78f, -1.75f, 1.75f);
        path.reflectiveCurveTo(11.03f, 7.5f, 12.0f, 7.5f);
        path.close();
        // Body traced from (14, 20): up to (14, 15), right to (15, 15), and up to (15, 10.5). A
        // rounded corner leads to (13, 8.5), then left to (11, 8.5). A second corner leads to (9,
        // 10.5), then down to y 15, right to x 10, down to (10, 20), and back to x 14.
        path.moveTo(14.0f, 20.0f);
        path.verticalLineToRelative(-5.0f);
        path.horizontalLineToRelative(1.0f);
        path.verticalLineToRelative(-4.5f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.horizontalLineToRelative(-2.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineTo(15.0f);
        path.horizontalLineToRelative(1.0f);
        path.verticalLineToRelative(5.0f);
        path.horizontalLineTo(14.0f);
        path.close();
        // Both subpaths go in as one path filled with the solid black brush at full alpha and with
        // no stroke brush. build() then yields the finished vector.
        ImageVector build = ImageVector.Builder.addPath(builder, path.getNodes(), index, "", solidColor, 1.0f, null, 1.0f, 1.0f, lower, property, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Cached before returning, so later calls take the early return.
        outlinedBoyIcon = build;
        Intrinsics.checkNotNull(build);
        return build;
    }

}
