/*
 * Builds a 24 by 24 rounded tablet icon as an ImageVector on first use and caches it in a static
 * field for later calls. It draws one black-filled path of three closed subpaths. The home button
 * and the screen are wound opposite to the outer outline, so the default non-zero fill type leaves
 * them as holes.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nTabletMac.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TabletMac.kt\nandroidx/compose/material/icons/rounded/TabletMacKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,59:1\n212#2,12:60\n233#2,18:73\n253#2:110\n174#3:72\n705#4,2:91\n717#4,2:93\n719#4,11:99\n72#5,4:95\n*S KotlinDebug\n*F\n+ 1 TabletMac.kt\nandroidx/compose/material/icons/rounded/TabletMacKt\n*L\n29#1:60,12\n30#1:73,18\n30#1:110\n29#1:72\n30#1:91,2\n30#1:93,2\n30#1:99,11\n30#1:95,4\n*E\n"})
public final class RoundedTabletMacKt {

    // Null until the first call stores the built vector here.
    @Nullable
    public static ImageVector tabletMacIcon;

    @NonNull
    public static final ImageVector roundedTabletMac(@NonNull Icons.Rounded receiver) {
        // A cached vector is returned at once, skipping construction.
        ImageVector physicalOrientation = tabletMacIcon;
        if (physicalOrientation != null) {
            Intrinsics.checkNotNull(physicalOrientation);
            return physicalOrientation;
        }
        // 24 dp on each side over a 24 by 24 viewport, one path unit per dp.
        ImageVector.Builder builder = new ImageVector.Builder("Rounded.TabletMac", Dp.g(24.0f), Dp.g(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
        int index = VectorKt.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int lower = StrokeCap.Companion.getButt();
        int property = StrokeJoin.Companion.getMiter();
        PathBuilder path = new PathBuilder();
        // Outer body: a rectangle spanning x 2 to 21 and y 0 to 24 with corners of radius 2.5. It
        // runs from (18.5, 0) left to (4.5, 0), down to (2, 21.5) and right to (18.5, 24), then
        // back up the right side.
        path.moveTo(18.5f, 0.0f);
        path.horizontalLineToRelative(-14.0f);
        path.curveTo(3.12f, 0.0f, 2.0f, 1.12f, 2.0f, 2.5f);
        path.verticalLineToRelative(19.0f);
        path.curveTo(2.0f, 22.88f, 3.12f, 24.0f, 4.5f, 24.0f);
        path.horizontalLineToRelative(14.0f);
        path.curveToRelative(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
        path.verticalLineToRelative(-19.0f);
        path.curveTo(21.0f, 1.12f, 19.88f, 0.0f, 18.5f, 0.0f);
        path.close();
        // Home button: a circle of radius 1.5 centred at (11.5, 21.5). It starts at its bottom
        // point (11.5, 23) and passes through (10, 21.5), (11.5, 20) and (13, 21.5).
        path.moveTo(11.5f, 23.0f);
        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f);
        path.reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f);
        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f);
        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
        path.close();
        // Screen: the rectangle from (4, 3) to (19, 19). It is traced bottom edge first, then up,
        // across the top and down, which is opposite to the outer body's direction.
        path.moveTo(19.0f, 19.0f);
        path.lineTo(4.0f, 19.0f);
        path.lineTo(4.0f, 3.0f);
        path.horizontalLineToRelative(15.0f);
        path.verticalLineToRelative(16.0f);
        path.close();
        // All three subpaths form one path filled with the solid black brush at full alpha and
        // with no stroke brush.
        ImageVector build = ImageVector.Builder.addPath(builder, path.getNodes(), index, "", solidColor, 1.0f, null, 1.0f, 1.0f, lower, property, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
        // Stored so the next call takes the early return.
        tabletMacIcon = build;
        Intrinsics.checkNotNull(build);
        return build;
    }

}
