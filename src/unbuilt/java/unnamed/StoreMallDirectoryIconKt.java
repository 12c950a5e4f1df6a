/*
 * Builds the 24 by 24 dp rounded icon once from three closed subpaths of one black path and caches
 * it in storeMallDirectoryIcon, returning that instance on each later call. The first subpath is a
 * storefront with a sloped top, the second cuts a window into it and the third is a separate
 * rounded bar above.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension("SMAP\nStoreMallDirectory.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StoreMallDirectory.kt\nandroidx/compose/material/icons/rounded/StoreMallDirectoryKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,72:1\n212#2,12:73\n233#2,18:86\n253#2:123\n174#3:85\n705#4,2:104\n717#4,2:106\n719#4,11:112\n72#5,4:108\n*S KotlinDebug\n*F\n+ 1 StoreMallDirectory.kt\nandroidx/compose/material/icons/rounded/StoreMallDirectoryKt\n*L\n29#1:73,12\n30#1:86,18\n30#1:123\n29#1:85\n30#1:104,2\n30#1:106,2\n30#1:112,11\n30#1:108,4\n*E\n")
public final class StoreMallDirectoryIconKt {

    // Built on first use, then reused.
    @Nullable
    public static ImageVector storeMallDirectoryIcon;

    @NonNull
    public static final ImageVector getStoreMallDirectoryIcon(@NonNull IconGroups.Rounded icons) {
        ImageVector imageVector = storeMallDirectoryIcon;
        if (imageVector == null) {
            ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder("Rounded.StoreMallDirectory", Dp.constructorImpl(24.0f), Dp.constructorImpl(24.0f), 24.0f, 24.0f, 0L, 0, false, 96, null);
            int fillType = BlendModeDefaults.defaultBlendMode();
            SolidColor solidColor = new SolidColor(Colors.Black.value(), null);
            int strokeCap = StrokeCap.Companion.getButt();
            int strokeJoin = StrokeJoin.Companion.getMiter();
            PathBuilder path = new PathBuilder();
            // Top edge runs from x 19.18 to 4.82 at y 7, with a 0.98 by 0.8 relative cubic at each
            // end; the left side then slopes out to 3,12.
            path.moveTo(20.16f, 7.8f);
            path.curveToRelative(-0.09f, -0.46f, -0.5f, -0.8f, -0.98f, -0.8f);
            path.horizontalLineTo(4.82f);
            path.curveToRelative(-0.48f, 0.0f, -0.89f, 0.34f, -0.98f, 0.8f);
            path.lineTo(3.0f, 12.0f);
            path.verticalLineToRelative(1.0f);
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            // Left panel spans x 4 to 14 and y 14 to 20, with rounded bottom corners. The 4-unit
            // step right at y 14 then forms the gap before the right leg at x 18 to 20.
            path.verticalLineToRelative(5.0f);
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            path.horizontalLineToRelative(8.0f);
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            path.verticalLineToRelative(-5.0f);
            path.horizontalLineToRelative(4.0f);
            path.verticalLineToRelative(5.0f);
            path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            // Quadratic relative to 19,20 with control point 20,19.55; it ends at 20,19 and rounds
            // the right leg's corner.
            path.quadToRelative(1.0f, -0.45f, 1.0f, -1.0f);
            path.verticalLineToRelative(-5.0f);
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            path.verticalLineToRelative(-1.0f);
            // Returns diagonally from 21,12 to 20.16,7.8 (21 minus 0.84, 12 minus 4.2), the start
            // point, before close.
            path.lineToRelative(-0.84f, -4.2f);
            path.close();
            // Window 6 to 12 by 14 to 18, wound against the outline, so it is left empty under
            // either fill rule.
            path.moveTo(12.0f, 18.0f);
            path.horizontalLineTo(6.0f);
            path.verticalLineToRelative(-4.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineToRelative(4.0f);
            path.close();
            // Bar x 4 to 20, y 4 to 6, drawn clear of the body, whose top is at y 7; the
            // cubic-then-quadratic pairs round its two ends.
            path.moveTo(5.0f, 6.0f);
            path.horizontalLineToRelative(14.0f);
            path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            path.quadToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
            path.horizontalLineTo(5.0f);
            path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            path.quadToRelative(0.45f, 1.0f, 1.0f, 1.0f);
            path.close();
            ImageVector imageVectorBuild = ImageVector.ImageVectorBuilder.addPathWithDefaults(builder, path.getNodes(), fillType, "", solidColor, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).build();
            storeMallDirectoryIcon = imageVectorBuild;
            Intrinsics.checkNotNull(imageVectorBuild);
            return imageVectorBuild;
        }
        Intrinsics.checkNotNull(imageVector);
        return imageVector;
    }
}
