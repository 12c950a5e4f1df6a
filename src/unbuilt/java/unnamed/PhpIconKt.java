/*
 * Builds the 24 by 24 dp outlined vector icon once and caches it in phpIcon, so later calls return
 * the same ImageVector. It is drawn from a single black-filled path of five closed subpaths. They
 * draw three 5-unit-wide letter shapes side by side on the 24-unit viewport: a P at x 3 to 8, an H
 * at x 9.5 to 14.5 and a P at x 16.5 to 21.5. All three span y 9 to 15.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nPhp.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Php.kt\nandroidx/compose/material/icons/outlined/PhpKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,83:1\n212#2,12:84\n233#2,18:97\n253#2:134\n174#3:96\n705#4,2:115\n717#4,2:117\n719#4,11:123\n72#5,4:119\n*S KotlinDebug\n*F\n+ 1 Php.kt\nandroidx/compose/material/icons/outlined/PhpKt\n*L\n29#1:84,12\n30#1:97,18\n30#1:134\n29#1:96\n30#1:115,2\n30#1:117,2\n30#1:123,11\n30#1:119,4\n*E\n")
public final class PhpIconKt {

    // Built on first use, then reused.
    @Nullable
    public static ImageVector phpIcon;

    @NonNull
    public static final ImageVector getPhpIcon(@NonNull IconGroups.OutlinedGroup icons) {
        ImageVector imageVector = phpIcon;
        if (imageVector == null) {
            ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Outlined.Php", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
            int fillType = BlendModeDefaults.defaultBlendMode();
            SolidColor solidColor = new SolidColor(Colors.Black.value(), null);
            int strokeCap = StrokeCap.Companion.getButt();
            int strokeJoin = StrokeJoin.Companion.getMiter();
            PathBuilder path = new PathBuilder();
            // Traced from 13,9: right to 14.5, down to 15, back to 13, up to 12.5, left to 11,
            // down to 15, left to 9.5, up to 9, right to 11, down to 11, right to 13 and up to 9.
            // This outlines an H whose crossbar sits at y 11 to 12.5.
            path.moveTo(13.0f, 9.0f);
            path.horizontalLineToRelative(1.5f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineTo(13.0f);
            path.verticalLineToRelative(-2.5f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineTo(15.0f);
            path.horizontalLineTo(9.5f);
            path.verticalLineTo(9.0f);
            path.horizontalLineTo(11.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineTo(9.0f);
            path.close();
            // Outer edge of the left P: the cubic rounds the bowl from 8,11.5 to 6.5,13, and the
            // stem drops from y 13 to 15 between x 3 and 4.5.
            path.moveTo(8.0f, 10.5f);
            path.verticalLineToRelative(1.0f);
            path.curveTo(8.0f, 12.3f, 7.3f, 13.0f, 6.5f, 13.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineTo(3.0f);
            path.verticalLineTo(9.0f);
            path.horizontalLineToRelative(3.5f);
            path.curveTo(7.3f, 9.0f, 8.0f, 9.7f, 8.0f, 10.5f);
            path.close();
            // Rectangle 4.5 to 6.5 by 10.5 to 11.5, wound opposite to the outline above, so it
            // stays unfilled under either fill rule and leaves the hole in the bowl.
            path.moveTo(6.5f, 10.5f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(1.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineTo(10.5f);
            path.close();
            path.moveTo(21.5f, 10.5f);
            path.verticalLineToRelative(1.0f);
            // This relative cubic runs from 21.5,11.5 to 20,13, the same bowl as the left P
            // shifted right by 13.5.
            path.curveToRelative(0.0f, 0.8f, -0.7f, 1.5f, -1.5f, 1.5f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(-1.5f);
            path.verticalLineTo(9.0f);
            path.horizontalLineTo(20.0f);
            path.curveTo(20.8f, 9.0f, 21.5f, 9.7f, 21.5f, 10.5f);
            path.close();
            path.moveTo(20.0f, 10.5f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(1.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineTo(10.5f);
            path.close();
            ImageVector imageVectorBuild = ImageVector.ImageVectorBuilder.addPathWithDefaults(builder, path.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
            phpIcon = imageVectorBuild;
            Intrinsics.checkNotNull(imageVectorBuild);
            return imageVectorBuild;
        }
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
