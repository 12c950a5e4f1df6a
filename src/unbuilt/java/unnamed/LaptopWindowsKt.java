/*
 * Lazily builds a rounded laptop icon, a screen with a base bar, and caches it in a static field
 * so later calls return the same object. A cache miss builds a 24 dp icon with a 24 by 24 viewport
 * and a single black-filled path, then stores and returns it. The path has an outer contour for
 * the screen and its base, and an inner rounded rectangle marking the screen area.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SourceDebugExtension({"SMAP\nLaptopWindows.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LaptopWindows.kt\nandroidx/compose/material/icons/rounded/LaptopWindowsKt\n+ 2 Icons.kt\nandroidx/compose/material/icons/IconsKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 4 ImageVector.kt\nandroidx/compose/ui/graphics/vector/ImageVectorKt\n+ 5 Vector.kt\nandroidx/compose/ui/graphics/vector/VectorKt\n*L\n1#1,65:1\n212#2,12:66\n233#2,18:79\n253#2:116\n174#3:78\n705#4,2:97\n717#4,2:99\n719#4,11:105\n72#5,4:101\n*S KotlinDebug\n*F\n+ 1 LaptopWindows.kt\nandroidx/compose/material/icons/rounded/LaptopWindowsKt\n*L\n29#1:66,12\n30#1:79,18\n30#1:116\n29#1:78\n30#1:97,2\n30#1:99,2\n30#1:105,11\n30#1:101,4\n*E\n"})
public final class LaptopWindowsKt {

    // Null until the first build; after that it holds the one shared icon, which every later call
    // returns.
    @Nullable
    public static ImageVector cachedImage;

    @NonNull
    public static final ImageVector getLaptopWindowsIcon(@NonNull IconGroups.Rounded rounded) {
        ImageVector imageVector = cachedImage;
        if (imageVector != null) {
            Intrinsics.checkNotNull(imageVector);
            return imageVector;
        }
        // The 24 dp size matches the 24 by 24 viewport, so the coordinates below are in dp.
        ImageVector.Builder builder = new ImageVector.Builder(
                "Rounded.LaptopWindows",

                DpUnits.dp(24.0F),

                DpUnits.dp(24.0F),

                24.0F,

                24.0F,

                0L,

                0,

                false,

                96,

                null
        );
        int fillType = BlendModeDefaults.getDefaultFillType();
        SolidColor solidColor = new SolidColor(Color.Companion.getBlack(), null);
        int value = StrokeCap.Companion.getButt();
        int value2 = StrokeJoin.Companion.getMiter();
        PathBuilder path = new PathBuilder();

        // Outer contour, starting at the right neck (20,18). It rises to the screen's rounded
        // corners at (21.99,15), (22,5) and (20,3), crosses to (4,3), goes down the left side to
        // (4,17), and drops through the left neck to the base bar at (1,18).
        path.moveTo(20.0F, 18.0F);
        path.verticalLineToRelative(-1.0F);

        path.curveToRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
        path.lineTo(22.0F, 5.0F);

        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.horizontalLineTo(4.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(10.0F);

        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.verticalLineToRelative(1.0F);
        path.horizontalLineTo(1.0F);

        // Rounded left end of the base bar. The reflective curve mirrors the previous second
        // control point (0,18.45) about (0,19), which gives (0,19.55). Its own control point is
        // (0.45,20) and it ends at (1,20).
        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
        // The base bar runs the full width from (1,20) to (23,20), rounds its right end through
        // (24,19) to (23,18), then goes back 3 units to the starting neck at (20,18).
        path.horizontalLineToRelative(22.0F);

        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineToRelative(-3.0F);

        path.close();

        // Inner contour, the screen area from (4,5) to (20,15). Its four corners are rounded with
        // radius 1, so the straight edges stop one unit short of each corner.
        path.moveTo(5.0F, 5.0F);
        path.horizontalLineToRelative(14.0F);

        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        path.verticalLineToRelative(8.0F);

        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        path.horizontalLineTo(5.0F);

        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
        path.verticalLineTo(6.0F);

        path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
        path.close();

        ImageVector icon = ImageVector.Builder.addPath$default(
                builder,
                path.getNodes(),
                fillType,
                "",
                solidColor,
                1.0F,
                null,
                1.0F,
                1.0F,
                value,
                value2,
                1.0F,
                0.0F,
                0.0F,
                0.0F,
                14336,
                null
        ).build();
        // The icon is stored before it is returned, so rebuilding happens only while cachedImage
        // is still null.
        cachedImage = icon;
        Intrinsics.checkNotNull(icon);
        return icon;
    }

}
