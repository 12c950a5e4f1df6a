/*
 * Builds a 24 by 24 vector icon on the first call and keeps it in the static cachedIcon, so each
 * later call returns the same ImageVector without rebuilding it. One path holds two closed
 * outlines: a body with rounded corners and a nub on top, and an inner rectangle.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nBattery3Bar.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Battery3Bar.kt\nandroidx/compose/material/icons/outlined/Battery3BarKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,57:1\n212#2,12:58\n233#2,18:71\n253#2:108\n174#3:70\n705#4,2:89\n717#4,2:91\n719#4,11:97\n72#5,4:93\n*S KotlinDebug\n*F\n+ 1 Battery3Bar.kt\nandroidx/compose/material/icons/outlined/Battery3BarKt\n*L\n29#1:58,12\n30#1:71,18\n30#1:108\n29#1:70\n30#1:89,2\n30#1:91,2\n30#1:97,11\n30#1:93,4\n*E\n")
public final class Battery3BarIconKt {
    /**
     * Null until the first getBattery3Bar call finishes building; afterwards it holds that icon.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getBattery3Bar(@NonNull IconGroups.OutlinedGroup outlinedGroup) {
        ImageVector cached = cachedIcon;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        // A 24 dp size over a 24 by 24 viewport makes one path unit equal one dp.
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Outlined.Battery3Bar", DpKt.getDp(24.0F), DpKt.getDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int blendMode = BlendModeDefaults.getDefault();
        SolidColor solidColor = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Butt.getValue();
        int strokeJoin = StrokeJoin.Miter.getValue();
        PathBuilder pathBuilder = new PathBuilder();
        // Outer outline, traced clockwise on screen: the right edge at x 17 runs down to y 21,
        // corners of radius 1 turn onto the bottom at y 22, the left edge sits at x 7 and the top
        // at y 4, with a nub from x 10 to 14 rising to y 2.
        pathBuilder.moveTo(17.0F, 5.0F);
        pathBuilder.verticalLineToRelative(16.0F);
        pathBuilder.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        pathBuilder.horizontalLineTo(8.0F);
        pathBuilder.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        pathBuilder.verticalLineTo(5.0F);
        pathBuilder.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineTo(2.0F);
        pathBuilder.horizontalLineToRelative(4.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.curveTo(16.55F, 4.0F, 17.0F, 4.45F, 17.0F, 5.0F);
        pathBuilder.close();
        // Inner rectangle from x 9 to 15 and y 6 to 14, traced in the opposite direction to the
        // outer outline.
        pathBuilder.moveTo(15.0F, 6.0F);
        pathBuilder.horizontalLineTo(9.0F);
        pathBuilder.verticalLineToRelative(8.0F);
        pathBuilder.horizontalLineToRelative(6.0F);
        pathBuilder.verticalLineTo(6.0F);
        pathBuilder.close();
        // Both outlines go into one path with a solid black fill at alpha 1 and no stroke.
        ImageVector icon = ImageVector.ImageVectorBuilder.addPath$default(builder, pathBuilder.getNodes(), blendMode, "", solidColor, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
        cachedIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
