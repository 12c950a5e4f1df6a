/*
 * Builds a 24 by 24 vector icon once, caches it in the static cachedIcon and returns that instance
 * on every later call. One path holds four closed outlines made only of horizontal and vertical
 * lines on whole-number coordinates: from left to right, an L shape, a T shape, an E shape and a
 * plus sign.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nLtePlusMobiledata.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LtePlusMobiledata.kt\nandroidx/compose/material/icons/outlined/LtePlusMobiledataKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,83:1\n212#2,12:84\n233#2,18:97\n253#2:134\n174#3:96\n705#4,2:115\n717#4,2:117\n719#4,11:123\n72#5,4:119\n*S KotlinDebug\n*F\n+ 1 LtePlusMobiledata.kt\nandroidx/compose/material/icons/outlined/LtePlusMobiledataKt\n*L\n29#1:84,12\n30#1:97,18\n30#1:134\n29#1:96\n30#1:115,2\n30#1:117,2\n30#1:123,11\n30#1:119,4\n*E\n")
public final class LtePlusMobiledataIconKt {
    /**
     * Null until getLtePlusMobiledata first builds the icon.
     */
    @Nullable
    public static ImageVector cachedIcon;

    @NonNull
    public static final ImageVector getLtePlusMobiledata(@NonNull IconGroups.OutlinedGroup outlinedGroup) {
        ImageVector cached = cachedIcon;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Outlined.LtePlusMobiledata", DpKt.getDp(24.0F), DpKt.getDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
        int blendMode = BlendModeDefaults.getDefault();
        SolidColor solidColor = new SolidColor(Colors.Black.getValue(), null);
        int strokeCap = StrokeCap.Butt.getValue();
        int strokeJoin = StrokeJoin.Miter.getValue();
        PathBuilder pathBuilder = new PathBuilder();
        // L shape: a bar from x 1 to 3 running from y 8 to 16, with a foot reaching x 6 along y 14
        // to 16.
        pathBuilder.moveTo(3.0F, 14.0F);
        pathBuilder.horizontalLineToRelative(3.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineTo(1.0F);
        pathBuilder.verticalLineTo(8.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineTo(14.0F);
        pathBuilder.close();
        // T shape: a top bar from x 5 to 11 at y 8 to 10, and a stem from x 7 to 9 running down to
        // y 16.
        pathBuilder.moveTo(5.0F, 10.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(6.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(-6.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineTo(8.0F);
        pathBuilder.horizontalLineTo(5.0F);
        pathBuilder.verticalLineTo(10.0F);
        pathBuilder.close();
        // E shape within x 12 to 17 and y 8 to 16: a spine from x 12 to 14 and three arms ending
        // at x 17, at y 8 to 10, 11 to 13 and 14 to 16. The -1 vertical steps leave the 1-unit
        // gaps between the arms.
        pathBuilder.moveTo(12.0F, 16.0F);
        pathBuilder.horizontalLineToRelative(5.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(-3.0F);
        pathBuilder.verticalLineToRelative(-1.0F);
        pathBuilder.horizontalLineToRelative(3.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(-3.0F);
        pathBuilder.verticalLineToRelative(-1.0F);
        pathBuilder.horizontalLineToRelative(3.0F);
        pathBuilder.verticalLineTo(8.0F);
        pathBuilder.horizontalLineToRelative(-5.0F);
        pathBuilder.verticalLineTo(16.0F);
        pathBuilder.close();
        // Plus sign from x 18 to 24 and y 9 to 15, with arms 2 units wide meeting in the square x
        // 20 to 22, y 11 to 13; it starts at the top corner (24, 11) of the right arm.
        pathBuilder.moveTo(24.0F, 11.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.verticalLineTo(9.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(-2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(2.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineToRelative(-2.0F);
        pathBuilder.horizontalLineToRelative(2.0F);
        pathBuilder.verticalLineTo(11.0F);
        pathBuilder.close();
        // All four outlines share one solid black fill at alpha 1 with no stroke.
        ImageVector icon = ImageVector.ImageVectorBuilder.addPath$default(builder, pathBuilder.getNodes(), blendMode, "", solidColor, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
        cachedIcon = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }
}
